// Stand-in for the video decoder and renderer, which are a device: a player that keeps the state a
// real one would (its media, playing or paused, position, tracks, selection, speed and video size)
// without decoding anything. A loaded media lasts an hour, and has one audio track and a 16:9
// picture until told otherwise.
package player;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import media.PlayerControl;
import media.TrackFormat;
import media.TrackParameters;

public final class StandInPlayer implements PlayerControl {
    private final List<TrackFormat> audio = new ArrayList<>();
    private final List<TrackFormat> text = new ArrayList<>();
    private final Set<Integer> commands = new HashSet<>(Collections.singleton(COMMAND_SET_TRACK_SELECTION_PARAMETERS));
    private TrackParameters parameters = TrackParameters.DEFAULT;
    private String title;
    private String url;
    private boolean playing;
    private long position;
    private static final long DURATION = 3_600_000;
    private long startedAt;
    private float speed = 1f;
    private int videoWidth;
    private int videoHeight;

    @Override
    public boolean isCommandAvailable(int command) {
        return commands.contains(command);
    }

    public void setCommandAvailable(int command, boolean available) {
        if (available) commands.add(command);
        else commands.remove(command);
    }

    @Override
    public TrackParameters getTrackSelectionParameters() {
        return parameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public void setMedia(String title, String url) {
        this.title = title;
        this.url = url;
        audio.clear();
        text.clear();
        TrackFormat track = new TrackFormat();
        track.sampleMimeType = "audio/mp4a-latm";
        track.channelCount = 2;
        audio.add(track);
        setVideoSize(1920, 1080);
        position = 0;
        play();
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setTracks(int type, List<TrackFormat> tracks) {
        List<TrackFormat> list = type == 1 ? audio : text;
        list.clear();
        list.addAll(tracks);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void play() {
        if (playing || url == null) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        // Unlike a real player, this never stops at DURATION: while playing, the position keeps
        // growing past the end of the media and isPlaying stays true.
        return playing ? position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed) : position;
    }

    @Override
    public long getDuration() {
        return DURATION;
    }

    @Override
    public List<TrackFormat> getTracks(int type) {
        return Collections.unmodifiableList(type == 1 ? audio : text);
    }

    @Override
    public int getSelectedTrack(int type) {
        return parameters.select(type, getTracks(type).size());
    }

    @Override
    public void addSubtitle(String uri, String name) {
        TrackFormat track = new TrackFormat();
        track.sampleMimeType = "text/vtt";
        track.label = name;
        text.add(track);
        parameters = parameters.buildUpon().setOverride(3, text.size() - 1).build();
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(float speed) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }
}
