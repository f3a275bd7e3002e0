/*
 * Chooser dialog that saves the picked file as a config, named by the Uri's last path segment and
 * keyed by the full Uri string.
 */
package popup;

import android.app.Activity;
import android.net.Uri;

import app.ui.ActionClickListener;

import bean.Config;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.db.AppDatabase;

import events.Notifier;

/**
 * Adds a local config file to the config list, as the active config.
 */
public final class FileDialog extends ChooserDialog {

    public FileDialog(Activity activity) {
        super(activity, R.string.add_config);
        chooseButton.setOnClickListener(new ActionClickListener(this, 10));
    }

    @Override
    protected void onChosen(Uri uri) {
        AppDatabase.get().getConfigDao().insert(new Config(uri.getLastPathSegment(), uri.toString()));
        // Every listener of Notifier.DEFAULT is told, with a null event, that the configs changed.
        Notifier.DEFAULT.send(null);
    }
}
