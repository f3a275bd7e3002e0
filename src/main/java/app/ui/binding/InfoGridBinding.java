/*
 * Holds the views of a layout rooted in a CoordinatorLayout: six LinearLayout and TextView pairs
 * plus one extra TextView. The constructor stores each reference once, and getRoot exposes the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoGridBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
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
    /**
     * Unlike text1 to text6, text7 has no LinearLayout field paired with it in this class.
     */
    public final TextView text7;

    public InfoGridBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView5, @NonNull LinearLayout linearLayout6, @NonNull TextView textView6, @NonNull TextView textView7) {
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
        this.text7 = textView7;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the coordinator passed as the first constructor argument.
        return rootLayout;
    }
}
