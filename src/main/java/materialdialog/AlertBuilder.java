/*
 * Extends the AlertDialog builder. title sets the title from a string resource and returns this
 * builder so calls can be chained.
 */
package materialdialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog builder. theme 0 keeps the context's theme.
 */
public class AlertBuilder extends AlertDialog.Builder {
    public final int theme;

    public AlertBuilder(Context context, int theme) {
        super(context);
        this.theme = theme;
    }

    public AlertBuilder title(int titleId) {
        setTitle(titleId);
        return this;
    }
}
