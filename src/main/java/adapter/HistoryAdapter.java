/*
 * Binds watch history rows through ItemAdapter, passing the listener on and 1 as its fixed second
 * argument.
 */
package adapter;

import listing.ItemAdapter;

/**
 * The watch history of the active config, as rows with their position.
 */
public final class HistoryAdapter extends ItemAdapter {

    public HistoryAdapter(Listener listener) {
        super(listener, 1);
    }
}
