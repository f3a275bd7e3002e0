// Stand-in for kotlin's Continuation: a result is either a value or a CompletedExceptionally.
package hd;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
