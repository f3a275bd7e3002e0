// Stand-in for the coroutine library's dispatched continuation: resumes through its dispatcher and
// keeps a slot for a reusable cancellable continuation.
package ee;

import hd.Continuation;
import hd.ContinuationInterceptor;
import hd.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class DispatchedContinuation<T> implements Continuation<T> {
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> REUSABLE_CONTINUATION =
        AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");

    public final ContinuationInterceptor dispatcher;
    public final Continuation<T> continuation;
    private volatile Object _reusableCancellableContinuation;

    public DispatchedContinuation(ContinuationInterceptor dispatcher, Continuation<T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Always dispatches; kotlinx checks isDispatchNeeded first and may resume on this thread
        // instead.
        dispatcher.dispatch(getContext(), () -> continuation.resumeWith(result));
    }
}
