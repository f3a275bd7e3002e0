/*
 * Binds a TrackItem into a single label. It sets the label's selected and activated states, shows
 * the title concatenated with the subtitle, and attaches a ClickRelay carrying this holder and the
 * track.
 */
package adapter;

import app.ui.binding.TrackBinding;

import base.BaseTrackHolder;

import clicks.ClickRelay;

import listing.TrackAdapter;

import model.TrackItem;

public final class SelectableHolder extends BaseTrackHolder {

    public final TrackBinding binding;

    public final TrackAdapter.Listener callbacks;

    public SelectableHolder(TrackBinding trackBinding, TrackAdapter.Listener listener)
    {
        super(trackBinding.getRoot());
        this.binding = trackBinding;
        this.callbacks = listener;
    }

    @Override
    public final void bind(TrackItem track)
    {
        // Both the selected and activated states come from track.activated, so the label's
        // selected look follows activation.
        this.binding.label.setSelected(track.activated);
        this.binding.label.setActivated(track.activated);
        this.binding.label.setText(track.getTitle().concat(track.getSubtitle()));
        this.binding.label.setOnClickListener(new ClickRelay(this, track, 11));
    }
}
