/*
 * Reuses LinkDialog, with no callback and an OK button, to show a title and URL.
 */
package popup;

import android.app.Activity;

import app.ui.MenuClickListener;

/**
 * Shows the playing item's title and URL; confirm closes it.
 */
public final class InfoDialog {
    public final LinkDialog dialog;

    public InfoDialog(Activity activity, String title, String url) {
        dialog = new LinkDialog(activity, title, url, null, android.R.string.ok).show();
        // Replaces the listener that LinkDialog set on the button, so the click is handled with
        // this object as its target instead of the LinkDialog.
        dialog.button.setOnClickListener(new MenuClickListener(this, 12));
    }

    public void onConfirm() {
        dialog.window.dismiss();
    }
}
