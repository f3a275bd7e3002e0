/*
 * Chooser dialog that opens the picked file in LiveActivity, titled by the Uri's last path segment
 * and played from the full Uri string.
 */
package popup;

import android.app.Activity;
import android.net.Uri;

import app.ui.ActionClickListener;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.ui.activity.LiveActivity;

/**
 * Plays a local media file.
 */
public final class FilePickerDialog extends ChooserDialog {

    public FilePickerDialog(Activity activity) {
        super(activity, R.string.pick);
        chooseButton.setOnClickListener(new ActionClickListener(this, 9));
    }

    @Override
    protected void onChosen(Uri uri) {
        LiveActivity.start(activity, uri.getLastPathSegment(), uri.toString());
    }
}
