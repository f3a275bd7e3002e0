/*
 * Watches an edit text as its TextWatcher and checks after each change whether the field holds any
 * text. The shown flag records which state the icon is headed for. A change to shown makes the
 * icon visible and runs the animator forward, and a change to hidden runs it in reverse; the end
 * listener hides the view only once the reverse has finished.
 */
package textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.ActionClickListener;
import app.ui.AnimatorUpdateListener;

/**
 * Clears the text. The icon shows only while there is text, scaling in and out.
 */
public final class ClearTextIcon extends EndIconHandler implements TextWatcher {

    /**
     * Runs from 0 to 1 over 150 ms; its update listener is given this handler, and the icon's
     * scale follows the animated value.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(150);
    private boolean shown;

    public ClearTextIcon(EditText editText, ImageView iconView) {
        super(editText, iconView);
        iconView.setVisibility(View.GONE);
        iconView.setOnClickListener(new ActionClickListener(this, 15));
        animator.addUpdateListener(new AnimatorUpdateListener(this, 1));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The check runs when the animation ends, so text typed again during the reverse
                // keeps the icon visible.
                if (!shown) iconView.setVisibility(View.GONE);
            }
        });
        editText.addTextChangedListener(this);
        refreshIconState();
    }

    @Override
    public void refreshIconState() {
        boolean show = editText.getText() != null && editText.getText().length() > 0;
        // Returns early when the state is unchanged, so further keystrokes do not restart the
        // animation.
        if (show == shown) return;
        shown = show;
        if (show) {
            iconView.setVisibility(View.VISIBLE);
            animator.start();
        } else {
            animator.reverse();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshIconState();
    }
}
