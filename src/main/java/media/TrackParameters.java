/*
 * Immutable track choice, changed only by copying into a Builder with buildUpon, editing the copy
 * and building a new instance. select applies it to a track count and checks in order: a type
 * switched off or an empty list, then an explicit index, then the default of the first track,
 * except for text after resetFlags.
 */
package media;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Which tracks a player picks, by track type (1 audio, 3 text): a chosen track index per type,
 * types switched off, and whether text tracks are picked without a choice (flags not reset).
 */
public final class TrackParameters {
    public final Map<Integer, Integer> overrides;
    public final Set<Integer> disabledTypes;
    public final boolean flagsReset;

    public static final TrackParameters DEFAULT = new TrackParameters(new HashMap<>(), new HashSet<>(), false);

    private TrackParameters(Map<Integer, Integer> overrides, Set<Integer> disabledTypes, boolean flagsReset) {
        this.overrides = Collections.unmodifiableMap(overrides);
        this.disabledTypes = Collections.unmodifiableSet(disabledTypes);
        this.flagsReset = flagsReset;
    }

    /**
     * The track of type picked from tracks, or -1 for none.
     */
    public int select(int type, int tracks) {
        // A switched-off type or an empty list gives -1 before any override is looked at, so
        // disabling a type wins over a chosen index.
        if (disabledTypes.contains(type) || tracks == 0) return -1;
        Integer chosen = overrides.get(type);
        // A kept index can outlive the track list: with overrides {1: 2}, three audio tracks give
        // 2, but two give -1 rather than a clamped index.
        if (chosen != null) return chosen < tracks ? chosen : -1;
        // Without a choice, audio gets track 0; text also gets track 0 unless the flags were
        // reset.
        return type == 3 && flagsReset ? -1 : 0;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Map<Integer, Integer> overrides;
        private final Set<Integer> disabledTypes;
        private boolean flagsReset;

        private Builder(TrackParameters from) {
            // The builder copies the source's collections, so editing it leaves the source
            // instance unchanged.
            overrides = new HashMap<>(from.overrides);
            disabledTypes = new HashSet<>(from.disabledTypes);
            flagsReset = from.flagsReset;
        }

        /** Drops the choice made for type. */
        public Builder clearType(int type) {
            overrides.remove(type);
            return this;
        }

        /** Picks no text track unless one is chosen. */
        public Builder resetFlags() {
            flagsReset = true;
            return this;
        }

        public Builder enableType(int type) {
            disabledTypes.remove(type);
            return this;
        }

        /** Chooses track index of type. */
        public Builder setOverride(int type, int index) {
            overrides.put(type, index);
            // Choosing a track also switches its type back on, and choosing a text track undoes
            // resetFlags, so select honours the choice.
            disabledTypes.remove(type);
            if (type == 3) flagsReset = false;
            return this;
        }

        public TrackParameters build() {
            return new TrackParameters(overrides, disabledTypes, flagsReset);
        }
    }
}
