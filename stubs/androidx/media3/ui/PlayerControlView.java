// Stand-in for media3's PlayerControlView: a bar with a time bar, subtitle, settings and full-screen
// buttons over a PlayerControl, and a settings popup that lists the settings rows (speed and audio,
// with their sub-texts), the speeds, the audio tracks or the text tracks.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionClickListener;
import app.ui.LayoutChangeListener;
import app.ui.MenuClickListener;
import app.ui.ResourcesTrackNameFormatter;

import com.aaa.android.mobile.R;

import java.util.List;

import media.PlayerControl;
import media.TrackFormat;

public class PlayerControlView extends FrameLayout {

    public interface FullScreenListener {
        void onFullScreenModeChanged(boolean fullScreen);
    }

    /**
     * media3's default list also offers 0.25x ahead of these.
     */
    public static final float[] SPEEDS = { 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f };

    public PlayerControl player;
    public final PopupWindow settingsWindow;
    public final int settingsWindowMargin;
    public final SettingViewHolder.SettingsAdapter settingsAdapter = new SettingViewHolder.SettingsAdapter(this);
    public final SpeedAdapter playbackSpeedAdapter = new SpeedAdapter(this);
    public final AudioTrackSelectionAdapter audioTrackSelectionAdapter = new AudioTrackSelectionAdapter(this);
    public final TextTrackSelectionAdapter textTrackSelectionAdapter = new TextTrackSelectionAdapter(this);
    public final View settingsButton;
    public final View subtitleButton;
    public final View enterFullScreen;
    public final View exitFullScreen;
    public final DefaultTimeBar timeBar;
    public final RecyclerView settingsList;
    public boolean fullScreen;
    public FullScreenListener fullScreenListener;
    final ResourcesTrackNameFormatter names;

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        names = new ResourcesTrackNameFormatter(getResources());
        settingsWindowMargin = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        timeBar = new DefaultTimeBar(context);
        bar.addView(timeBar, new LinearLayout.LayoutParams(0, settingsWindowMargin * 3, 1));
        subtitleButton = button(bar, "CC");
        settingsButton = button(bar, "Settings");
        enterFullScreen = button(bar, "Full screen");
        exitFullScreen = button(bar, "Exit full screen");
        exitFullScreen.setVisibility(GONE);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        settingsList = new RecyclerView(context);
        settingsWindow = new PopupWindow(settingsList, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        settingsWindow.setBackgroundDrawable(new ColorDrawable(0xF0303030));
        settingsButton.setOnClickListener(v -> displaySettingsWindow(settingsAdapter, settingsButton));
        subtitleButton.setOnClickListener(v -> displaySettingsWindow(textTrackSelectionAdapter, settingsButton));
        enterFullScreen.setOnClickListener(new ActionClickListener(this, 0));
        exitFullScreen.setOnClickListener(new MenuClickListener(this, 0));
        addOnLayoutChangeListener(new LayoutChangeListener(this, 0));
    }

    private View button(LinearLayout bar, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        bar.addView(button);
        return button;
    }

    /** Moves the time bar to the player's position while this view is shown, as media3's does. */
    private final Runnable progress = new Runnable() {
        // Reposts every 500 ms whatever the playback state, while media3 times its next update
        // from the position and stops when playback is not running.
        @Override
        public void run() {
            timeBar.position = player.getCurrentPosition();
            timeBar.duration = player.getDuration();
            timeBar.invalidate();
            postDelayed(this, 500);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progress);
        super.onDetachedFromWindow();
    }

    public void setPlayer(PlayerControl player) {
        this.player = player;
        removeCallbacks(progress);
        post(progress);
        // A null player throws here, whereas media3's setPlayer accepts null.
        settingsAdapter.subTexts[0] = speedText(player.getSpeed());
        int audio = player.getSelectedTrack(1);
        settingsAdapter.subTexts[1] = audio < 0 ? getResources().getString(R.string.exo_track_selection_auto) : names.getTrackName(player.getTracks(1).get(audio));
    }

    static String speedText(float speed) {
        // Java's float text gives 1f as "1.0x" and 0.5f as "0.5x"; media3 labels the normal speed
        // "Normal" instead.
        return speed + "x";
    }

    /** Toggles full screen and tells the listener. */
    public static void onFullScreenButtonClicked(PlayerControlView view) {
        view.fullScreen = !view.fullScreen;
        view.enterFullScreen.setVisibility(view.fullScreen ? GONE : VISIBLE);
        view.exitFullScreen.setVisibility(view.fullScreen ? VISIBLE : GONE);
        if (view.fullScreenListener != null) view.fullScreenListener.onFullScreenModeChanged(view.fullScreen);
    }

