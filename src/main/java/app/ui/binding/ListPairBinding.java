/*
 * Wraps two CustomRecyclerView references and an int variant, and reports the first list as the
 * root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class ListPairBinding implements ViewBinding {

    public final int variant;
    public final CustomRecyclerView primaryList;
    public final CustomRecyclerView textList;

    /**
     * Both switch branches return primaryList, so the result is the same for every variant value.
     */
    public final CustomRecyclerView getPrimaryList() {
        switch (this.variant) {
            case 0: return primaryList;
            default: return primaryList;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Delegates to getPrimaryList, so the root is the first list passed to the constructor;
        // textList is never returned as the root.
        switch (this.variant) {
            case 0: return getPrimaryList();
            default: return getPrimaryList();
        }
    }

    public ListPairBinding(@NonNull CustomRecyclerView customRecyclerView, @NonNull CustomRecyclerView customRecyclerView2, int variant) {
        this.variant = variant;
        primaryList = customRecyclerView;
        textList = customRecyclerView2;
    }
}
