// Stand-in for the camera and its code scanner, which are a device: while started it yields, as
// read, whatever text it is shown.
package scanner;

public final class CameraScanner {

    public interface Listener {
        void onDecoded(String text);
    }

    private static CameraScanner running;
    private final Listener listener;

    public CameraScanner(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        running = this;
    }

    public void stop() {
        if (running == this) running = null;
    }

    /** Holds text in front of the camera; returns whether a started scanner read it. */
    public static boolean show(String text) {
        CameraScanner scanner = running;
        if (scanner == null) return false;
        scanner.listener.onDecoded(text);
        return true;
    }
}
