// Stand-in for the coroutine library's dispatched coroutine: the caller and the coroutine race on DECISION
// (0 undecided, 1 suspended, 2 resumed) to decide who takes the result.
package app.common;

import ee.ScopedCoroutine;

import hd.Continuation;
import hd.ContinuationInterceptor;
import hd.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DispatchedCoroutine<T> extends ScopedCoroutine<T> {
    public static final AtomicIntegerFieldUpdater<DispatchedCoroutine> DECISION =
        AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine.class, "_decision");
    private volatile int _decision;

    public DispatchedCoroutine(CoroutineContext context, Continuation<T> uCont) {
        super(context, uCont);
    }

    @Override
    protected void afterResume(Object result) {
        // Resumes with the raw result, without kotlinx's exception recovery or cancellable resume.
        if (DECISION.compareAndSet(this, 0, 2)) return;
        ContinuationInterceptor interceptor = (ContinuationInterceptor) uCont.getContext().get(ContinuationInterceptor.Key.INSTANCE);
        if (interceptor == null) uCont.resumeWith(result);
        else interceptor.dispatch(uCont.getContext(), () -> uCont.resumeWith(result));
    }
}
