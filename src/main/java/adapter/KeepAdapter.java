/*
 * Binds kept-item rows through ItemAdapter, passing the listener on and 3 as its fixed second
 * argument.
 */
package adapter;

import listing.ItemAdapter;

/**
 * The kept items, as compact rows.
 */
public final class KeepAdapter extends ItemAdapter {

    public KeepAdapter(Listener listener) {
        super(listener, 3);
    }
}
