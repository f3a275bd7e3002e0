/*
 * Routes a row's long press to the callbacks of the holder that made it and returns whether the
 * press was consumed. Kind 3 means a grid holder, 4 a row holder, 5 a card holder, and any other
 * value an item holder. The holder must match its kind, or the cast throws ClassCastException.
 */
package listing;

import android.view.View;

import adapter.CardHolder;
import adapter.GridItemHolder;
import adapter.ItemHolder;
import adapter.RowHolder;

import model.BrowseItem;

/**
 * Hands a long-clicked row's item to its holder's callbacks. kind selects the holder type.
 */
public final class LongClickForwarder implements View.OnLongClickListener {
    public final Object holder;
    public final BrowseItem item;
    public final int kind;

    public LongClickForwarder(Object holder, BrowseItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 3: return ((GridItemHolder) this.holder).callbacks.onLongClick(this.item);
            case 4: return ((RowHolder) this.holder).callbacks.onLongClick(this.item);
            case 5: return ((CardHolder) this.holder).callbacks.onLongClick(this.item);
            default: return ((ItemHolder) this.holder).callbacks.onLongClick(this.item);
        }
    }
}
