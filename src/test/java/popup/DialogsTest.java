/*
 * Robolectric tests of the sync dialog, the camera scanner, the file choosers on the home screen,
 * the clear-text icon and the options dialog. choose() clicks an opener, confirms the dialog it
 * shows and answers the resulting chooser request with a chosen file uri.
 */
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

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.ScanActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import prefs.Prefs;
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
    public void syncReportsAFailure() throws Exception {
        LoopbackServer device = new LoopbackServer(new File("."), 0);
        Prefs.put("device", device.url());
        // The server is stopped before syncing, so nothing answers at the device address and the
        // sync must fail.
        device.stop();
        SyncDialog sync = new SyncDialog();
        sync.type = "history";
        sync.show(home());
        sync.sync();
        // The result is filled in off the main thread, so the test polls until it has text.
        Waits.until(() -> sync.result.getText().length() > 0);
        assertTrue(sync.result.getText().toString().startsWith("Sync failed"));
    }

    @Test
    public void scannerKeepsAValidAddress() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // show returns true for both strings, but only a valid address is stored under device and
        // finishes the activity.
        assertTrue(CameraScanner.show("not an address"));
        assertFalse(scan.isFinishing());
        assertTrue(CameraScanner.show("http://127.0.0.1:9978/"));
        assertEquals("http://127.0.0.1:9978/", Prefs.getString("device", ""));
        assertTrue(scan.isFinishing());
    }

    private static void choose(HomeActivity home, View opener, String file) {
        opener.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("*/*", request.intent.getType());
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(file)));
        // Runs the result handling posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosersAddAConfigAndPlayAFile() {
        HomeActivity home = home();
        choose(home, home.binding.image3, "file:///sdcard/my.json");
        assertEquals("file:///sdcard/my.json", AppDatabase.get().getConfigDao().findAll().get(0).url);
        // The home text shows the last path segment of the chosen config url.
        assertEquals("my.json", home.binding.text.getText().toString());
        choose(home, home.binding.image4, "file:///sdcard/film.mp4");
        assertEquals("file:///sdcard/film.mp4", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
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
        // Showing is checked at once, but the hide is only checked after 500 ms of looper time.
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
        // With full set there are three option lists; list 0 holds the type 1 tracks, with French
        // at row 1 from language code fr.
        options.full = true;
        options.show();
        assertEquals(3, options.lists.size());
        assertEquals("French", ((android.widget.TextView) options.lists.get(0).getChildAt(1)).getText().toString());
        options.lists.get(0).getChildAt(1).performClick();
        // Clicking French selects track 1 of type 1 on the player and dismisses the dialog.
        assertEquals(1, live.player.getSelectedTrack(1));
        assertFalse(options.dialog.isShowing());
    }
}
