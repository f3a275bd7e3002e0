// Stand-in for appcompat's AlertDialog and its Builder over the platform AlertDialog: the neutral
// button is labelled copy, and show() shows the dialog and returns it.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Unlike appcompat, where AlertDialog derives from AppCompatDialog, this stub derives from the
 * platform AlertDialog.
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            this.params = new AlertController.AlertParams(context);
        }

        public Builder setTitle(int titleId) {
            params.title = params.context.getText(titleId);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            params.positiveText = params.context.getText(textId);
            params.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            params.negativeText = params.context.getText(textId);
            params.negativeListener = listener;
            return this;
        }

        /** The extra button, labelled copy. */
        public Builder setNeutralButton(DialogInterface.OnClickListener listener) {
            // Appcompat has no one-argument setNeutralButton; its versions take the label as a
            // text id or a CharSequence.
            params.neutralText = params.context.getText(android.R.string.copy);
            params.neutralListener = listener;
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = new AlertDialog(params.context);
            dialog.setTitle(params.title);
            dialog.setMessage(params.message);
            if (params.positiveText != null) dialog.setButton(BUTTON_POSITIVE, params.positiveText, params.positiveListener);
            if (params.negativeText != null) dialog.setButton(BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
            if (params.neutralText != null) dialog.setButton(BUTTON_NEUTRAL, params.neutralText, params.neutralListener);
            dialog.show();
            return dialog;
        }
    }
}
