package popup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import bean.Config;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.ScanActivity;
import jobs.BatchRunnable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import prefs.Prefs;
import receivers.ListCallback;
import scanner.CameraScanner;
import server.LoopbackServer;
import support.Waits;
import textfield.ClearTextIcon;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void syncPostsTheFormAndReportsTheOutcome() throws Exception {
        LoopbackServer device = new LoopbackServer(new File("."), 0);
        Prefs.put("device", device.url());
        SyncDialog sync = new SyncDialog();
        sync.type = "history";
        sync.body.add("device", "{}").add("targets", "[]").add("url", "http://c/1");
        sync.show(home());
        sync.sync();
        Waits.until(() -> sync.result.getText().length() > 0);
        assertEquals("Synced", sync.result.getText().toString());
        assertEquals("/action device=%7B%7D&targets=%5B%5D&url=http%3A%2F%2Fc%2F1", device.posts.get(0));
        device.stop();
        sync.result.setText("");
        sync.sync();
        Waits.until(() -> sync.result.getText().length() > 0);
        assertTrue(sync.result.getText().toString().startsWith("Sync failed"));
    }

    @Test
    public void scannerKeepsAValidAddress() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertTrue(CameraScanner.show("not an address"));
        assertFalse(scan.isFinishing());
        assertTrue(CameraScanner.show("http://127.0.0.1:9978/"));
        assertEquals("http://127.0.0.1:9978/", Prefs.getString("device", ""));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void removedConfigIsSavedAndListenersHear() {
        AppDatabase.get().getConfigDao().insert(new Config("a", "http://c/a"));
        AppDatabase.get().getConfigDao().insert(new Config("b", "http://c/b"));
        HomeActivity home = home();
        ListDialog dialog = new ListDialog(home);
        dialog.show();
        ((android.view.ViewGroup) dialog.window.findViewById(com.aaa.android.mobile.R.id.recycler)).getChildAt(0).performClick();
        assertTrue(dialog.modified);
        assertEquals(1, dialog.adapter.getItems().size());
        new BatchRunnable(new ListCallback(dialog), dialog.adapter.getItems(), 23).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.modified);
        assertEquals(1, AppDatabase.get().getConfigDao().findAll().size());
        assertEquals("a", home.binding.text.getText().toString());
    }

    @Test
    public void chooserAsksForTypesAndAddsTheChosenConfig() {
        HomeActivity home = home();
        FileDialog dialog = new FileDialog(home);
        new tools.FileChooser(dialog.fragment).show(new String[] { "application/json", "text/*" });
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertArrayEquals(new String[] { "application/json", "text/*" }, request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        dialog.fragment.onActivityResult(request.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/my.json")));
        assertEquals("file:///sdcard/my.json", AppDatabase.get().getConfigDao().findAll().get(0).url);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("my.json", home.binding.text.getText().toString());
    }

    @Test
    public void clearIconShowsOnlyWithText() {
        Activity activity = home();
        EditText input = new EditText(activity);
        ImageView icon = new ImageView(activity);
        new ClearTextIcon(input, icon);
        assertEquals(View.GONE, icon.getVisibility());
        input.setText("x");
        assertEquals(View.VISIBLE, icon.getVisibility());
        input.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void optionsDialogChangesThePlayersTrack() {
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class,
            new Intent().putExtra("title", "T").putExtra("url", "http://v/1")).setup().get();
        media.TrackFormat english = new media.TrackFormat(), french = new media.TrackFormat();
        english.language = "en";
        french.language = "fr";
        ((player.StandInPlayer) live.player).setTracks(1, List.of(english, french));
        OptionsDialog options = new OptionsDialog(live);
        options.full = true;
        options.show();
        assertEquals(3, options.lists.size());
        assertEquals("French", ((android.widget.TextView) options.lists.get(0).getChildAt(1)).getText().toString());
        options.lists.get(0).getChildAt(1).performClick();
        assertEquals(1, live.player.getSelectedTrack(1));
        assertFalse(options.dialog.isShowing());
    }
}
