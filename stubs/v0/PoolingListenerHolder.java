// Stand-in for androidx customview's pooling container listener holder.
package v0;

import java.util.ArrayList;
import java.util.List;

public final class PoolingListenerHolder {
    private final List<Runnable> listeners = new ArrayList<>();

    public void add(Runnable listener) {
        listeners.add(listener);
    }

    /** Tells every listener, last added first, that the view's pooling container let it go. */
    public void release() {
        for (int i = listeners.size() - 1; i >= 0; i--) listeners.get(i).run();
    }
}
