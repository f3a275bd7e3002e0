// Stand-in for the coroutine helpers of the shrunk library class: the no-value marker, the cancellation
// check and the undispatched start that returns the block's result directly.
package com.bumptech.glide;

import app.common.CompletedExceptionally;
import app.common.Job;

import ee.ScopedCoroutine;

import fa.StateBoxing;

import hd.CoroutineContext;

import id.CoroutineSingletons;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

public final class e_2 {
    /** Marks a slot that holds no value yet. */
    public static final Object NO_VALUE = new Object();

    private e_2() {
    }

    /** Throws when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        Object job = context.get(Job.KEY);
        // Unlike kotlinx.coroutines, which throws the job's own cancellation exception with its
        // cause, this throws a new one with a fixed message.
        if (job instanceof Job && !((Job) job).isActive()) {
            throw new CancellationException("Job was cancelled");
        }
    }

    /** Runs block on this thread; returns its result, or the suspended marker when it suspended. */
    @SuppressWarnings("unchecked")
    public static Object startUndispatchedOrReturn(ScopedCoroutine<?> coroutine, Object receiver, Function2<?, ?, ?> block) {
        Object result;
        try {
            result = ((Function2<Object, Object, Object>) block).invoke(receiver, coroutine);
        } catch (Throwable t) {
            result = new CompletedExceptionally(t);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        coroutine.complete(result);
        Object state = StateBoxing.unboxState(coroutine.currentState());
        if (state instanceof CompletedExceptionally) {
            e_2.<RuntimeException>sneakyThrow(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
