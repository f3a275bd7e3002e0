// Stand-in for kotlin's ContinuationInterceptor: the context element that decides where a coroutine runs.
package hd;

public interface ContinuationInterceptor {
    /**
     * Kotlin's interceptor has interceptContinuation, not dispatch.
     */
    void dispatch(CoroutineContext context, Runnable block);

    final class Key {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
