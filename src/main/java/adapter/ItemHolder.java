package adapter;

import android.widget.TextView;

import base.BaseItemHolder;

import clicks.ClickForwarder;

import listing.ItemAdapter;
import listing.LongClickForwarder;

import model.BrowseItem;

import util.ImageLoader;

import app.ui.binding.ItemBinding;

public final class ItemHolder extends BaseItemHolder {

    public final ItemBinding binding;

    public final ItemAdapter.Listener callbacks;

    public ItemHolder(ItemBinding itemBinding, ItemAdapter.Listener listener)
    {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.callbacks = listener;
    }

    @Override
    public final void bind(BrowseItem track)
    {
        binding.title.setText(track.getTitle());
        ((TextView) binding.caption).setText(track.getCaption());
        binding.extra.setText(track.getExtraText());
        binding.subtitle.setText(track.getSubtitle());
        // GONE when the item has no extra, so the row collapses instead of leaving a blank line.
        binding.extra.setVisibility(track.extra == null ? 8 : 0);
        binding.title.setVisibility(track.getTitleVisibility());
        ((TextView) binding.caption).setVisibility((track.extra == null && track.getCaption().length() >= 4) ? 0 : 8);
        binding.subtitle.setVisibility(track.getSubtitleVisibility());
        // Click code 11 and long-click code 6 are rebuilt on each bind for recycled views.
        binding.getRoot().setOnClickListener(new ClickForwarder(this, track, 11));
        binding.getRoot().setOnLongClickListener(new LongClickForwarder(this, track, 6));
        ImageLoader.load(
                track.getTitle(),
                track.getImage(),
                binding.image
        );
    }

    /**
     * Writes into the existing layout params. size[0] is the width, size[1] the height, and the
     * array needs at least two entries. Returns this for chaining.
     */
    public final ItemHolder setSize(int[] size)
    {
        binding.getRoot().getLayoutParams().width = size[0];
        binding.getRoot().getLayoutParams().height = size[1];
        return this;
    }
}
