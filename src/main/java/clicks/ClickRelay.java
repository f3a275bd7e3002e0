/*
 * Serves as the click listener for track rows, passing its fixed TrackItem to the holder's
 * callbacks.onItemClick.
 */
package clicks;

import android.view.View;

import adapter.SelectableHolder;
import adapter.TrackHolder;

import model.TrackItem;

/**
 * Hands a track row's item to its holder's callbacks: 10 a TrackHolder, any other kind a
 * SelectableHolder.
 */
public final class ClickRelay implements View.OnClickListener {
    public final Object holder;
    public final TrackItem item;
    public final int kind;

    public ClickRelay(Object holder, TrackItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Only 10 selects TrackHolder; every other kind is cast to SelectableHolder, so a wrong
        // kind fails with ClassCastException on click.
        switch (this.kind) {
            case 10: {
                ((TrackHolder) this.holder).callbacks.onItemClick(this.item);
                break;
            }
            default: {
                ((SelectableHolder) this.holder).callbacks.onItemClick(this.item);
                break;
            }
        }
    }
}
