// Stand-in for the coroutine library's thread context. No coroutine here carries a thread context
// element, so there is nothing to install on the thread or to restore.
package ee;

import hd.CoroutineContext;

public final class ThreadContext {

    private ThreadContext() {
    }

    /** Installs context's elements on this thread: none here, so there is no old state. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
