/*
 * Plain field holder for one track's format; the strings stay null until set, and only the numeric
 * fields start at -1.
 */
package media;

/**
 * The format of one track of a stream. Numbers are -1 while unknown.
 */
public class TrackFormat {
    public String sampleMimeType;
    public String codecs;
    public String language;
    public String label;
    public int roleFlags;
    public int width = -1;
    public int height = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int bitrate = -1;
}
