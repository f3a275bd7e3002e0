// Stand-in for material's carousel layout manager: makes the items of a list a row of cards, each
// a fraction of the list's width, as each is added and again when the list's size changes.
package com.google.android.material.carousel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutChangeListener;

/**
 * Unlike material's carousel, a RecyclerView.LayoutManager that sizes and masks items by keylines
 * from its strategy, this gives every item the same fixed fraction of the list's width.
 */
public class CarouselLayoutManager {
    public final float itemFraction;
    public RecyclerView recycler;

    public CarouselLayoutManager(float itemFraction) {
        this.itemFraction = itemFraction;
    }

    public void attach(RecyclerView recycler) {
        this.recycler = recycler;
        recycler.setOrientation(LinearLayout.HORIZONTAL);
        recycler.addOnLayoutChangeListener(new LayoutChangeListener(this, 2));
        recycler.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                size(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        layoutItems();
    }

    /** Sizes each item to itemFraction of the list's width. */
    public void layoutItems() {
        for (int i = 0; i < recycler.getChildCount(); i++) size(recycler.getChildAt(i));
    }

    private void size(View child) {
        int width = Math.round(recycler.getWidth() * itemFraction);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        params.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        child.setLayoutParams(params);
    }

    /** The list's layout listener: a change of size lays the items out again. */
    public static void onRecyclerViewSizeChange(CarouselLayoutManager manager, View view, int left, int top, int right, int bottom,
                          int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            view.post(manager::layoutItems);
        }
    }
}
