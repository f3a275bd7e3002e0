package dialogs;

import android.content.DialogInterface;

import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HistoryActivity;

import config.ActiveConfig;

/**
 * A dialog button. code 1 deletes the active config's history for the HistoryActivity target.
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
            case 1: {
                AppDatabase.get().getHistoryDao().deleteAll(ActiveConfig.getId());
                ((HistoryActivity) this.target).clearRecords();
                break;
            }
        }
    }
}
