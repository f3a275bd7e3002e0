// Stand-in for kotlin's collection builders (kept internal by the stdlib): a map and a set that can be
// made read-only, after which every change, through the map, its views or their iterators, throws.
package fd

import java.util.AbstractMap.SimpleImmutableEntry
import java.util.Collections
import java.util.function.BiFunction
import java.util.function.Function

class MapBuilder<K, V> : java.util.LinkedHashMap<K, V>() {
    /**
     * Can be set back to false here; kotlin's builder stays read-only once built.
     */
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

    override fun putAll(from: Map<out K, V>) {
        checkIsMutable()
        super.putAll(from)
    }

    override fun putIfAbsent(key: K, value: V): V? {
        checkIsMutable()
        return super.putIfAbsent(key, value)
    }

    override fun remove(key: K, value: V): Boolean {
        checkIsMutable()
        return super.remove(key, value)
    }

    override fun replace(key: K, value: V): V? {
        checkIsMutable()
        return super.replace(key, value)
    }

    override fun replace(key: K, oldValue: V, newValue: V): Boolean {
        checkIsMutable()
        return super.replace(key, oldValue, newValue)
    }

    override fun replaceAll(function: BiFunction<in K, in V, out V>) {
        checkIsMutable()
        super.replaceAll(function)
    }

    override fun compute(key: K, remappingFunction: BiFunction<in K, in V?, out V?>): V? {
        checkIsMutable()
        return super.compute(key, remappingFunction)
    }

    override fun computeIfAbsent(key: K, mappingFunction: Function<in K, out V>): V {
        checkIsMutable()
        return super.computeIfAbsent(key, mappingFunction)
    }

    override fun computeIfPresent(key: K, remappingFunction: BiFunction<in K, in V & Any, out V?>): V? {
        checkIsMutable()
        return super.computeIfPresent(key, remappingFunction)
    }

    override fun merge(key: K, value: V & Any, remappingFunction: BiFunction<in V & Any, in V & Any, out V?>): V? {
        checkIsMutable()
        return super.merge(key, value, remappingFunction)
    }

    /**
     * Read-only is checked when a view is fetched, so a view or iterator fetched earlier still
     * changes the map; kotlin's builder checks on each change.
     */
    override val keys: MutableSet<K>
        get() = if (isReadOnly) Collections.unmodifiableSet(super.keys) else super.keys

    override val values: MutableCollection<V>
        get() = if (isReadOnly) Collections.unmodifiableCollection(super.values) else super.values

    // A read-only map no longer changes, so its entries can be fixed copies.
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = if (isReadOnly) Collections.unmodifiableSet(super.entries.mapTo(LinkedHashSet()) { SimpleImmutableEntry(it) }) else super.entries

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

    override fun remove(element: E): Boolean = backing.remove(element) != null

    override fun clear() = backing.clear()

    companion object {
        @JvmField
        val EMPTY = SetBuilder<Any?>().also { it.backing.isReadOnly = true }
    }
}
