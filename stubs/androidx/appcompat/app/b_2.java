// Stand-in for appcompat's AlertDialog (b_2) and its Builder (a_2) over the platform AlertDialog:
// b(int) sets the title, a(listener) the extra (neutral) button, c() shows the dialog and returns it.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        public a_2 b(int titleId) {
            a.title = a.a.getText(titleId);
            return this;
        }

        public a_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            a.positiveText = a.a.getText(textId);
            a.positiveListener = listener;
            return this;
        }

        public a_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            a.negativeText = a.a.getText(textId);
            a.negativeListener = listener;
            return this;
        }

        /** The extra button, labelled copy. */
        public a_2 a(DialogInterface.OnClickListener listener) {
            a.neutralText = a.a.getText(android.R.string.copy);
            a.neutralListener = listener;
            return this;
        }

        public b_2 c() {
            b_2 dialog = new b_2(a.a);
            dialog.setTitle(a.title);
            dialog.setMessage(a.f);
            if (a.positiveText != null) dialog.setButton(BUTTON_POSITIVE, a.positiveText, a.positiveListener);
            if (a.negativeText != null) dialog.setButton(BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
            if (a.neutralText != null) dialog.setButton(BUTTON_NEUTRAL, a.neutralText, a.neutralListener);
            dialog.show();
            return dialog;
        }
    }
}
