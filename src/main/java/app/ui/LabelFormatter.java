/*
 * Declares a single method that produces a track's display name from a TrackFormat.
 */
package app.ui;

import media.TrackFormat;

public interface LabelFormatter {

    String getTrackName(TrackFormat src);
}
