/*
 * Holds a shared empty Sentinels and a memberless NoopImpl of Callback2.
 */
package sentinel;

public final class Sentinels<R> {

    public static final Sentinels<?> empty = new Sentinels<>();
    public static final NoopImpl noop = new NoopImpl<>();

    public static final class NoopImpl<R> implements Callback2<R> {

    }
}
