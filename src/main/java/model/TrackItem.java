/*
 * Label and state of one row in a track list; the getters give "" for null, and OptionsDialog sets
 * selected and activated together to mark the current choice.
 */
package model;

/**
 * One choice in a track list: an audio or text track, or a playback speed.
 */
public class TrackItem {
    public final String title;
    public final String subtitle;
    public boolean selected;
    public boolean activated;

    public TrackItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }
}
