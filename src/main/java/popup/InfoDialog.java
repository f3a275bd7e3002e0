package popup;

import android.app.Activity;

/**
 * Shows the playing item's title and URL; confirm closes it.
 */
public final class InfoDialog {
    public final LinkDialog dialog;

    public InfoDialog(Activity activity, String title, String url) {
        dialog = new LinkDialog(activity, title, url, null, android.R.string.ok).show();
    }

    public void onConfirm() {
        dialog.window.dismiss();
    }
}
