/*
 * Gives access to the host activity of a UI part; ListDialog and SyncDialog implement it.
 */
package screen;

import android.app.Activity;

/**
 * A part of the UI shown over an activity.
 */
public interface Screen {
    Activity getHostActivity();
}
