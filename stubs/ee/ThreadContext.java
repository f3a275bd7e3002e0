// Stand-in for the coroutine library's thread context: the context of the coroutine running on this thread.
package ee;

import hd.CoroutineContext;

public final class ThreadContext {
    private static final ThreadLocal<CoroutineContext> CURRENT = new ThreadLocal<>();

    private ThreadContext() {
    }

    /** Installs context on this thread and returns what was there, for restoreThreadContext. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        CoroutineContext old = CURRENT.get();
        CURRENT.set(context);
        return old;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == null) CURRENT.remove();
        else CURRENT.set((CoroutineContext) oldState);
    }
}
