package text;

/**
 * A subtitle cue.
 */
public final class Caption {

    /**
     * The parts of a cue while it is built. textSize is -3.4028235E38f and textSizeMode
     * Integer.MIN_VALUE while unset.
     */
    public static final class Builder {
        public CharSequence text;
        public float textSize = -3.4028235E38f;
        public int textSizeMode = Integer.MIN_VALUE;
    }
}
