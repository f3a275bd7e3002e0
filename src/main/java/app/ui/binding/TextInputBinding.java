/*
 * Pairs a LinearLayout root with a TextInputEditText, plus an int variant that the constructor
 * records but that no path uses to pick a different view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class TextInputBinding implements ViewBinding {

    public final int variant;
    public final LinearLayout rootLayout;
    public final TextInputEditText inputField;

    /**
     * Returns rootLayout for every variant value.
     */
    public final LinearLayout getRootLayout() {
        switch (this.variant) {
            case 0: return rootLayout;
            default: return rootLayout;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Delegates to getRootLayout, so the root is the LinearLayout passed first.
        switch (this.variant) {
            case 0: return getRootLayout();
            default: return getRootLayout();
        }
    }

    /**
     * variant is stored as given, and any int is accepted.
     */
    public TextInputBinding(@NonNull LinearLayout linearLayout, @NonNull TextInputEditText textInputEditText, int variant) {
        this.variant = variant;
        this.rootLayout = linearLayout;
        this.inputField = textInputEditText;
    }
}
