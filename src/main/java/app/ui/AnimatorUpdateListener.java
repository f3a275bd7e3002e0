package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import androidx.media3.ui.DefaultTimeBar;

import java.util.Objects;

import textfield.ClearTextIcon;
import textfield.EndIconHandler;

/**
 * Shared by two kinds of target. kind picks the cast, so a target that does not match its kind
 * fails with ClassCastException.
 */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimatorUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0: {
                DefaultTimeBar dtb = (DefaultTimeBar) this.target;
                Objects.requireNonNull(dtb);
                // The animated value must be a Float. Only the padding rect is redrawn after
                // storing it.
                float f = (Float) animation.getAnimatedValue();
                dtb.c0 = f;
                Rect scrubberPadding = dtb.f;
                dtb.invalidate(scrubberPadding);
                return;
            }
            default: {
                // Any kind other than 0 expects a ClearTextIcon. The value scales its icon equally
                // on both axes.
                EndIconHandler holder = (ClearTextIcon) this.target;
                Objects.requireNonNull(holder);
                float scale = (Float) animation.getAnimatedValue();
                holder.iconView.setScaleX(scale);
                holder.iconView.setScaleY(scale);
                return;
            }
        }
    }

}
