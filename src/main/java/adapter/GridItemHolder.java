/*
 * Binds a BrowseItem into a grid cell. It sets the title and subtitle texts with visibilities
 * taken from the item, attaches click and long-click forwarders that carry this holder and the
 * item, and loads the image with FIT_CENTER scaling. Unlike CardHolder, it adds a subtitle, uses a
 * different scale type and passes different codes to the forwarders.
 */
package adapter;

import android.widget.ImageView;

import base.BaseItemHolder;

import clicks.ClickForwarder;

import listing.ItemAdapter;
import listing.LongClickForwarder;

import model.BrowseItem;

import util.ImageLoader;

import app.ui.binding.GridItemBinding;

public final class GridItemHolder extends BaseItemHolder {

    public final GridItemBinding binding;

    public final ItemAdapter.Listener callbacks;

    public GridItemHolder(GridItemBinding gridItemBinding, ItemAdapter.Listener listener)
    {
        super(gridItemBinding.getRoot());
        this.binding = gridItemBinding;
        this.callbacks = listener;
    }

    @Override
    public final void bind(BrowseItem item)
    {
        binding.title.setText(item.getTitle());
        binding.subtitle.setText(item.getSubtitle());
        binding.title.setVisibility(item.getTitleVisibility());
        binding.subtitle.setVisibility(item.getSubtitleVisibility());
        // Listeners are replaced on each bind, so they always carry the item bound last.
        binding.getRoot().setOnClickListener(new ClickForwarder(this, item, 8));
        binding.getRoot().setOnLongClickListener(new LongClickForwarder(this, item, 3));
        ImageLoader.loadScaled(
                item.getTitle(),
                item.getImage(),
                binding.image,
                ImageView.ScaleType.FIT_CENTER,
                false
        );
    }
}
