/*
 * Runs screen work chosen by a code. Only 27 is handled, which calls search on a CollectActivity;
 * any other code does nothing.
 */
package callbacks;

import com.fongmi.android.tv.ui.activity.CollectActivity;

/**
 * Work posted for a screen. code selects the work and the cast of target: 27 runs
 * CollectActivity's search.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int code;

    public DispatchRunnable(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.code) {
            // For 27, target must be a CollectActivity, or the cast throws ClassCastException.
            case 27: {
                ((CollectActivity) this.target).search();
                break;
            }
        }
    }
}
