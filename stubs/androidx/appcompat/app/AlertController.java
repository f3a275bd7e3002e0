// Stand-in for appcompat's AlertController: only its parameter holder AlertParams.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    /**
     * Unlike appcompat's AlertParams, no icon, item list or custom view fields.
     */
    public static class AlertParams {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText, negativeText, neutralText;
        public DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
