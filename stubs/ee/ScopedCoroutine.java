// Stand-in for the coroutine library's scoped coroutine: a job that hands its result to the caller's
// continuation when it completes after suspending.
package ee;

import app.common.ActiveState;
import app.common.CoroutineScope;
import app.common.Job;

import hd.Continuation;
import hd.CoroutineContext;

public class ScopedCoroutine<T> implements Continuation<T>, Job, CoroutineScope {
    public final CoroutineContext context;
    public final Continuation<T> uCont;
    private volatile Object state = ActiveState.INSTANCE;

    public ScopedCoroutine(CoroutineContext parentContext, Continuation<T> uCont) {
        this.context = parentContext.plus(Job.KEY, this);
        this.uCont = uCont;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        return state == ActiveState.INSTANCE;
    }

    public Object currentState() {
        return state;
    }

    /** Stores the final state once; returns false when the coroutine had already completed. */
    public synchronized boolean complete(Object result) {
        if (!isActive()) return false;
        state = result;
        return true;
    }

    @Override
    public void resumeWith(Object result) {
        if (complete(result)) afterResume(result);
    }

    protected void afterResume(Object result) {
        if (uCont != null) uCont.resumeWith(result);
    }
}
