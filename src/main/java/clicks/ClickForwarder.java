/*
 * Serves as a row's click listener. It keeps the holder, the item and a kind, and on a click it
 * casts both by kind and passes the item to that holder's callbacks.onItemClick.
 */
package clicks;

import android.view.View;

import adapter.CardHolder;
import adapter.GridItemHolder;
import adapter.ItemHolder;
import adapter.RowHolder;
import adapter.ShortNameHolder;

import model.BrowseItem;
import model.TrackItem;

/**
 * Hands a row's item to its holder's callbacks. kind selects the holder type and the cast of item.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int kind;

    public ClickForwarder(Object holder, Object item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // kind must match both holder and item: 7 is a ShortNameHolder with a TrackItem; 8, 9 and
        // 10 are grid, row and card holders with a BrowseItem; any other value means an
        // ItemHolder. A mismatch throws ClassCastException at click time, not when the listener is
        // made.
        switch (this.kind) {
            case 7: {
                ((ShortNameHolder) this.holder).callbacks.onItemClick((TrackItem) this.item);
                break;
            }
            case 8: {
                ((GridItemHolder) this.holder).callbacks.onItemClick((BrowseItem) this.item);
                break;
            }
            case 9: {
                ((RowHolder) this.holder).callbacks.onItemClick((BrowseItem) this.item);
                break;
            }
            case 10: {
                ((CardHolder) this.holder).callbacks.onItemClick((BrowseItem) this.item);
                break;
            }
            default: {
                ((ItemHolder) this.holder).callbacks.onItemClick((BrowseItem) this.item);
                break;
            }
        }
    }
}
