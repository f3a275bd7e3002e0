package crash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fongmi.android.tv.ui.activity.CrashActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    private final Application app = RuntimeEnvironment.getApplication();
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
    public void uncaughtExceptionOpensCrashScreenAndRestartOpensLauncher() {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        String details = CrashHandler.getErrorDetails(activity, activity.getIntent());
        assertTrue(details, details.startsWith("Build version: 1.0\n"));
        assertTrue(details.contains("java.lang.IllegalStateException: boom"));

        CrashHandler.restart(activity, CrashHandler.getConfig(activity.getIntent()));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateDialogShowsOnlyForNewerVersionWhenEnabled() throws Exception {
        version(1);
        Robolectric.buildActivity(HomeActivity.class).setup();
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
    public void downloadLandsTheFileOrReportsFailure() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(home, false, "2.0", "");
        dialog.dialog.show();
        File file = RemoteFiles.localFile("update.apk");
        new Downloader(server.url() + "apk/release/mobile-java-arm64_v8a.apk", file, dialog).start();
        Waits.until(() -> !dialog.dialog.isShowing());
        assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(file.toPath()));
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());

        dialog.download.setEnabled(false);
        new Downloader(server.url() + "apk/release/missing.apk", file, dialog).start();
        Waits.until(() -> dialog.download.isEnabled());
        assertTrue(dialog.message.getText().toString().contains("HTTP 404"));
        assertFalse(file.exists());
    }
}
