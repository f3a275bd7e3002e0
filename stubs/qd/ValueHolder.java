// Stand-in for kotlin's Ref.ObjectRef: a mutable holder of one value.
package qd;

/**
 * Unlike Kotlin's Ref.ObjectRef, toString is not overridden, so it does not show the held value.
 */
public final class ValueHolder<T> {
    public T value;
}
