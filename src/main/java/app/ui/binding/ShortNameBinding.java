/*
 * Wraps item_short_name, a layout made of one TextView. inflate builds it detached from parent and
 * stores that same view as both root and label, so text set through label is the text of the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aaa.android.mobile.R;

public final class ShortNameBinding implements ViewBinding {
    public final TextView root;
    public final TextView label;

    public ShortNameBinding(@NonNull TextView root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    /**
     * Inflates the layout into parent's layout params without attaching it. A missing view throws
     * a NullPointerException that names its id.
     */
    @NonNull
    public static ShortNameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_short_name, parent, false);
        // There are no children to look up; the cast requires the top element to be a TextView,
        // and both fields get that one view.
        return new ShortNameBinding((TextView) rootView, (TextView) rootView);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }
}
