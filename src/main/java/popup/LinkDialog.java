/*
 * Builds an AlertDialog from the dialog_link layout, with the title, the URL and one button whose
 * click listener targets this dialog; callback holds where the link goes. The four-argument
 * constructor labels the button with the open string, and show returns this so that creation and
 * display can be chained.
 */
package popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.ui.MenuClickListener;

import com.aaa.android.mobile.R;

/**
 * Shows an item's title and link; its button hands the link on to the callback.
 */
public final class LinkDialog {

    public interface Callback {
        void onLink(String title, String url);
    }

    public final String title;
    public final String url;
    public final Callback callback;
    public final AlertDialog window;
    public final View button;

    public LinkDialog(Activity activity, String title, String url, Callback callback, int buttonText) {
        this.title = title;
        this.url = url;
        this.callback = callback;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_link, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.url)).setText(url);
        button = view.findViewById(R.id.confirm);
        ((TextView) button).setText(buttonText);
        // Callers can replace this listener after construction, as InfoDialog does.
        button.setOnClickListener(new MenuClickListener(this, 11));
        window = new AlertDialog.Builder(activity).setView(view).create();
    }

    public LinkDialog(Activity activity, String title, String url, Callback callback) {
        this(activity, title, url, callback, R.string.open);
    }

    public LinkDialog show() {
        window.show();
        return this;
    }
}
