/*
 * Draws a block of text onto a Canvas, either as a ready bitmap scaled into destRect or as two
 * StaticLayouts: one for the fill and one for the outline or shadow pass. The constructor reads
 * line spacing from the theme and sizes the stroke from screen density. Callers fill the public
 * mutable fields before calling draw. In text mode, draw shifts the canvas by the offsets, paints
 * an optional background, applies the effect chosen by effectType, draws the fill, then restores
 * the paint shadow and the canvas.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import java.util.Objects;

public final class OutlinedTextRenderer {

    public final TextPaint textPaint;
    public final Paint backgroundPaint, bitmapPaint;

    public final float strokeWidth, shadowRadius, shadowDelta, lineSpacingExtra, lineSpacingMultiplier;

    public OutlinedTextRenderer(Context context)
    {
        // Reads the two line-spacing attributes from the context theme, with defaults of 0 px and
        // 1.0. The TypedArray is recycled as soon as both values are read.
        TypedArray a = context.obtainStyledAttributes(null, new int[] { android.R.attr.lineSpacingExtra,
                android.R.attr.lineSpacingMultiplier }, 0, 0);
        lineSpacingExtra = a.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = a.getFloat(1, 1.0f);
        a.recycle();
        // Stroke is 2 dp rounded to whole pixels: at 480 dpi, 480 * 2 / 160 = 6 px. Shadow radius
        // and offset reuse the same value.
        strokeWidth = Math.round(((float) context.getResources().getDisplayMetrics().densityDpi * 2f) /
                (float) DisplayMetrics.DENSITY_DEFAULT);
        shadowRadius = strokeWidth;
        shadowDelta = shadowRadius;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    /**
     * Set by callers before draw. Draw reads the two layouts, colors, effectType,
     * backgroundPadding, the offsets, bitmap and destRect.
     */
    public CharSequence text;
    public StaticLayout textLayout, strokeLayout;
    public Layout.Alignment alignment;
    public int baseline, gravity, textColor, strokeColor, shadowColorAlt, secondaryColor,
            backgroundPadding, backgroundColor, effectType, lineLimit, ellipsisCount, offsetX, offsetY,
            layoutMode, anchorMode;
    public float spacingMult, spacingAdd, letterSpacing, shadowSpacing, shadowDx, shadowDy, shadowSpread;
    public Rect destRect;
    public Bitmap bitmap;

    public final void draw(Canvas canvas, boolean isTextMode)
    {
        TextPaint paint = textPaint;
        Paint bmPaint = bitmapPaint;
        // Bitmap mode needs both bitmap and destRect. If either is null, draw throws
        // NullPointerException instead of drawing nothing. A null source rect draws the whole
        // bitmap.
        if (!isTextMode) {
            canvas.drawBitmap(Objects.requireNonNull(bitmap), null, Objects.requireNonNull(destRect), bmPaint);
            return;
        }
        Layout layout = textLayout, sLayout = strokeLayout;
        // Text mode draws nothing unless both the fill and the stroke layouts have been built.
        if (layout == null || sLayout == null)
            return;
        // Saving first lets restoreToCount undo the offset translate, so later drawing on the same
        // canvas is not shifted.
        int bgState = canvas.save(), firstShadowColor;
        canvas.translate(offsetX, offsetY);
        // The background is drawn only when its color has non-zero alpha. It spans the layout
        // width plus backgroundPadding on each side and the layout's full height.
        if (Color.alpha(backgroundColor) > 0) {
            Paint bgPaint = backgroundPaint;
            bgPaint.setColor(backgroundColor);
            canvas.drawRect(-backgroundPadding, 0, layout.getWidth() + backgroundPadding,
                    layout.getHeight(), bgPaint);
        }
        // 1: outline, 2: drop shadow, 3 and 4: two-sided shadows in opposite directions
        switch (effectType) {
            // Outline: the stroke layout is drawn filled and stroked with round joins in
            // strokeColor before the fill pass that follows the switch.
            case 1:
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                sLayout.draw(canvas);
                break;
            case 2:
                // Drop shadow: no extra pass is drawn. The shadow layer, offset down and right by
                // shadowDelta, stays on textPaint while the fill is drawn after the switch.
                paint.setShadowLayer(shadowRadius, shadowDelta, shadowDelta, strokeColor);
                break;
            case 3:
            case 4:
                // Type 3 puts a white shadow up-left and a strokeColor shadow down-right. Type 4
                // swaps the two colors.
                boolean isLeft = effectType == 3;
                firstShadowColor = isLeft ? Color.WHITE : strokeColor;
                int secondShadowColor = isLeft ? strokeColor : Color.WHITE;
                // This local hides the field. These shadows are offset by half the radius, so a 6
                // px radius gives 3 px in each direction.
                float shadowDelta = shadowRadius / 2f;
                paint.setColor(textColor);
                paint.setStyle(Paint.Style.FILL);
                paint.setShadowLayer(shadowRadius, -shadowDelta, -shadowDelta, firstShadowColor);
                sLayout.draw(canvas);
                paint.setShadowLayer(shadowRadius, shadowDelta, shadowDelta, secondShadowColor);
                break;
        }
        // Color and style are reset so the final pass is plain fill text whatever case ran. An
        // effectType outside 1 to 4 gets only this pass.
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        layout.draw(canvas);
        // Clearing the shadow stops it from carrying over into the next draw on this reused paint.
        paint.setShadowLayer(0, 0, 0, 0);
        canvas.restoreToCount(bgState);
    }
}
