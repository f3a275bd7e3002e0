// Stand-in for the danmaku library's native bitmap factory: makes an ordinary bitmap.
package tv.cjump.jni;

import android.graphics.Bitmap;

public final class NativeBitmapFactory {
    private NativeBitmapFactory() {
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
