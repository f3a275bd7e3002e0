// Stand-in for the coroutine library's unconfined dispatcher: runs each block on the calling thread.
package b9;

public final class DispatcherHolder {
    public static final Dispatcher instance = new Dispatcher(Runnable::run);

    private DispatcherHolder() {
    }
}
