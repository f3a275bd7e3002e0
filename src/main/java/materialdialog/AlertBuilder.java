package materialdialog;

import android.content.Context;

import androidx.appcompat.app.b_2;

/**
 * The app's alert dialog builder. theme 0 keeps the context's theme.
 */
public class AlertBuilder extends b_2.a_2 {
    public final int theme;

    public AlertBuilder(Context context, int theme) {
        super(context);
        this.theme = theme;
    }

    public AlertBuilder title(int titleId) {
        b(titleId);
        return this;
    }
}
