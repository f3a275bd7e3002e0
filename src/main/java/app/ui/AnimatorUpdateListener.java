/*
 * Animation update listener that branches on the kind given at construction. Kind 0 stores the
 * animated value as a time bar's scrubber scale and redraws the bar's seek area. Every other kind
 * applies the value as the scale of a clear-text icon's view. Both read the value as a Float, so
 * the animator must produce floats or the cast fails.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.media3.ui.DefaultTimeBar;

import java.util.Objects;

import textfield.ClearTextIcon;
import textfield.EndIconHandler;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The object being animated. It must be a DefaultTimeBar for kind 0 and a ClearTextIcon
     * otherwise.
     */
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
                DefaultTimeBar timeBar = (DefaultTimeBar) this.target;
                Objects.requireNonNull(timeBar);
                // The animated value must be a Float. Only the bar's rect is redrawn after
                // storing it.
                timeBar.scrubberScale = (Float) animation.getAnimatedValue();
                timeBar.invalidate(timeBar.seekBounds);
                return;
            }
            default: {
                // Any kind other than 0 reaches this branch, so a mismatched target throws
                // ClassCastException here.
                EndIconHandler icon = (ClearTextIcon) this.target;
                Objects.requireNonNull(icon);
                float scale = (Float) animation.getAnimatedValue();
                // The same value goes to both axes, so the icon grows and shrinks uniformly.
                icon.iconView.setScaleX(scale);
                icon.iconView.setScaleY(scale);
                return;
            }
        }
    }

}
