/*
 * Keeps references to the views of a FrameLayout-rooted layout with five images, five
 * LinearLayouts, three TextViews and two LinearProgressIndicators. The constructor sets each
 * reference once in declaration order, and getRoot exposes the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LoadingOverlayBinding implements ViewBinding {
    public final FrameLayout frameRoot;
    public final ImageView imageA;
    public final LinearLayout linearA;
    public final ImageView imageB;
    /**
     * progressA and progressB are the two progress indicators, told apart only by constructor
     * position, fifth and last.
     */
    public final LinearProgressIndicator progressA;
    public final LinearLayout linearB;
    public final ImageView imageC;
    public final LinearLayout linearC;
    public final LinearLayout linearD;
    public final ImageView imageD;
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;
    public final LinearLayout linearE;
    public final ImageView imageE;
    public final LinearProgressIndicator progressB;

    /**
     * Arguments are assigned strictly in field order. Many share a type, so a reordered call
     * compiles and silently swaps views, and no null check is made.
     */
    public LoadingOverlayBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView2, @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull ImageView imageView4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout5, @NonNull ImageView imageView5, @NonNull LinearProgressIndicator linearProgressIndicator2) {
        this.frameRoot = frameLayout;
        this.imageA = imageView;
        this.linearA = linearLayout;
        this.imageB = imageView2;
        this.progressA = linearProgressIndicator;
        this.linearB = linearLayout2;
        this.imageC = imageView3;
        this.linearC = linearLayout3;
        this.linearD = linearLayout4;
        this.imageD = imageView4;
        this.textA = textView;
        this.textB = textView2;
        this.textC = textView3;
        this.linearE = linearLayout5;
        this.imageE = imageView5;
        this.progressB = linearProgressIndicator2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the frame given as the first argument.
        return frameRoot;
    }
}
