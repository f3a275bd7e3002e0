// Stand-in for the coroutine library's undispatched coroutine: runs on the caller's thread.
package app.common;

import ee.ScopedCoroutine;

import hd.Continuation;
import hd.CoroutineContext;

public final class UndispatchedCoroutine<T> extends ScopedCoroutine<T> {
    public UndispatchedCoroutine(CoroutineContext context, Continuation<T> uCont) {
        super(context, uCont);
    }
}
