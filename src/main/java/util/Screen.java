/*
 * Returns display metrics from the system-wide Resources, not from any app context.
 */
package util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class Screen {

    private Screen() {
    }

    /**
     * The display metrics of the screen.
     */
    public static DisplayMetrics getMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
