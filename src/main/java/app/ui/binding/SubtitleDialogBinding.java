/*
 * Builds its own binding. inflate creates the dialog_subtitle layout, looks up the slider child,
 * and wraps the LinearLayout root and the slider with variant 1. If the slider is missing, the
 * call fails at once with a NullPointerException that names the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaa.android.mobile.R;
import com.google.android.material.slider.Slider;

public final class SubtitleDialogBinding implements ViewBinding {

    public final int variant;
    public final LinearLayout rootLayout;
    public final Slider subtitleSlider;

    @NonNull
    public static SubtitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the new tree detached and leaves attaching
        // it to the caller. With no parent, the root's layout params from the file are not
        // applied.
        View rootView = inflater.inflate(R.layout.dialog_subtitle, null, false);
        int id = R.id.slider;
        Slider subtitleSlider = (Slider) ViewBindings.findChildViewById(rootView, R.id.slider);
        if (subtitleSlider == null) {
            // Reached only when no child with the slider id exists; the full resource name in the
            // message identifies the missing view.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to LinearLayout, so a layout with a different root type raises
        // ClassCastException here.
        return new SubtitleDialogBinding((LinearLayout) rootView, subtitleSlider, 1);
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        // Both branches return rootLayout, so variant does not change the result.
        switch (this.variant) {
            case 0: return rootLayout;
            default: return rootLayout;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (this.variant) {
            case 0: return getRootLayout();
            default: return getRootLayout();
        }
    }

    public SubtitleDialogBinding(@NonNull LinearLayout linearLayout, @NonNull Slider slider, int variant) {
        this.variant = variant;
        rootLayout = linearLayout;
        subtitleSlider = slider;
    }
}
