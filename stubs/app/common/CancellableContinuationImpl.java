// Stand-in for the coroutine library's cancellable continuation: resumes its delegate once.
package app.common;

import hd.Continuation;
import hd.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CancellableContinuationImpl<T> implements Continuation<T> {
    public static final AtomicReferenceFieldUpdater<CancellableContinuationImpl, Object> STATE =
        AtomicReferenceFieldUpdater.newUpdater(CancellableContinuationImpl.class, Object.class, "_state");
    public static final AtomicIntegerFieldUpdater<CancellableContinuationImpl> DECISION_AND_INDEX =
        AtomicIntegerFieldUpdater.newUpdater(CancellableContinuationImpl.class, "_decisionAndIndex");

    public final Continuation<T> delegate;
    public final int resumeMode;
    /** The parent job this continuation is attached to, or null once detached. */
    public Object parentHandle;
    private volatile Object _state = ActiveState.INSTANCE;
    private volatile int _decisionAndIndex = 536870911;

    public CancellableContinuationImpl(Continuation<T> delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
        this.parentHandle = delegate.getContext().get(Job.KEY);
    }

    public void detachChild() {
        parentHandle = null;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // A second resume is silently dropped here, where kotlinx throws IllegalStateException; no
        // cancellation or suspend decision is made either.
        if (STATE.compareAndSet(this, ActiveState.INSTANCE, result)) {
            delegate.resumeWith(result);
        }
    }
}
