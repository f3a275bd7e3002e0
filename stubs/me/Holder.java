// Stand-in for the danmaku library's drawing cache holder: a bitmap, its canvas and its tiles.
package me;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Holder {
    public Bitmap bitmap;
    public Canvas canvas;
    public int width;
    public int height;
    public int density;
    public Bitmap[][] bitmapArray;

    public void recycleBitmapArray() {
        if (bitmapArray == null) return;
        for (Bitmap[] row : bitmapArray) {
            for (Bitmap tile : row) {
                if (tile != null) tile.recycle();
            }
        }
        bitmapArray = null;
    }

    public void recycle() {
        recycleBitmapArray();
        if (bitmap != null) bitmap.recycle();
        bitmap = null;
        width = 0;
        height = 0;
    }
}
