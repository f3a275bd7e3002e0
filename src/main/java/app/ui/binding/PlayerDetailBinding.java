/*
 * Maps two different layouts onto one set of fields, and variant records which constructor ran.
 * Variant 0 is rooted in a LinearLayout that holds mostly TextViews, one RecyclerView and one
 * Slider; variant 1 is rooted in a CoordinatorLayout with LinearLayouts, images and texts. text1
 * to text8 are TextViews in both variants, while child1 to child16 are typed as View because the
 * same slot holds different widget types in each variant. getRoot picks the root by variant, so
 * code that uses the child fields must check variant and cast to match.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

public final class PlayerDetailBinding implements ViewBinding {

    // Which of the two layouts this binding was created for
    public final int variant;
    /**
     * This is the root only in variant 0. In variant 1 it holds the second constructor argument, a
     * LinearLayout that getRoot does not return.
     */
    public final LinearLayout rootLayout;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    /**
     * Typed as View so either layout can fill it. child4 is a RecyclerView and child12 a Slider in
     * variant 0, but both are ImageViews in variant 1, where child1 holds the CoordinatorLayout
     * root.
     */
    public final View child1;
    public final View child2;
    public final View child3;
    public final View child4;
    public final View child5;
    public final View child6;
    public final View child7;
    public final View child8;
    public final View child9;
    public final View child10;
    public final View child11;
    public final View child12;
    public final View child13;
    public final View child14;
    public final View child15;
    public final View child16;

    /**
     * Variant 0 takes twenty-five arguments. rootLayout comes first, text1 to text8 take the first
     * eight TextViews, and child1 to child16 take the rest in order, so the RecyclerView lands in
     * child4 and the Slider in child12.
     */
    public PlayerDetailBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull RecyclerView recyclerView, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18, @NonNull Slider slider, @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22) {
        this.variant = 0;
        rootLayout = linearLayout;
        text1 = textView;
        text2 = textView2;
        text3 = textView3;
        text4 = textView4;
        text5 = textView5;
        text6 = textView6;
        text7 = textView7;
        text8 = textView8;
        child1 = textView9;
        child2 = textView10;
        child3 = textView11;
        child4 = recyclerView;
        child5 = textView12;
        child6 = textView13;
        child7 = textView14;
        child8 = textView15;
        child9 = textView16;
        child10 = textView17;
        child11 = textView18;
        child12 = slider;
        child13 = textView19;
        child14 = textView20;
        child15 = textView21;
        child16 = textView22;
    }

    /**
     * Variant 1 assigns out of declaration order. The coordinator goes to child1, the first
     * LinearLayout to rootLayout and the eight TextViews to text1 to text8 in turn. The other
     * views fill the child slots, and the fifth and sixth ImageViews go to child4 and child12 at
     * the end.
     */
    public PlayerDetailBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView3, @NonNull LinearLayout linearLayout5, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView4, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull TextView textView5, @NonNull LinearLayout linearLayout8, @NonNull TextView textView6, @NonNull LinearLayout linearLayout9, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView7, @NonNull LinearLayout linearLayout10, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull TextView textView8) {
        this.variant = 1;
        this.child1 = coordinatorLayout;
        this.rootLayout = linearLayout;
        this.text1 = textView;
        this.child2 = linearLayout2;
        this.text2 = textView2;
        this.child3 = linearLayout3;
        this.child5 = linearLayout4;
        this.text3 = textView3;
        this.child6 = linearLayout5;
        this.child7 = imageView;
        this.child8 = imageView2;
        this.text4 = textView4;
        this.child9 = linearLayout6;
        this.child10 = linearLayout7;
        this.text5 = textView5;
        this.child11 = linearLayout8;
        this.text6 = textView6;
        this.child13 = linearLayout9;
        this.child14 = imageView3;
        this.child15 = imageView4;
        this.text7 = textView7;
        this.child16 = linearLayout10;
        this.child4 = imageView5;
        this.child12 = imageView6;
        this.text8 = textView8;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variant 0 returns the LinearLayout. Any other value returns child1 cast to
        // CoordinatorLayout, which works for variant 1 because its constructor stores the
        // coordinator there.
        switch (this.variant) {
            case 0: return rootLayout;
            default: return (CoordinatorLayout) child1;
        }
    }
}
