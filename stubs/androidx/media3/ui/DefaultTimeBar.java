// Stand-in for media3's DefaultTimeBar: a progress bar across seekBounds with a scrubber whose
// scale an animator moves between 0 (hidden) and 1 (shown).
package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.ui.AnimatorUpdateListener;

/**
 * There is no touch scrubbing, buffered bar or ad markers here, unlike media3's time bar.
 */
public class DefaultTimeBar extends View {
    public final Rect seekBounds = new Rect();
    public float scrubberScale = 1f;
    public final ValueAnimator scrubberAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
    public long position;
    public long duration;
    private final Paint played = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unplayed = new Paint();

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        played.setColor(Color.WHITE);
        unplayed.setColor(0x33FFFFFF);
        scrubberAnimator.addUpdateListener(new AnimatorUpdateListener(this, 0));
    }

    public void showScrubber() {
        scrubberAnimator.start();
    }

    public void hideScrubber() {
        scrubberAnimator.reverse();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Spans the whole view; media3 places its seek bounds inside the padding and touch target.
        seekBounds.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(seekBounds, unplayed);
        float end = duration > 0 ? seekBounds.left + seekBounds.width() * (float) position / duration : seekBounds.left;
        canvas.drawRect(seekBounds.left, seekBounds.top, end, seekBounds.bottom, played);
        canvas.drawCircle(end, seekBounds.exactCenterY(), seekBounds.height() / 2f * scrubberScale, played);
    }
}