    /** Shows the popup with adapter's rows, at the right edge above anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter adapter, View anchor) {
        settingsList.setAdapter(adapter);
        updateSettingsWindowSize();
        settingsWindow.dismiss();
        settingsWindow.showAsDropDown(anchor, getWidth() - settingsWindow.getWidth() - settingsWindowMargin, -settingsWindow.getHeight() - settingsWindowMargin);
    }

    /** Sizes the popup to its rows, within this view less the margins. */
    public void updateSettingsWindowSize() {
        settingsList.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int maxWidth = getWidth() - settingsWindowMargin * 2;
        int maxHeight = getHeight() - settingsWindowMargin * 2;
        // The guard differs from media3, which always clamps: before layout getWidth() is 0, so
        // maxWidth is -2 × margin (-16 dp) and the measured width is used unclamped rather than a
        // negative one.
        settingsWindow.setWidth(maxWidth > 0 ? Math.min(settingsList.getMeasuredWidth(), maxWidth) : settingsList.getMeasuredWidth());
        settingsWindow.setHeight(maxHeight > 0 ? Math.min(settingsList.getMeasuredHeight(), maxHeight) : settingsList.getMeasuredHeight());
    }

    static TextView row(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        int pad = parent.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size) / 4;
        row.setPadding(pad * 2, pad, pad * 2, pad);
        row.setBackgroundResource(R.drawable.bg_chosen);
        return row;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView text;

        Row(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** The speeds; a click sets the player's speed. */
    public static final class SpeedAdapter extends RecyclerView.Adapter<Row> {
        final PlayerControlView outer;

        SpeedAdapter(PlayerControlView outer) {
            this.outer = outer;
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(row(parent));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            float speed = SPEEDS[position];
            holder.text.setText(speedText(speed));
            holder.text.setActivated(outer.player != null && outer.player.getSpeed() == speed);
            holder.text.setOnClickListener(v -> {
                outer.player.setSpeed(speed);
                outer.settingsAdapter.subTexts[0] = speedText(speed);
                outer.settingsWindow.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return SPEEDS.length;
        }
    }

    /** The tracks of one type after a first row (auto or off); a click on a track chooses it. */
    public abstract static class Tracks extends RecyclerView.Adapter<Row> {
        public final PlayerControlView playerControlView;
        final int type;
        final int firstRow;

        Tracks(PlayerControlView outer, int type, int firstRow) {
            this.playerControlView = outer;
            this.type = type;
            this.firstRow = firstRow;
        }

        /** The first row's click: the library's own handler for auto or off. */
        abstract View.OnClickListener firstRowClick();

        List<TrackFormat> tracks() {
            return playerControlView.player.getTracks(type);
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(row(parent));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            int selected = playerControlView.player.getSelectedTrack(type);
            // Audio's auto row stands for no choice made; the text off row for no track playing.
            boolean auto = type == 1 && !playerControlView.player.getTrackSelectionParameters().overrides.containsKey(type);
            if (position == 0) {
                holder.text.setText(firstRow);
                holder.text.setOnClickListener(firstRowClick());
                holder.text.setActivated(selected < 0 || auto);
                return;
            }
            int index = position - 1;
            String name = playerControlView.names.getTrackName(tracks().get(index));
            holder.text.setText(name);
            holder.text.setActivated(selected == index && !auto);
            holder.text.setOnClickListener(v -> {
                PlayerControl player = playerControlView.player;
                player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().clearType(type).setOverride(type, index).build());
                if (type == 1) playerControlView.settingsAdapter.subTexts[1] = name;
                playerControlView.settingsWindow.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // With a player but no tracks this still gives 1, the first row alone; media3's track
            // adapters give 0 when there are no tracks.
            return playerControlView.player == null ? 0 : tracks().size() + 1;
        }
    }

    /** The audio tracks, after an auto row. */
    public static final class AudioTrackSelectionAdapter extends Tracks {
        AudioTrackSelectionAdapter(PlayerControlView outer) {
            super(outer, 1, R.string.exo_track_selection_auto);
        }

        @Override
        View.OnClickListener firstRowClick() {
            return new MenuClickListener(this, 1);
        }
    }

    /** The text tracks, after an off row. */
    public static final class TextTrackSelectionAdapter extends Tracks {
        TextTrackSelectionAdapter(PlayerControlView outer) {
            super(outer, 3, R.string.exo_track_selection_none);
        }

        @Override
        View.OnClickListener firstRowClick() {
            return new ActionClickListener(this, 1);
        }
    }

    /** playbackSpeedAdapter settings row: its name and its current value. */
    public static final class SettingViewHolder extends RecyclerView.ViewHolder {
        public final PlayerControlView playerControlView;
        public final TextView text;

        SettingViewHolder(PlayerControlView outer, TextView text) {
            super(text);
            this.playerControlView = outer;
            this.text = text;
            text.setOnClickListener(new MenuClickListener(this, 2));
        }

        /** The settings rows: speed and audio, with their values in subTexts. */
        public static final class SettingsAdapter extends RecyclerView.Adapter<SettingViewHolder> {
            public final String[] subTexts = new String[2];
            final PlayerControlView outer;

            SettingsAdapter(PlayerControlView outer) {
                this.outer = outer;
            }

            @Override
            public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SettingViewHolder(outer, row(parent));
            }

            @Override
            public void onBindViewHolder(SettingViewHolder holder, int position) {
                int name = position == 0 ? R.string.exo_controls_playback_speed : R.string.exo_track_selection_title_audio;
                // Before setPlayer fills subTexts, concatenation puts the word null on the second
                // line; media3 shows the value in its own sub-text view and hides it when there is
                // none.
                holder.text.setText(outer.getResources().getString(name) + "\n" + subTexts[position]);
            }

            @Override
            public int getItemCount() {
                return subTexts.length;
            }
        }
    }
}
