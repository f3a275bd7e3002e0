// Stand-in for the coroutine library's completed state of a cancellable continuation.
package app.common;

public final class CompletedContinuation {
    public final Object result;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, Throwable cancelCause) {
        this.result = result;
        this.cancelCause = cancelCause;
    }
}
