/*
 * Binds the card item layout: inflate creates the root view and looks up its title and image
 * children by id, and all three are kept as fields for callers.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaa.android.mobile.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CardBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView title;
    public final ShapeableImageView image;

    public CardBinding(@NonNull RelativeLayout root, @NonNull TextView title, @NonNull ShapeableImageView image) {
        this.root = root;
        this.title = title;
        this.image = image;
    }

    /**
     * Inflates the layout into parent's layout params without attaching it. A missing view throws
     * a NullPointerException that names its id.
     */
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_card, parent, false);
        // The root must be a RelativeLayout; otherwise the cast throws ClassCastException before
        // either child is looked up.
        return new CardBinding((RelativeLayout) rootView, ViewBindings.requireChildViewById(rootView, R.id.title), ViewBindings.requireChildViewById(rootView, R.id.image));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root view that the binding was created with.
        return root;
    }
}
