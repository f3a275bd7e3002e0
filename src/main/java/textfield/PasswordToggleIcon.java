/*
 * Masks the field when constructed, then sets the icon's activated state from the edit text's
 * transformation method: activated exactly when it is not a PasswordTransformationMethod.
 */
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.MenuClickListener;

/**
 * Shows or masks a password. The icon is activated while the password shows.
 */
public final class PasswordToggleIcon extends EndIconHandler {

    public PasswordToggleIcon(EditText editText, ImageView iconView) {
        super(editText, iconView);
        // Because the text is masked first, the refresh below always leaves the icon not
        // activated.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        iconView.setOnClickListener(new MenuClickListener(this, 15));
        refreshIconState();
    }

    @Override
    public void refreshIconState() {
        iconView.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
