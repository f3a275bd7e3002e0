/*
 * Subtitle cue type whose Builder holds the text and the text size fields, with sentinel values
 * that mark the size as unset.
 */
package text;

/**
 * A subtitle cue.
 */
public final class Caption {

    /**
     * The parts of a cue while it is built. textSize is -Float.MAX_VALUE and textSizeMode
     * Integer.MIN_VALUE while unset.
     */
    public static final class Builder {
        public CharSequence text;
        public float textSize = -Float.MAX_VALUE;
        public int textSizeMode = Integer.MIN_VALUE;
    }
}
