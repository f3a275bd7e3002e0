// Stand-in for the coroutine library's coroutine started by launch: a job with no caller waiting on it.
package app.common;

import ee.ScopedCoroutine;

import hd.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class StandaloneCoroutine extends ScopedCoroutine<Object> {
    /**
     * active is ignored; kotlinx starts an inactive coroutine lazily.
     */
    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, null);
    }

    /** Starts block with receiver through the context's dispatcher, as the default mode does, whatever mode is. */
    public void start(int mode, Object receiver, Function2<?, ?, ?> block) {
        z.Checks.startCoroutineCancellable(block, receiver, this);
    }
}
