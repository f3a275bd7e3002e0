/*
 * Dialog button listener that acts on code: code 0 deletes every kept item, then has the target
 * KeepActivity clear its records; other codes do nothing.
 */
package prompts;

import android.content.DialogInterface;

import bean.Keep;

import com.fongmi.android.tv.ui.activity.KeepActivity;

/**
 * A confirmed prompt. code 0 deletes every kept item of the KeepActivity target.
 */
public final class PromptCallback implements DialogInterface.OnClickListener {
    public final Object target;
    public final int code;

    public PromptCallback(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.code) {
            case 0: {
                Keep.deleteAll();
                ((KeepActivity) this.target).clearRecords();
                break;
            }
        }
    }
}
