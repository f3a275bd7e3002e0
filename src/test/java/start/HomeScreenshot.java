/*
 * Writes a version.json with code 1, starts HomeActivity against it, waits for the update check,
 * then draws the decor view into a bitmap and writes it as a PNG.
 */
package start;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fongmi.android.tv.ui.activity.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import prefs.Prefs;
import server.LoopbackServer;
import support.Waits;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start command (see README): runs the app's launcher in Robolectric, with the update server
 * stand-in on loopback, and saves a picture of the home screen to the file named by the
 * "screenshot" property (target/home.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenshot {

    @Test
    public void start() throws Exception {
        File root = Files.createTempDirectory("update").toFile();
        new File(root, "apk/release").mkdirs();
        Files.write(new File(root, "apk/release/version.json").toPath(), "{\"code\":1,\"name\":\"1.0\"}".getBytes(StandardCharsets.UTF_8));
        LoopbackServer server = new LoopbackServer(root, 0);
        Prefs.put("update_url", server.url());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the update check finish, so the picture shows the screen after any result reaches
        // the main looper.
        Waits.idleFor(300);
        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's size as laid out by setup(); the native graphics mode
        // makes draw() produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File(System.getProperty("screenshot", "target/home.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored; the assertion fails if the image
            // cannot be encoded.
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Home screen saved to " + file);
        server.stop();
    }
}
