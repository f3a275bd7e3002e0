package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import bean.Config;
import bean.History;
import bean.Keep;
import callbacks.DispatchRunnable;
import com.aaa.android.mobile.R;
import com.fongmi.android.tv.db.AppDatabase;
import dialogs.DialogCallback;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prompts.PromptCallback;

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
        active = new Config("main", "http://c/main");
        db.getConfigDao().insert(active);
        db.getHistoryDao().insert(new History(active.id, "Mad Max", "", "http://v/max"));
    }

    private static List<String> titles(View list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ((android.view.ViewGroup) list).getChildCount(); i++) {
            titles.add(((TextView) ((android.view.ViewGroup) list).getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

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
        assertEquals("http://c/main", next(home).getStringExtra("url"));
    }

    @Test
    public void keepListsDeletesAndConfirms() {
        KeepActivity keep = Robolectric.buildActivity(KeepActivity.class).setup().get();
        assertEquals(List.of("Heat", "Matrix"), titles(keep.binding.recycler));
        assertEquals(View.VISIBLE, keep.binding.deleteButton.getVisibility());
        keep.binding.recycler.getChildAt(0).performClick();
        assertEquals("http://v/heat", next(keep).getStringExtra("url"));
        keep.adapter.setDeleting(true);
        keep.binding.recycler.getChildAt(0).performClick();
        assertEquals(List.of("Matrix"), titles(keep.binding.recycler));
        assertEquals(1, Keep.getAll().size());
        assertNull(next(keep));
        new PromptCallback(keep, 0).onClick(null, 0);
        assertTrue(Keep.getAll().isEmpty());
        assertEquals(0, keep.adapter.getItemCount());
        assertFalse(keep.adapter.deleting);
        assertEquals(View.GONE, keep.binding.deleteButton.getVisibility());
    }

    @Test
    public void historyListsTheActiveConfigAndConfirms() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(List.of("Mad Max"), titles(history.binding.recycler));
        history.adapter.setDeleting(true);
        new DialogCallback(history, 1).onClick(null, 0);
        assertTrue(AppDatabase.get().getHistoryDao().find(active.id).isEmpty());
        assertEquals(1, AppDatabase.get().getHistoryDao().find(active.id - 1).size());
        assertEquals(View.GONE, history.binding.deleteButton.getVisibility());
        assertFalse(history.adapter.deleting);
    }

    @Test
    public void searchFindsKeptAndHistoryTitles() {
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        collect.binding.input.setText("MA");
        new DispatchRunnable(collect, 27).run();
        assertEquals(List.of("Matrix", "Mad Max"), titles(collect.binding.recycler));
        TextView caption = collect.binding.recycler.getChildAt(1).findViewById(R.id.caption);
        assertEquals("History", caption.getText().toString());
        collect.setViewType(2);
        assertEquals(List.of("Matrix", "Mad Max"), titles(collect.binding.recycler));
        assertNotNull(collect.binding.recycler.getChildAt(0).findViewById(R.id.subtitle));
        collect.binding.input.setText("  ");
        new DispatchRunnable(collect, 27).run();
        assertEquals(0, collect.binding.recycler.getChildCount());
    }
}
