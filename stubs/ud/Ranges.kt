// Stand-in for kotlin's ranges, whose IntProgression constructor the stdlib keeps internal; the last
// element comes from CommonUtils.getProgressionLastElement, as in the stdlib.
package ud

import app.util.CommonUtils

open class IntProgression(start: Int, endInclusive: Int, val step: Int) {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
    }

    val first: Int = start
    val last: Int = CommonUtils.getProgressionLastElement(start, endInclusive, step)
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
}
