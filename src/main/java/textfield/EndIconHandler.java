/*
 * Base for end icons: holds the edit text and icon view shared with subclasses, and each subclass
 * keeps its icon in step through refreshIconState.
 */
package textfield;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * An icon at the end of an edit text that acts on it.
 */
public abstract class EndIconHandler {
    public final EditText editText;
    public final ImageView iconView;

    protected EndIconHandler(EditText editText, ImageView iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    /**
     * Brings the icon in line with the text.
     */
    public abstract void refreshIconState();
}
