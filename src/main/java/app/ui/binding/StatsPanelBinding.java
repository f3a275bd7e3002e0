/*
 * Binds a HorizontalScrollView root and twelve TextViews, each assigned once in constructor order
 * and exposed as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StatsPanelBinding implements ViewBinding {
    /**
     * The view getRoot returns; this class has no container field for the twelve text fields.
     */
    public final HorizontalScrollView scrollRoot;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public final TextView text11;
    public final TextView text12;

    /**
     * The scroll view must come first, then textView to textView12 map in order onto text1 to
     * text12.
     */
    public StatsPanelBinding(@NonNull HorizontalScrollView horizontalScrollView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12) {
        this.scrollRoot = horizontalScrollView;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
        this.text6 = textView6;
        this.text7 = textView7;
        this.text8 = textView8;
        this.text9 = textView9;
        this.text10 = textView10;
        this.text11 = textView11;
        this.text12 = textView12;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the scroll view given first; PlayerBinding keeps a StatsPanelBinding and reaches
        // this root through it.
        return this.scrollRoot;
    }
}
