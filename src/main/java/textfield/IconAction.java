/*
 * Passes the icon's clicks to ActionClickListener with this handler; perform runs the supplied
 * action, and refreshIconState copies the edit text's enabled state onto the icon.
 */
package textfield;

import android.widget.EditText;
import android.widget.ImageView;

import app.ui.ActionClickListener;

/**
 * An end icon that runs an action on the text, such as a search.
 */
public final class IconAction extends EndIconHandler {
    public final Runnable action;

    public IconAction(EditText editText, ImageView iconView, Runnable action) {
        super(editText, iconView);
        this.action = action;
        iconView.setOnClickListener(new ActionClickListener(this, 16));
    }

    public void perform() {
        action.run();
    }

    @Override
    public void refreshIconState() {
        iconView.setEnabled(editText.isEnabled());
    }
}
