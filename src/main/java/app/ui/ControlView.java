/*
 * Builds a centred horizontal bar that holds a play and a pause button for one PlayerControl and
 * shows only the button that applies. setPlayer stores the player and refreshes the bar.
 * handleClick takes the bar and the clicked view, starts or pauses that player and refreshes
 * again. Each change made through the bar therefore leaves the visible button matching the
 * player's state.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aaa.android.mobile.R;

import media.PlayerControl;

/**
 * The player screen's own control bar: play and pause.
 */
public final class ControlView extends LinearLayout {

    public PlayerControl player;
    public final Button playButton;
    public final Button pauseButton;

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        playButton = new Button(context);
        playButton.setText(R.string.play);
        pauseButton = new Button(context);
        pauseButton.setText(R.string.pause);
        addView(playButton);
        addView(pauseButton);
        playButton.setOnClickListener(new ActionClickListener(this, 2));
        pauseButton.setOnClickListener(new MenuClickListener(this, 3));
    }

    public void setPlayer(PlayerControl player) {
        this.player = player;
        update();
    }

    /**
     * Shows the button that is not in effect: play while paused, pause while playing.
     */
    public void update() {
        // A null player counts as not playing, so before setPlayer only the play button shows.
        boolean playing = player != null && player.isPlaying();
        playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        pauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    /**
     * Plays or pauses the player for the button clicked.
     */
    public static void handleClick(ControlView view, View button) {
        // With no player attached a click does nothing, not even a refresh.
        if (view.player == null) return;
        if (button == view.playButton) view.player.play();
        else if (button == view.pauseButton) view.player.pause();
        // Refreshing after the call hides the button just used once isPlaying reports the new
        // state; for example, clicking play on a paused player then shows pause.
        view.update();
    }
}
