// Stand-in for media3's player control view (b_2): a bar with a time bar, subtitle, settings and
// full-screen buttons over a PlayerControl (B0), and a settings popup (E) that lists the settings
// rows (z: speed and audio, with their sub-texts e), the speeds (A), the audio tracks (C, a_2) or
// the text tracks (I, i_2). F is the popup's margin; T the settings button.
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

public class b_2 extends FrameLayout {

    public interface FullScreenListener {
        void onFullScreenModeChanged(boolean fullScreen);
    }

    public static final float[] SPEEDS = { 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f };

    public PlayerControl B0;
    public final PopupWindow E;
    public final int F;
    public final f_2.Adapter z = new f_2.Adapter(this);
    public final SpeedAdapter A = new SpeedAdapter(this);
    public final a_2 C = new a_2(this);
    public final i_2 I = new i_2(this);
    public final View T;
    public final View subtitleButton;
    public final View enterFullScreen;
    public final View exitFullScreen;
    public final DefaultTimeBar timeBar;
    public final RecyclerView settingsList;
    public boolean fullScreen;
    public FullScreenListener fullScreenListener;
    final ResourcesTrackNameFormatter names;

    public b_2(Context context) {
        this(context, null);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        names = new ResourcesTrackNameFormatter(getResources());
        F = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        timeBar = new DefaultTimeBar(context);
        bar.addView(timeBar, new LinearLayout.LayoutParams(0, F * 3, 1));
        subtitleButton = button(bar, "CC");
        T = button(bar, "Settings");
        enterFullScreen = button(bar, "Full screen");
        exitFullScreen = button(bar, "Exit full screen");
        exitFullScreen.setVisibility(GONE);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        settingsList = new RecyclerView(context);
        E = new PopupWindow(settingsList, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        E.setBackgroundDrawable(new ColorDrawable(0xF0303030));
        T.setOnClickListener(v -> e(z, T));
        subtitleButton.setOnClickListener(v -> e(I, T));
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
        @Override
        public void run() {
            timeBar.position = B0.getCurrentPosition();
            timeBar.duration = B0.getDuration();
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
        B0 = player;
        removeCallbacks(progress);
        post(progress);
        z.e[0] = speedText(player.getSpeed());
        int audio = player.getSelectedTrack(1);
        z.e[1] = audio < 0 ? getResources().getString(R.string.exo_track_selection_auto) : names.getTrackName(player.getTracks(1).get(audio));
    }

    static String speedText(float speed) {
        return speed + "x";
    }

    /** Toggles full screen and tells the listener. */
    public static void a(b_2 view) {
        view.fullScreen = !view.fullScreen;
        view.enterFullScreen.setVisibility(view.fullScreen ? GONE : VISIBLE);
        view.exitFullScreen.setVisibility(view.fullScreen ? VISIBLE : GONE);
        if (view.fullScreenListener != null) view.fullScreenListener.onFullScreenModeChanged(view.fullScreen);
    }

    /** Shows the popup with adapter's rows, at the right edge above anchor. */
    public void e(RecyclerView.e_2 adapter, View anchor) {
        settingsList.setAdapter(adapter);
        s();
        E.dismiss();
        E.showAsDropDown(anchor, getWidth() - E.getWidth() - F, -E.getHeight() - F);
    }

    /** Sizes the popup to its rows, within this view less the margins. */
    public void s() {
        settingsList.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int maxWidth = getWidth() - F * 2;
        int maxHeight = getHeight() - F * 2;
        E.setWidth(maxWidth > 0 ? Math.min(settingsList.getMeasuredWidth(), maxWidth) : settingsList.getMeasuredWidth());
        E.setHeight(maxHeight > 0 ? Math.min(settingsList.getMeasuredHeight(), maxHeight) : settingsList.getMeasuredHeight());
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
    public static final class SpeedAdapter extends RecyclerView.e_2<Row> {
        final b_2 outer;

        SpeedAdapter(b_2 outer) {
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
            holder.text.setActivated(outer.B0 != null && outer.B0.getSpeed() == speed);
            holder.text.setOnClickListener(v -> {
                outer.B0.setSpeed(speed);
                outer.z.e[0] = speedText(speed);
                outer.E.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return SPEEDS.length;
        }
    }

    /** The tracks of one type after a first row (auto or off); a click on a track chooses it. */
    public abstract static class Tracks extends RecyclerView.e_2<Row> {
        public final b_2 this$0$;
        final int type;
        final int firstRow;

        Tracks(b_2 outer, int type, int firstRow) {
            this.this$0$ = outer;
            this.type = type;
            this.firstRow = firstRow;
        }

        /** The first row's click: the library's own handler for auto or off. */
        abstract View.OnClickListener firstRowClick();

        List<TrackFormat> tracks() {
            return this$0$.B0.getTracks(type);
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(row(parent));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            int selected = this$0$.B0.getSelectedTrack(type);
            // Audio's auto row stands for no choice made; the text off row for no track playing.
            boolean auto = type == 1 && !this$0$.B0.getTrackSelectionParameters().overrides.containsKey(type);
            if (position == 0) {
                holder.text.setText(firstRow);
                holder.text.setOnClickListener(firstRowClick());
                holder.text.setActivated(selected < 0 || auto);
                return;
            }
            int index = position - 1;
            String name = this$0$.names.getTrackName(tracks().get(index));
            holder.text.setText(name);
            holder.text.setActivated(selected == index && !auto);
            holder.text.setOnClickListener(v -> {
                PlayerControl player = this$0$.B0;
                player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().clearType(type).setOverride(type, index).build());
                if (type == 1) this$0$.z.e[1] = name;
                this$0$.E.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return this$0$.B0 == null ? 0 : tracks().size() + 1;
        }
    }

    /** The audio tracks, after an auto row. */
    public static final class a_2 extends Tracks {
        a_2(b_2 outer) {
            super(outer, 1, R.string.exo_track_selection_auto);
        }

        @Override
        View.OnClickListener firstRowClick() {
            return new MenuClickListener(this, 1);
        }
    }

    /** The text tracks, after an off row. */
    public static final class i_2 extends Tracks {
        i_2(b_2 outer) {
            super(outer, 3, R.string.exo_track_selection_none);
        }

        @Override
        View.OnClickListener firstRowClick() {
            return new ActionClickListener(this, 1);
        }
    }

    /** A settings row: its name and its current value. */
    public static final class f_2 extends RecyclerView.ViewHolder {
        public final b_2 this$0;
        public final TextView text;

        f_2(b_2 outer, TextView text) {
            super(text);
            this.this$0 = outer;
            this.text = text;
            text.setOnClickListener(new MenuClickListener(this, 2));
        }

        /** The settings rows: speed and audio, with their values in e. */
        public static final class Adapter extends RecyclerView.e_2<f_2> {
            public final String[] e = new String[2];
            final b_2 outer;

            Adapter(b_2 outer) {
                this.outer = outer;
            }

            @Override
            public f_2 onCreateViewHolder(ViewGroup parent, int viewType) {
                return new f_2(outer, row(parent));
            }

            @Override
            public void onBindViewHolder(f_2 holder, int position) {
                int name = position == 0 ? R.string.exo_controls_playback_speed : R.string.exo_track_selection_title_audio;
                holder.text.setText(outer.getResources().getString(name) + "\n" + e[position]);
            }

            @Override
            public int getItemCount() {
                return e.length;
            }
        }
    }
}
