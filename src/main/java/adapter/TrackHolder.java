/*
 * Binds a TrackItem into a label. The label's selected and activated states mirror the track's
 * selected and activated fields, its text is the title concatenated with the subtitle, and a
 * ClickRelay carrying this holder and the track handles clicks.
 */
package adapter;

import app.ui.binding.TrackBinding;

import base.BaseTrackHolder;

import clicks.ClickRelay;

import listing.TrackAdapter;

import model.TrackItem;

public final class TrackHolder extends BaseTrackHolder {

    public final TrackBinding binding;

    public final TrackAdapter.Listener callbacks;

    public TrackHolder(TrackBinding trackBinding, TrackAdapter.Listener listener)
    {
        super(trackBinding.getRoot());
        this.binding = trackBinding;
        this.callbacks = listener;
    }

    @Override
    public final void bind(TrackItem track)
    {
        this.binding.label.setSelected(track.selected);
        this.binding.label.setActivated(track.activated);
        this.binding.label.setText(track.getTitle().concat(track.getSubtitle()));
        this.binding.label.setOnClickListener(new ClickRelay(this, track, 10));
    }
}
