/*
 * Bundles the views of a layout rooted in a CoordinatorLayout: three floating action buttons, six
 * images, a text, a CustomViewPager, a RecyclerView and a nested IncludeBinding. All references
 * are fixed at construction and exposed as public final fields, and getRoot returns the
 * coordinator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.IncludeBinding;

public final class HomeBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final FloatingActionButton actionButton1;
    public final ImageView image1;
    public final TextView text;
    public final ImageView image2;
    public final FloatingActionButton actionButton2;
    public final ImageView image3;
    public final CustomViewPager viewPager;
    /**
     * Kept as the IncludeBinding object itself, so the included views are reached through it
     * rather than through fields of this class.
     */
    public final IncludeBinding included;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final FloatingActionButton actionButton3;
    public final RecyclerView recycler;

    /**
     * Parameters are taken in the same order as the field declarations. Several of them share a
     * type, so image or action-button arguments can be swapped without a compile error.
     */
    public HomeBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull FloatingActionButton floatingActionButton2, @NonNull ImageView imageView3, @NonNull CustomViewPager customViewPager, @NonNull IncludeBinding includeBinding, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull FloatingActionButton floatingActionButton3, @NonNull RecyclerView recyclerView) {
        this.rootLayout = coordinatorLayout;
        this.actionButton1 = floatingActionButton;
        this.image1 = imageView;
        this.text = textView;
        this.image2 = imageView2;
        this.actionButton2 = floatingActionButton2;
        this.image3 = imageView3;
        this.viewPager = customViewPager;
        this.included = includeBinding;
        this.image4 = imageView4;
        this.image5 = imageView5;
        this.image6 = imageView6;
        this.actionButton3 = floatingActionButton3;
        this.recycler = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the CoordinatorLayout given as the first constructor argument.
        return rootLayout;
    }
}
