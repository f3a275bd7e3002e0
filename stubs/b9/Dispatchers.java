// Stand-in for the coroutine library's shared dispatchers.
package b9;

import java.util.concurrent.Executors;

public final class Dispatchers {
    /** Runs blocks on a shared pool of background threads. */
    public static final Dispatcher DEFAULT = new Dispatcher(Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "DefaultDispatcher");
        t.setDaemon(true);
        return t;
    }));

    private Dispatchers() {
    }
}
