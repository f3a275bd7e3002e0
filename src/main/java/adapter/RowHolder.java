/*
 * Binds a BrowseItem into a seek-panel row. It sets the title, extra and subtitle texts, hides the
 * extra when the item has none, takes subtitle visibility from the item, attaches click and
 * long-click forwarders carrying this holder and the item, and loads the image through
 * ImageLoader.load.
 */
package adapter;

import android.view.View;

import base.BaseItemHolder;

import clicks.ClickForwarder;

import listing.ItemAdapter;
import listing.LongClickForwarder;

import model.BrowseItem;

import util.ImageLoader;

import app.ui.binding.SeekPanelBinding;

public final class RowHolder extends BaseItemHolder {

    public final SeekPanelBinding binding;

    public final ItemAdapter.Listener callbacks;

    public RowHolder(SeekPanelBinding seekPanelBinding, ItemAdapter.Listener listener)
    {
        super(seekPanelBinding.root);
        this.binding = seekPanelBinding;
        this.callbacks = listener;
    }

    @Override
    public final void bind(BrowseItem item)
    {
        binding.title.setText(item.getTitle());
        binding.extra.setText(item.getExtraText());
        binding.subtitle.setText(item.getSubtitle());
        // A null extra collapses the field with GONE, so it takes no room in the row; any other
        // value shows it.
        binding.extra.setVisibility(item.extra == null ? View.GONE : View.VISIBLE);
        binding.subtitle.setVisibility(item.getSubtitleVisibility());
        binding.root.setOnClickListener(new ClickForwarder(this, item, 9));
        binding.root.setOnLongClickListener(new LongClickForwarder(this, item, 4));
        ImageLoader.load(
                item.getTitle(),
                item.getImage(),
                binding.image
        );
    }
}
