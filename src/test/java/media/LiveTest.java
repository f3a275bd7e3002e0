package media;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.ControlView;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import player.StandInPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    public static LiveActivity live() {
        return Robolectric.buildActivity(LiveActivity.class,
            new Intent().putExtra("title", "News").putExtra("url", "http://v/news")).setup().get();
    }

    static List<String> rows(androidx.media3.ui.b_2 controls) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = controls.settingsList;
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    @Test
    public void startedItemPlaysAndControlBarPausesAndResumes() {
        LiveActivity live = live();
        assertEquals("http://v/news", live.player.getUrl());
        assertTrue(live.player.isPlaying());
        assertEquals("http://v/news", AppDatabase.get().getHistoryDao().find(-1).get(0).url);
        ControlView bar = live.controlView;
        assertEquals(View.GONE, bar.playButton.getVisibility());
        ControlView.handleClick(bar, bar.pauseButton);
        assertFalse(live.player.isPlaying());
        assertEquals(View.VISIBLE, bar.playButton.getVisibility());
        ControlView.handleClick(bar, bar.playButton);
        assertTrue(live.player.isPlaying());
    }

    @Test
    public void settingsPopupListsSpeedAudioAndTextRows() {
        LiveActivity live = live();
        TrackFormat subtitle = new TrackFormat();
        subtitle.language = "de";
        ((StandInPlayer) live.player).setTracks(3, List.of(subtitle));
        androidx.media3.ui.b_2 controls = live.controls;
        controls.setPlayer(live.player);
        controls.e(controls.z, controls.T);
        assertTrue(controls.E.isShowing());
        assertEquals(List.of("Speed\n1.0x", "Audio\nStereo"), rows(controls));
        controls.e(controls.A, controls.T);
        assertEquals("2.0x", rows(controls).get(5));
        controls.settingsList.getChildAt(5).performClick();
        assertEquals(2f, live.player.getSpeed(), 0f);
        assertFalse(controls.E.isShowing());
        controls.e(controls.C, controls.T);
        assertEquals(List.of("Auto", "Stereo"), rows(controls));
        controls.e(controls.I, controls.T);
        assertEquals(List.of("Off", "German"), rows(controls));
        controls.settingsList.getChildAt(1).performClick();
        assertEquals(Integer.valueOf(0), live.player.getTrackSelectionParameters().overrides.get(3));
    }

    @Test
    public void aspectAdjustFitsTheVideoToItsContainer() {
        LiveActivity live = live();
        live.container.layout(0, 0, 1000, 1000);
        live.layoutHelper.adjust(live, live.container);
        assertEquals(1000, live.video.getLayoutParams().width);
        assertEquals(563, live.video.getLayoutParams().height);
        ((StandInPlayer) live.player).setVideoSize(400, 800);
        live.container.layout(0, 0, 1000, 600);
        live.layoutHelper.adjust(live, live.container);
        assertEquals(300, live.video.getLayoutParams().width);
        assertEquals(600, live.video.getLayoutParams().height);
    }
}
