// Stand-in for kotlin's lazily built sequence.
package wd

class ElementSequence<T>(private val source: () -> Iterator<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = source()
}
