// Stand-in for the danmaku library's Android displayer: its size, density, cache limits, and the
// text drawing of items.
package me;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import le.Renderer;
import le.Scene;
import le.TextItem;

public class Surface implements Scene, Renderer {
    public int width;
    public int height;
    public int densityDpi;
    public boolean splitCacheEnabled;
    public int maxCacheWidth;
    public int maxCacheHeight;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Surface(int width, int height) {
        this.width = width;
        this.height = height;
        paint.setColor(Color.WHITE);
    }

    @Override
    public int getWidth() {
        return width;
    }

    /** Draws the item's lines, or its text, one line under the other. */
    @Override
    public void draw(TextItem item, Canvas canvas) {
        CharSequence[] lines = item.lines != null ? item.lines : new CharSequence[] { item.text };
        float lineHeight = item.paintHeight / lines.length;
        for (int i = 0; i < lines.length; i++) {
            // Every item uses this white paint; the danmaku library's displayer applies each
            // item's own colour, stroke and shadow.
            if (lines[i] != null) canvas.drawText(lines[i].toString(), 0, (i + 1) * lineHeight, paint);
        }
    }
}
