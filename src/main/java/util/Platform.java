/*
 * Exposes the running SDK level as a constant and the default locale of the display category.
 */
package util;

import android.os.Build;

import java.util.Locale;

/**
 * Facts about the platform the app runs on.
 */
public final class Platform {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Platform() {
    }

    /**
     * The locale used to show text to the user.
     */
    public static Locale getDisplayLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }
}
