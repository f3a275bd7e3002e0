/*
 * Holds the views of the collect screen's layout: a text input, a search button, a view-type
 * button and a list. inflate creates the layout, looks up each child by id and hands the children
 * to the constructor. The screen then reaches each view through these typed fields, and getRoot
 * returns the top LinearLayout for setContentView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCollectBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputEditText input;
    public final ImageView searchButton;
    public final ImageView viewButton;
    public final CustomRecyclerView recycler;

    public ActivityCollectBinding(@NonNull LinearLayout root, @NonNull TextInputEditText input, @NonNull ImageView searchButton, @NonNull ImageView viewButton, @NonNull CustomRecyclerView recycler) {
        this.root = root;
        this.input = input;
        this.searchButton = searchButton;
        this.viewButton = viewButton;
        this.recycler = recycler;
    }

    /**
     * Inflates the layout into parent's layout params without attaching it. A missing view throws
     * a NullPointerException that names its id.
     */
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and may be null, as the
        // collect screen passes it.
        View rootView = inflater.inflate(R.layout.activity_collect, parent, false);
        // The cast assumes the layout's top element is a LinearLayout. requireChildViewById fails
        // at once on a missing id rather than leaving a null field.
        return new ActivityCollectBinding((LinearLayout) rootView, ViewBindings.requireChildViewById(rootView, R.id.input), ViewBindings.requireChildViewById(rootView, R.id.search), ViewBindings.requireChildViewById(rootView, R.id.view_type), ViewBindings.requireChildViewById(rootView, R.id.recycler));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
