/*
 * Holds direct references to the views of one layout rooted in a CoordinatorLayout, with thirteen
 * LinearLayout and TextView pairs under it. The constructor receives every view once, and the
 * final fields cannot be reassigned afterwards. Callers read the public fields to update content,
 * and getRoot gives the root to whatever hosts the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot; everything
 * else here is plain public final fields.
 */
public final class DetailGridBinding implements ViewBinding {
    /**
     * The outermost view of the layout and the only value getRoot hands out.
     */
    public final CoordinatorLayout rootLayout;
    /**
     * Each layoutN field is paired with the textN field after it, numbered 1 to 13 in constructor
     * order; the shared number is the only link between them in this class.
     */
    public final LinearLayout layout1;
    public final TextView text1;
    public final LinearLayout layout2;
    public final TextView text2;
    public final LinearLayout layout3;
    public final TextView text3;
    public final LinearLayout layout4;
    public final TextView text4;
    public final LinearLayout layout5;
    public final TextView text5;
    public final LinearLayout layout6;
    public final TextView text6;
    public final LinearLayout layout7;
    public final TextView text7;
    public final LinearLayout layout8;
    public final TextView text8;
    public final LinearLayout layout9;
    public final TextView text9;
    public final LinearLayout layout10;
    public final TextView text10;
    public final LinearLayout layout11;
    public final TextView text11;
    public final LinearLayout layout12;
    public final TextView text12;
    public final LinearLayout layout13;
    public final TextView text13;

    public DetailGridBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView5, @NonNull LinearLayout linearLayout6, @NonNull TextView textView6, @NonNull LinearLayout linearLayout7, @NonNull TextView textView7, @NonNull LinearLayout linearLayout8, @NonNull TextView textView8, @NonNull LinearLayout linearLayout9, @NonNull TextView textView9, @NonNull LinearLayout linearLayout10, @NonNull TextView textView10, @NonNull LinearLayout linearLayout11, @NonNull TextView textView11, @NonNull LinearLayout linearLayout12, @NonNull TextView textView12, @NonNull LinearLayout linearLayout13, @NonNull TextView textView13) {
        this.rootLayout = coordinatorLayout;
        this.layout1 = linearLayout;
        this.text1 = textView;
        this.layout2 = linearLayout2;
        this.text2 = textView2;
        this.layout3 = linearLayout3;
        this.text3 = textView3;
        this.layout4 = linearLayout4;
        this.text4 = textView4;
        this.layout5 = linearLayout5;
        this.text5 = textView5;
        this.layout6 = linearLayout6;
        this.text6 = textView6;
        this.layout7 = linearLayout7;
        this.text7 = textView7;
        this.layout8 = linearLayout8;
        this.text8 = textView8;
        this.layout9 = linearLayout9;
        this.text9 = textView9;
        this.layout10 = linearLayout10;
        this.text10 = textView10;
        this.layout11 = linearLayout11;
        this.text11 = textView11;
        this.layout12 = linearLayout12;
        this.text12 = textView12;
        this.layout13 = linearLayout13;
        this.text13 = textView13;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the CoordinatorLayout stored by the constructor; repeated calls give the same
        // object.
        return rootLayout;
    }
}
