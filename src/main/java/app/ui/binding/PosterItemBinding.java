/*
 * Holds the views of a layout rooted in a RelativeLayout: two FrameLayouts, two TextViews, a
 * ShapeableImageView and a nested IncludeBinding, all fixed at construction and exposed as public
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import common.IncludeBinding;

public final class PosterItemBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final FrameLayout frame1;
    public final TextView text1;
    public final ShapeableImageView image;
    public final TextView text2;
    public final FrameLayout frame2;
    /**
     * Kept as a whole binding, so the included views are reached through it.
     */
    public final IncludeBinding included;

    /**
     * Arguments follow field order. text1 and text2 share a type, as do frame1 and frame2, so
     * swapping either pair compiles.
     */
    public PosterItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView2, @NonNull FrameLayout frameLayout2, @NonNull IncludeBinding includeBinding) {
        this.rootLayout = relativeLayout;
        this.frame1 = frameLayout;
        this.text1 = textView;
        this.image = shapeableImageView;
        this.text2 = textView2;
        this.frame2 = frameLayout2;
        this.included = includeBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the RelativeLayout passed as the first argument.
        return rootLayout;
    }
}
