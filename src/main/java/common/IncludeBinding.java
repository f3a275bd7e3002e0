/*
 * Wraps the root view of an included layout so it can be held as a ViewBinding; getRoot returns
 * that same view unchanged.
 */
package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout, held by the binding that includes it.
 */
public final class IncludeBinding implements ViewBinding {
    public final View root;

    public IncludeBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
