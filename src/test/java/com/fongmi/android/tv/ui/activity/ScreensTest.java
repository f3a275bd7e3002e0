/*
 * Robolectric tests that drive the launcher, keep, history and search activities over AppDatabase
 * records written before each test: two kept titles, and two configs, each with one history entry.
 * The tests click rows and buttons through each activity's binding, then read back the intents
 * started and the rows the RecyclerViews show.
 */
package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import bean.Config;
import bean.History;
import bean.Keep;
import com.aaa.android.mobile.R;
import com.fongmi.android.tv.db.AppDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Config active;

    @Before
    public void records() {
        AppDatabase db = AppDatabase.get();
        db.getKeepDao().insert(new Keep("Matrix", "", "http://v/matrix"));
        db.getKeepDao().insert(new Keep("Heat", "", "http://v/heat"));
        Config other = new Config("old", "http://c/old");
        other.time = 1;
        db.getConfigDao().insert(other);
        db.getHistoryDao().insert(new History(other.id, "Other", "", "http://v/other"));
        // Inserted after "old"; the screens treat this as the active config, as the home text and
        // the history list show.
        active = new Config("main", "http://c/main");
        db.getConfigDao().insert(active);
        db.getHistoryDao().insert(new History(active.id, "Mad Max", "", "http://v/max"));
    }

    /**
     * Collects the title text of each child the list currently holds, in order; the view must be a
     * ViewGroup whose rows all contain R.id.title.
     */
    private static List<String> titles(View list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ((android.view.ViewGroup) list).getChildCount(); i++) {
            titles.add(((TextView) ((android.view.ViewGroup) list).getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * Removes and returns the next intent the activity started, or null when none is queued, so
     * each call sees a different launch.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensEachScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("main", home.binding.text.getText().toString());
        home.binding.actionButton1.performClick();
        assertEquals(KeepActivity.class.getName(), next(home).getComponent().getClassName());
        home.binding.actionButton2.performClick();
        assertEquals(HistoryActivity.class.getName(), next(home).getComponent().getClassName());
        home.binding.actionButton3.performClick();
        assertEquals(CollectActivity.class.getName(), next(home).getComponent().getClassName());
        home.binding.image1.performClick();
        // image1 launches the player with the active config's own url.
        assertEquals("http://c/main", next(home).getStringExtra("url"));
    }

    @Test
    public void keepPlaysARecordOrDeletesItInDeleteMode() {
        KeepActivity keep = Robolectric.buildActivity(KeepActivity.class).setup().get();
        // Heat comes first although Matrix was inserted first.
        assertEquals(List.of("Heat", "Matrix"), titles(keep.binding.recycler));
        keep.binding.recycler.getChildAt(0).performClick();
        assertEquals("http://v/heat", next(keep).getStringExtra("url"));
        // In delete mode a row click removes the record from both the list and the database, and
        // starts nothing.
        keep.binding.deleteButton.performClick();
        keep.binding.recycler.getChildAt(0).performClick();
        assertEquals(List.of("Matrix"), titles(keep.binding.recycler));
        assertEquals(1, Keep.getAll().size());
        assertNull(next(keep));
    }

    @Test
    public void historyOfTheActiveConfigAndKeepFollowThePlayer() {
        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class).setup();
        ActivityController<KeepActivity> keep = Robolectric.buildActivity(KeepActivity.class).setup();
        assertEquals(List.of("Mad Max"), titles(history.get().binding.recycler));
        // Playing Heat from the keep list and then starting LiveActivity with that intent records
        // Heat in history.
        keep.get().binding.recycler.getChildAt(0).performClick();
        Robolectric.buildActivity(LiveActivity.class, next(keep.get())).setup();
        history.get().binding.recycler.getChildAt(0).performClick();
        Intent max = next(history.get());
        // Mad Max is played twice, then kept from a third player instance.
        Robolectric.buildActivity(LiveActivity.class, max).setup();
        Robolectric.buildActivity(LiveActivity.class, max).setup().get().findViewById(R.id.keep_button).performClick();
        // Pausing and resuming makes both lists show the new database state.
        history.pause().resume();
        keep.pause().resume();
        // Mad Max appears once in history despite two plays, and the newly kept Mad Max leads the
        // keep list.
        assertEquals(List.of("Mad Max", "Heat"), titles(history.get().binding.recycler));
        assertEquals(List.of("Mad Max", "Heat", "Matrix"), titles(keep.get().binding.recycler));
    }

    private static void search(CollectActivity collect, String keyword) {
        collect.binding.input.setText(keyword);
        collect.binding.searchButton.performClick();
        // Advancing the main looper 60 ms runs the work the search posted, delayed or not, before
        // rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
    }

    @Test
    public void searchFindsKeptAndHistoryTitles() {
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        search(collect, "MA");
        // "MA" matches both titles regardless of case, kept results are listed before history, and
        // the history row's caption says History.
        assertEquals(List.of("Matrix", "Mad Max"), titles(collect.binding.recycler));
        TextView caption = collect.binding.recycler.getChildAt(1).findViewById(R.id.caption);
        assertEquals("History", caption.getText().toString());
        // A keyword of only spaces clears the results.
        search(collect, "  ");
        assertEquals(0, collect.binding.recycler.getChildCount());
    }
}
