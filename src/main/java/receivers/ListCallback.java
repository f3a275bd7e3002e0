/*
 * Finishes saving a config list for the given ListDialog.
 */
package receivers;

import events.Notifier;

import popup.ListDialog;

/**
 * Runs once a config list is saved: the list is no longer modified and the listeners see it.
 */
public final class ListCallback implements Runnable {
    public final ListDialog dialog;

    public ListCallback(ListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Cleared before send, so any listener that reads modified sees false.
        dialog.modified = false;
        Notifier.DEFAULT.send(null);
    }
}
