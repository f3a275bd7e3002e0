// Stand-in for kotlin's synchronized Lazy implementation, which the stdlib keeps private.
package dd

class SynchronizedLazyImpl<T>(initializer: () -> T) : kotlin.Lazy<T> {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UNSET

    /**
     * Locks every read; kotlin's skips the lock once set.
     */
    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() = synchronized(this) {
            if (_value === UNSET) {
                _value = initializer!!()
                initializer = null
            }
            _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNSET

    private object UNSET
}
