// Stand-in for appcompat's AlertController: only its parameter holder b_2 (AlertParams), whose a is
// the context and f the message.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        public final Context a;
        public CharSequence title;
        public CharSequence f;
        public CharSequence positiveText, negativeText, neutralText;
        public DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
