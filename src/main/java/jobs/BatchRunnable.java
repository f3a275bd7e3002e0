/*
 * Runs a database write meant for a background thread, then posts its callback through App.post
 * whether or not code matched a case.
 */
package jobs;

import bean.Config;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Background work over a copy of a list, then callback on the main thread. code 23 writes the
 * configs to the config table.
 */
public final class BatchRunnable implements Runnable {
    public final Runnable callback;
    public final List<Config> items;
    public final int code;

    public BatchRunnable(Runnable callback, List<Config> items, int code) {
        this.callback = callback;
        // The list is copied, so later changes by the caller do not change what gets written.
        this.items = new ArrayList<>(items);
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 23: {
                // replaceAll receives the whole copied list in one call.
                AppDatabase.get().getConfigDao().replaceAll(this.items);
                break;
            }
        }
        App.post(this.callback, 0);
    }
}
