/*
 * Broadcasts change events to registered listeners, always delivering them on the main thread.
 */
package events;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered listeners, on the main thread, that something changed.
 */
public final class Notifier {

    public interface Listener {
        void onEvent(Object event);
    }

    public static final Notifier DEFAULT = new Notifier();

    /**
     * A copy-on-write list lets a listener register or unregister during a send without breaking
     * the loop. A listener added twice is called twice.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void send(Object event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Calls from other threads are re-posted to the main thread and return at once, before
            // any listener has run.
            handler.post(() -> send(event));
            return;
        }
        for (Listener listener : listeners) listener.onEvent(event);
    }
}
