/*
 * Holds the views of a record list screen: the list and its delete and sync buttons. inflate
 * builds the list layout, finds each child by id and passes them to the constructor, so callers
 * use the public fields instead of looking views up. getRoot gives the top LinearLayout for
 * setContentView.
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

public final class ActivityListBinding implements ViewBinding {
    public final LinearLayout root;
    public final CustomRecyclerView recycler;
    public final ImageView deleteButton;
    public final ImageView syncButton;

    public ActivityListBinding(@NonNull LinearLayout root, @NonNull CustomRecyclerView recycler, @NonNull ImageView deleteButton, @NonNull ImageView syncButton) {
        this.root = root;
        this.recycler = recycler;
        this.deleteButton = deleteButton;
        this.syncButton = syncButton;
    }

    /**
     * Inflates the layout into parent's layout params without attaching it. A missing view throws
     * a NullPointerException that names its id.
     */
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The view is left detached; parent, when given, only supplies layout params.
        View rootView = inflater.inflate(R.layout.activity_list, parent, false);
        // The ids go in constructor order: recycler, delete, sync. Both buttons are ImageViews, so
        // swapping their ids still compiles but puts each button in the other's field.
        return new ActivityListBinding((LinearLayout) rootView, ViewBindings.requireChildViewById(rootView, R.id.recycler), ViewBindings.requireChildViewById(rootView, R.id.delete), ViewBindings.requireChildViewById(rootView, R.id.sync));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
