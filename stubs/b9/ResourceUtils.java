// Stand-in for the resource helper of the analytics library.
package b9;

import android.content.Context;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
