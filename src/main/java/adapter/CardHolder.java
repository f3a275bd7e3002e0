/*
 * Binds one BrowseItem into a card view. It sets the title text and its visibility, attaches click
 * and long-click forwarders that carry this holder and the item, and loads the item's image
 * through ImageLoader with CENTER scaling and no crop.
 */
package adapter;

import android.widget.ImageView;

import base.BaseItemHolder;

import clicks.ClickForwarder;

import listing.ItemAdapter;
import listing.LongClickForwarder;

import model.BrowseItem;

import util.ImageLoader;

import views.CardBinding;

public final class CardHolder extends BaseItemHolder {

    public final CardBinding binding;

    public final ItemAdapter.Listener callbacks;

    public CardHolder(CardBinding cardBinding, ItemAdapter.Listener listener)
    {
        super(cardBinding.root);
        this.binding = cardBinding;
        this.callbacks = listener;
    }

    @Override
    public final void bind(BrowseItem item)
    {
        binding.title.setText(item.getTitle());
        binding.title.setVisibility(item.getTitleVisibility());
        // New listeners are built on every bind, so a holder that is bound again always reports
        // the item it currently shows.
        binding.root.setOnClickListener(new ClickForwarder(this, item, 10));
        binding.root.setOnLongClickListener(new LongClickForwarder(this, item, 5));
        ImageLoader.loadScaled(
                item.getTitle(),
                item.getImage(),
                binding.image,
                ImageView.ScaleType.CENTER,
                false
        );
    }
}
