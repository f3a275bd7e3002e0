/*
 * Declares the player calls that the player screen and its dialogs rely on: loading and transport,
 * per-type track lists, speed and video size. Track choice goes through an immutable
 * TrackParameters: read it, change a copy through buildUpon, and set the result back.
 * getSelectedTrack returns an index into the list that getTracks gives for the same type.
 */
package media;

import java.util.List;

/**
 * A media player as the player screen drives it. Track types: 1 audio, 3 text.
 */
public interface PlayerControl {

    /** The command that sets the track selection parameters. */
    int COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29;

    boolean isCommandAvailable(int command);

    TrackParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackParameters parameters);

    /** Loads the media at url and starts playing it. */
    void setMedia(String title, String url);

    String getTitle();

    String getUrl();

    void play();

    void pause();

    boolean isPlaying();

    long getCurrentPosition();

    /** The length of the media, in milliseconds. */
    long getDuration();

    List<TrackFormat> getTracks(int type);

    /** The index of the playing track of type, or -1. */
    int getSelectedTrack(int type);

    /** Adds a subtitle file as a text track and plays it. */
    void addSubtitle(String uri, String name);

    float getSpeed();

    void setSpeed(float speed);

    int getVideoWidth();

    int getVideoHeight();
}
