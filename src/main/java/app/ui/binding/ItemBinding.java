/*
 * Holds the views of one list row: four text fields (title, caption, extra, subtitle) and an image
 * in a LinearLayout. inflate builds the row layout without attaching it, resolves every child by
 * id and hands them to the constructor in that order. Holders then fill the fields directly, and
 * getRoot returns the row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaa.android.mobile.R;

public final class ItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView caption;
    public final TextView extra;
    public final TextView subtitle;
    public final ImageView image;

    public ItemBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull TextView caption, @NonNull TextView extra, @NonNull TextView subtitle, @NonNull ImageView image) {
        this.root = root;
        this.title = title;
        this.caption = caption;
        this.extra = extra;
        this.subtitle = subtitle;
        this.image = image;
    }

    /**
     * Inflates the layout into parent's layout params without attaching it. A missing view throws
     * a NullPointerException that names its id.
     */
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The row is left detached; parent only supplies layout params.
        View rootView = inflater.inflate(R.layout.item_list, parent, false);
        // The four TextView ids must stay in constructor order, because swapping any two still
        // compiles but fills the wrong field.
        return new ItemBinding((LinearLayout) rootView, ViewBindings.requireChildViewById(rootView, R.id.title), ViewBindings.requireChildViewById(rootView, R.id.caption), ViewBindings.requireChildViewById(rootView, R.id.extra), ViewBindings.requireChildViewById(rootView, R.id.subtitle), ViewBindings.requireChildViewById(rootView, R.id.image));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
