/*
 * Robolectric tests of the update check and the APK download against a LoopbackServer serving a
 * temporary directory laid out as apk/release, whose address goes into the update_url preference
 * before each test. version() rewrites version.json there, so each launch of HomeActivity reads
 * the latest code.
 */
package crash;

import static org.junit.Assert.*;

import com.fongmi.android.tv.ui.activity.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import prefs.Prefs;
import remote.RemoteFiles;
import server.LoopbackServer;
import support.Waits;
import tools.Downloader;
import updater.UpdateDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashAndUpdateTest {

    private LoopbackServer server;
    private File release;

    @Before
    public void serve() throws Exception {
        File root = Files.createTempDirectory("update").toFile();
        release = new File(root, "apk/release");
        release.mkdirs();
        Files.write(new File(release, "mobile-java-arm64_v8a.apk").toPath(), new byte[] { 1, 2, 3 });
        server = new LoopbackServer(root, 0);
        Prefs.put("update_url", server.url());
    }

    @After
    public void stop() {
        server.stop();
    }

    private void version(int code) throws Exception {
        Files.write(new File(release, "version.json").toPath(),
            ("{\"code\":" + code + ",\"name\":\"2.0\",\"desc\":\"Faster\"}").getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void updateDialogShowsOnlyForNewerVersionWhenEnabled() throws Exception {
        // Code 1 shows no dialog, and code 2 shows none while the update preference is false; only
        // code 2 with the preference true does.
        version(1);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits 300 ms of real time for the background check, running the main looper around it,
        // before asserting nothing appeared.
        Waits.idleFor(300);
        assertNull(ShadowDialog.getLatestDialog());
        Prefs.put("update", false);
        version(2);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Waits.idleFor(300);
        assertNull(ShadowDialog.getLatestDialog());
        Prefs.put("update", true);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedDownloadIsReported() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(home, false, "2.0", "");
        dialog.dialog.show();
        File file = RemoteFiles.localFile("update.apk");
        // The download button is disabled by hand so that its being enabled again marks the end of
        // the failed download.
        dialog.download.setEnabled(false);
        new Downloader(server.url() + "apk/release/missing.apk", file, dialog).start();
        Waits.until(() -> dialog.download.isEnabled());
        assertTrue(dialog.message.getText().toString().contains("HTTP 404"));
        // The 404 must be reported in the message, with no file left at the target path.
        assertFalse(file.exists());
    }
}
