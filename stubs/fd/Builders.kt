// Stand-in for kotlin's collection builders (kept internal by the stdlib): a map and a set that can be
// made read-only.
package fd

class MapBuilder<K, V> : java.util.LinkedHashMap<K, V>() {
    var isReadOnly = false
    val length: Int get() = size

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    override fun put(key: K, value: V): V? {
        checkIsMutable()
        return super.put(key, value)
    }

    override fun remove(key: K): V? {
        checkIsMutable()
        return super.remove(key)
    }

    override fun clear() {
        checkIsMutable()
        super.clear()
    }

    companion object {
        @JvmField
        val EMPTY = MapBuilder<Any?, Any?>().also { it.isReadOnly = true }
    }
}

class SetBuilder<E> : AbstractMutableSet<E>() {
    @JvmField
    val backing = MapBuilder<E, Boolean>()

    override val size: Int get() = backing.size

    override fun add(element: E): Boolean = backing.put(element, true) == null

    override fun iterator(): MutableIterator<E> = backing.keys.iterator()

    companion object {
        @JvmField
        val EMPTY = SetBuilder<Any?>().also { it.backing.isReadOnly = true }
    }
}
