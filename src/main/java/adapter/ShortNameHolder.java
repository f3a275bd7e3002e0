/*
 * Binds a TrackItem into a label whose width is capped in ems from the screen width. It sets
 * selected and activated from the track, shows the title joined with the subtitle, and attaches a
 * click forwarder carrying this holder and the track.
 */
package adapter;

import android.util.TypedValue;

import app.ui.binding.ShortNameBinding;

import base.BaseTrackHolder;

import clicks.ClickForwarder;

import listing.TrackAdapter;

import model.TrackItem;

import util.Screen;

public final class ShortNameHolder extends BaseTrackHolder {

    public final ShortNameBinding binding;

    public final TrackAdapter.Listener callbacks;

    public ShortNameHolder(ShortNameBinding shortNameBinding, TrackAdapter.Listener listener)
    {
        super(shortNameBinding.getRoot());
        this.binding = shortNameBinding;
        this.callbacks = listener;
    }

    @Override
    public final void bind(TrackItem track)
    {
        // Max ems is the screen width in pixels divided by 20sp converted to whole pixels, capped
        // at 25. At 1080 px wide and 3 px per sp, 1080 / 60 = 18 ems.
        this.binding.label.setMaxEms(Math.min(Screen.getMetrics().widthPixels / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, Screen.getMetrics()), 25));
        this.binding.label.setSelected(track.selected);
        this.binding.label.setActivated(track.activated);
        this.binding.label.setText(track.getTitle().concat(track.getSubtitle()));
        this.binding.label.setOnClickListener(new ClickForwarder(this, track, 7));
    }
}
