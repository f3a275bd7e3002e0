/*
 * Binds a BrowseItem into a list item with title, caption, extra and subtitle fields, attaches
 * click and long-click forwarders, and loads the image through the plain ImageLoader.load call.
 * setSize can then resize the root view.
 */
package adapter;

import android.view.View;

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
    public final void bind(BrowseItem item)
    {
        binding.title.setText(item.getTitle());
        binding.caption.setText(item.getCaption());
        binding.extra.setText(item.getExtraText());
        binding.subtitle.setText(item.getSubtitle());
        // GONE rather than INVISIBLE, so an item with no extra gives up that field's space in the
        // layout.
        binding.extra.setVisibility(item.extra == null ? View.GONE : View.VISIBLE);
        binding.title.setVisibility(item.getTitleVisibility());
        // The caption shows only when there is no extra and the caption has at least four
        // characters. With extra null, "abcd" shows and "abc" hides; any non-null extra hides it.
        // getCaption() must not return null here.
        binding.caption.setVisibility((item.extra == null && item.getCaption().length() >= 4) ? View.VISIBLE : View.GONE);
        binding.subtitle.setVisibility(item.getSubtitleVisibility());
        binding.getRoot().setOnClickListener(new ClickForwarder(this, item, 11));
        binding.getRoot().setOnLongClickListener(new LongClickForwarder(this, item, 6));
        ImageLoader.load(
                item.getTitle(),
                item.getImage(),
                binding.image
        );
    }

    /**
     * Expects width then height at indices 0 and 1. The root must already have layout params.
     * Returns this holder so calls can be chained.
     */
    public final ItemHolder setSize(int[] size)
    {
        binding.getRoot().getLayoutParams().width = size[0];
        binding.getRoot().getLayoutParams().height = size[1];
        return this;
    }
}
