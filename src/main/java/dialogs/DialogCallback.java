/*
 * Acts as one click listener shared by dialog buttons: code picks the action, and target is the
 * object it acts on. The target must be of the class that code casts it to. The button pressed is
 * ignored, and any code other than 0 and 1 does nothing. Code 0 builds its text with
 * CrashHandler.getErrorDetails from the crash screen's own intent.
 */
package dialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.aaa.android.mobile.R;

import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HistoryActivity;

import config.ActiveConfig;

import crash.CrashHandler;

/**
 * A dialog button. code 0 copies the crash details of the DefaultErrorActivity target to the
 * clipboard; code 1 deletes the active config's history for the HistoryActivity target.
 */
public final class DialogCallback implements DialogInterface.OnClickListener {
    public final Object target;
    public final int code;

    public DialogCallback(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.code) {
            case 0: {
                DefaultErrorActivity activity = (DefaultErrorActivity) this.target;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.crash_details_title),
                    CrashHandler.getErrorDetails(activity, activity.getIntent())));
                Toast.makeText(activity, R.string.crash_details_copied, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                // With no saved config the id is -1, so only history stored under -1 is deleted.
                // The rows leave the database first, then the screen is emptied through
                // clearRecords.
                AppDatabase.get().getHistoryDao().deleteAll(ActiveConfig.getId());
                ((HistoryActivity) this.target).clearRecords();
                break;
            }
        }
    }
}
