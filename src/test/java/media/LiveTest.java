/*
 * Robolectric tests of LiveActivity: the keep button, the persisted subtitle size, the time bar
 * advancing and stopping on pause, subtitle track choice in the controls, and the info dialog.
 * live() opens the player on a fixed title and url.
 */
package media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import bean.Keep;
import com.aaa.android.mobile.R;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import player.StandInPlayer;
import popup.SubtitleDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    public static LiveActivity live() {
        return Robolectric.buildActivity(LiveActivity.class,
            new Intent().putExtra("title", "News").putExtra("url", "http://v/news")).setup().get();
    }

    @Test
    public void keepSubtitleSizeTimeBarAndTextRows() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.image1.performClick();
        // The player opened from home's image1 keeps nothing when its keep button is clicked.
        LiveActivity empty = Robolectric.buildActivity(LiveActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        empty.findViewById(R.id.keep_button).performClick();
        assertTrue(Keep.getAll().isEmpty());

        LiveActivity first = live();
        // Text sizes are set in sp, so the scaled density converts them to pixels.
        float sp = first.getResources().getDisplayMetrics().scaledDensity;
        first.findViewById(R.id.subtitle_button).performClick();
        SubtitleDialog subtitle = (SubtitleDialog) first.getFragmentManager().findFragmentByTag("subtitle");
        // Subtitle text size is 12 sp plus the slider progress; progress 18 gives 30 sp, and a new
        // activity reads it back, so the value persists.
        assertEquals(first.subtitle.getTextSize(), (12 + subtitle.binding.subtitleSlider.getProgress()) * sp, 0f);
        subtitle.binding.subtitleSlider.setProgress(18);
        LiveActivity live = live();
        assertEquals(30 * sp, live.subtitle.getTextSize(), 0f);

        // Two seconds of looper time move the time bar; after a pause its position stays put over
        // two more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(live.controls.timeBar.position > 0);
        live.controlView.pauseButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long paused = live.controls.timeBar.position;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(paused, live.controls.timeBar.position);

        ((StandInPlayer) live.player).setTracks(3, List.of(new TrackFormat()));
        // With one format for track type 3, row 1 starts activated; clicking row 0 moves the
        // activated state to it.
        live.controls.subtitleButton.performClick();
        assertFalse(live.controls.settingsList.getChildAt(0).isActivated());
        assertTrue(live.controls.settingsList.getChildAt(1).isActivated());
        live.controls.settingsList.getChildAt(0).performClick();
        live.controls.subtitleButton.performClick();
        assertTrue(live.controls.settingsList.getChildAt(0).isActivated());
    }

    @Test
    public void infoShowsTheItemUntilConfirmed() {
        LiveActivity live = live();
        live.findViewById(R.id.info_button).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        // The info dialog shows the url passed in the intent and closes on confirm.
        assertEquals("http://v/news", ((TextView) info.findViewById(R.id.url)).getText().toString());
        info.findViewById(R.id.confirm).performClick();
        assertFalse(info.isShowing());
    }
}
