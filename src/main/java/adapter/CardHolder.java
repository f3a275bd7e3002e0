package adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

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
        super((RelativeLayout) cardBinding.root);
        this.binding = cardBinding;
        this.callbacks = listener;
    }

    @Override
    public final void bind(BrowseItem track)
    {
        // Only the title and image are bound. The card never shows a subtitle.
        CardBinding binding = this.binding;
        ((TextView) binding.title).setText(track.getTitle());
        ((TextView) binding.title).setVisibility(track.getTitleVisibility());
        ((RelativeLayout) binding.root).setOnClickListener(new ClickForwarder(this, track, 10));
        ((RelativeLayout) binding.root).setOnLongClickListener(new LongClickForwarder(this, track, 5));
        // CENTER keeps the image at its own size, centered, without scaling it to the view.
        ImageLoader.loadScaled(
                track.getTitle(),
                track.getImage(),
                (ShapeableImageView) binding.image,
                ImageView.ScaleType.CENTER,
                false
        );
    }
}
