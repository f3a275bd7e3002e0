/*
 * Gives typed access to the views of a layout rooted in a FrameLayout, which holds six
 * LinearLayouts, three images, nine TextViews and two LinearProgressIndicators. The constructor
 * stores all twenty-one references in declaration order and nothing reassigns them, so a caller
 * holding this object sees the same views every time. getRoot returns the frame so the whole tree
 * can be handled as one view.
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

public final class LoadingBinding implements ViewBinding {
    /**
     * The top of the bound tree and the value getRoot returns.
     */
    public final FrameLayout frameRoot;
    public final LinearLayout linearA;
    public final ImageView imageA;
    /**
     * progressA and indicator share the LinearProgressIndicator type. Only their constructor
     * positions, fourth and last, decide which view each one holds.
     */
    public final LinearProgressIndicator progressA;
    public final LinearLayout linearB;
    public final LinearLayout linearC;
    public final LinearLayout linearD;
    public final TextView text1;
    public final ImageView image1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final LinearLayout layout1;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final LinearLayout layout2;
    public final ImageView image2;
    public final LinearProgressIndicator indicator;

    /**
     * Argument order maps one to one onto field order. Swapping arguments of the same type
     * compiles but binds the wrong views.
     */
    public LoadingBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull LinearLayout linearLayout5, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull LinearLayout linearLayout6, @NonNull ImageView imageView3, @NonNull LinearProgressIndicator linearProgressIndicator2) {
        this.frameRoot = frameLayout;
        this.linearA = linearLayout;
        this.imageA = imageView;
        this.progressA = linearProgressIndicator;
        this.linearB = linearLayout2;
        this.linearC = linearLayout3;
        this.linearD = linearLayout4;
        this.text1 = textView;
        this.image1 = imageView2;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
        this.text6 = textView6;
        this.layout1 = linearLayout5;
        this.text7 = textView7;
        this.text8 = textView8;
        this.text9 = textView9;
        this.layout2 = linearLayout6;
        this.image2 = imageView3;
        this.indicator = linearProgressIndicator2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns frameRoot, the first constructor argument.
        return this.frameRoot;
    }
}
