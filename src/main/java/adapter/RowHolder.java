package adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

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
        super((RelativeLayout) seekPanelBinding.root);
        this.binding = seekPanelBinding;
        this.callbacks = listener;
    }

    @Override
    public final void bind(BrowseItem track)
    {
        // Local copy of the binding, used for every view lookup below.
        SeekPanelBinding binding = this.binding;
        ((TextView) binding.title).setText(track.getTitle());
        ((TextView) binding.extra).setText(track.getExtraText());
        ((TextView) binding.subtitle).setText(track.getSubtitle());
        ((TextView) binding.extra).setVisibility(track.extra == null ? 8 : 0);
        ((TextView) binding.subtitle).setVisibility(track.getSubtitleVisibility());
        ((RelativeLayout) binding.root).setOnClickListener(new ClickForwarder(this, track, 9));
        ((RelativeLayout) binding.root).setOnLongClickListener(new LongClickForwarder(this, track, 4));
        // This image load takes no scale type, unlike the grid and card holders.
        ImageLoader.load(
                track.getTitle(),
                track.getImage(),
                (ShapeableImageView) binding.image
        );
    }
}
