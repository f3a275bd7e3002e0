// Stand-in for the shrunk checks class: argument validation, the cancellable coroutine start and the
// platform's suppressed-exception support.
package z;

import app.common.CompletedExceptionally;

import hd.Continuation;
import hd.ContinuationInterceptor;

import id.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class Checks {
    public static final Implementations IMPLEMENTATIONS = new Implementations();

    private Checks() {
    }

    public static void notNull(Object object) {
        if (object == null) throw new IllegalArgumentException("Object must not be null");
    }

    /** Runs block(receiver, completion) through completion's dispatcher and resumes completion with its result. */
    @SuppressWarnings("unchecked")
    public static void startCoroutineCancellable(Function2<?, ?, ?> block, Object receiver, Continuation<?> completion) {
        // Unlike kotlinx.coroutines, block is given completion itself rather than a new coroutine
        // wrapping it, a throw becomes a CompletedExceptionally value rather than a failed Result,
        // and cancellation is never checked.
        Runnable run = () -> {
            Object result;
            try {
                result = ((Function2<Object, Object, Object>) block).invoke(receiver, completion);
            } catch (Throwable t) {
                result = new CompletedExceptionally(t);
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) completion.resumeWith(result);
        };
        ContinuationInterceptor interceptor = (ContinuationInterceptor) completion.getContext().get(ContinuationInterceptor.Key.INSTANCE);
        if (interceptor == null) run.run();
        else interceptor.dispatch(completion.getContext(), run);
    }

    public static final class Implementations {
        public void addSuppressed(Throwable cause, Throwable exception) {
            cause.addSuppressed(exception);
        }
    }
}
