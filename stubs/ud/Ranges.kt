// Stand-in for kotlin's ranges, whose IntProgression constructor the stdlib keeps internal; the last
// element comes from CommonUtils.getProgressionLastElement, as in the stdlib.
package ud

import app.util.CommonUtils

open class IntProgression(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
    }

    val first: Int = start
    val last: Int = CommonUtils.getProgressionLastElement(start, endInclusive, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): Iterator<Int> = object : Iterator<Int> {
        private var next = first
        private var hasNext = !isEmpty()
        override fun hasNext() = hasNext
        override fun next(): Int {
            if (!hasNext) throw NoSuchElementException()
            val value = next
            if (value == last) hasNext = false else next += step
            return value
        }
    }

    override fun equals(other: Any?): Boolean = other is IntProgression &&
        (isEmpty() && other.isEmpty() || first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * (31 * first + last) + step

    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"
}

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    fun contains(value: Int): Boolean = first <= value && value <= last

    override fun toString(): String = "$first..$last"

    companion object {
        @JvmField
        val EMPTY = IntRange(1, 0)
    }
}

class LongRange(val first: Long, val last: Long) {
    fun contains(value: Long): Boolean = first <= value && value <= last

    override fun toString(): String = "$first..$last"
}
