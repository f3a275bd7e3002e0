/*
 * Drives the app's screens under Robolectric through their click, touch and long-click listeners
 * and checks the results. Before each test, a loopback HTTP server serves a temporary folder
 * holding a one-byte release package and records the bodies posted to it; both the update and
 * device preferences point at it. Tests let background work finish by idling the main looper or by
 * polling with Waits.until. They read dialogs and started activities back from Robolectric
 * shadows.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.TrackHolder;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;
import bean.Config;
import bean.History;
import bean.Keep;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import clicks.ClickRelay;
import com.aaa.android.mobile.R;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.*;
import com.google.android.material.datepicker.MaterialDatePicker;
import media.TrackFormat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import player.StandInPlayer;
import popup.SubtitleDialog;
import prefs.Prefs;
import scanner.CameraScanner;
import server.LoopbackServer;
import sheet.SheetDialog;
import support.Waits;
import textfield.ClearTextIcon;
import textfield.IconAction;
import textfield.PasswordToggleIcon;
import updater.UpdateDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {

    private LoopbackServer server;

    @Before
    public void serve() throws Exception {
        // apk/release mirrors the folder that UpdateDialog.check reads for the release channel.
        File root = Files.createTempDirectory("served").toFile();
        new File(root, "apk/release").mkdirs();
        Files.write(new File(root, "apk/release/mobile-java-arm64_v8a.apk").toPath(), new byte[] { 7 });
        server = new LoopbackServer(root, 0);
        // Both preferences point at this server, so update and device requests reach it.
        Prefs.put("update_url", server.url());
        Prefs.put("device", server.url());
    }

    @After
    public void stop() {
        // Stopped after every test, so each test gets a fresh server and folder.
        server.stop();
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private static String next(Activity activity) {
        // getNextStartedActivity also removes that intent, so each call reads the next start in
        // order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void syncThroughDialog(Activity screen, View syncButton, String field) {
        // Clears the stored device so that only the scan below can fill the address field.
        Prefs.put("device", "");
        syncButton.performClick();
        Dialog sync = latest();
        sync.findViewById(R.id.scan).performClick();
        // The scan button's intent is used to build a real ScanActivity; CameraScanner.show then
        // supplies the server URL, which must appear in the address field.
        Robolectric.buildActivity(ScanActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        CameraScanner.show(server.url());
        assertEquals(server.url(), ((TextView) sync.findViewById(R.id.address)).getText().toString());
        sync.findViewById(R.id.sync).performClick();
        // The test polls until the server has recorded a post, whose body must carry device= and
        // the given field.
        Waits.until(() -> !server.posts.isEmpty());
        assertTrue(server.posts.get(0), server.posts.get(0).contains("device=") && server.posts.get(0).contains(field));
    }

    @Test
    public void keepDeleteFlowAndSync() {
        KeepActivity empty = start(KeepActivity.class);
        // With nothing kept, clicking delete leaves the button hidden.
        empty.binding.deleteButton.performClick();
        assertEquals(View.GONE, empty.binding.deleteButton.getVisibility());
        AppDatabase.get().getKeepDao().insert(new Keep("Heat", "", "http://v/heat"));
        KeepActivity keep = start(KeepActivity.class);
        syncThroughDialog(keep, keep.binding.syncButton, "configs=");
        // The first click switches the adapter into deleting mode, and the second asks for
        // confirmation.
        keep.binding.deleteButton.performClick();
        assertTrue(keep.adapter.deleting);
        keep.binding.deleteButton.performClick();
        AlertDialog confirm = (AlertDialog) latest();
        assertEquals("Delete every kept item?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work queued by the confirmation finish before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Keep.getAll().isEmpty());
        assertEquals(View.GONE, keep.binding.deleteButton.getVisibility());
    }

    @Test
    public void historyDeleteAndSync() {
        Config config = new Config("main", "http://c/main");
        AppDatabase.get().getConfigDao().insert(config);
        AppDatabase.get().getHistoryDao().insert(new History(config.id, "Max", "", "http://v/max"));
        HistoryActivity history = start(HistoryActivity.class);
        // The expected field is the config URL, percent-encoded as the url parameter.
        syncThroughDialog(history, history.binding.syncButton, "url=http%3A%2F%2Fc%2Fmain");
        history.binding.deleteButton.performClick();
        // As in the keep test, two clicks bring up the confirmation.
        history.binding.deleteButton.performClick();
        ((AlertDialog) latest()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDatabase.get().getHistoryDao().find(config.id).isEmpty());
        assertEquals(0, history.adapter.getItemCount());
    }

    @Test
    public void searchViewTypeAndLinkOpen() {
        // The kept link wraps its target as the url parameter of a local proxy address.
        AppDatabase.get().getKeepDao().insert(new Keep("Heat", "", "http://127.0.0.1:7777/proxy?url=http%3A%2F%2Fv%2Fheat"));
        CollectActivity collect = start(CollectActivity.class);
        collect.binding.input.setText("hea");
        collect.binding.searchButton.performClick();
        // Advances the main looper by 60 ms so the search results can be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals(1, collect.binding.recycler.getChildCount());
        collect.binding.viewButton.performClick();
        // Each click on the view button moves the adapter's view type on, here to 2 and then 3.
        assertEquals(2, collect.adapter.viewType);
        collect.binding.viewButton.performClick();
        assertEquals(3, collect.adapter.viewType);
        assertTrue(collect.binding.recycler.getChildAt(0).performLongClick());
        latest().findViewById(R.id.confirm).performClick();
        // Confirming the long-click dialog opens the unwrapped target and closes the dialog.
        assertEquals("http://v/heat", shadowOf(collect).getNextStartedActivity().getStringExtra("url"));
        assertFalse(latest().isShowing());
    }

    @Test
    public void crashRestartAndDetails() {
        Context app = RuntimeEnvironment.getApplication();
        // Passing an exception to the default handler makes the app start its crash screen, and
        // that intent is reused for both activities.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("boom"));
        Intent crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        activity.detailsButton.performClick();
        assertTrue(shadowOf((AlertDialog) latest()).getMessage().toString().contains("RuntimeException: boom"));
        activity.restartButton.performClick();
        // Restart opens HomeActivity and finishes the crash screen.
        assertEquals(HomeActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());

        DefaultErrorActivity library = Robolectric.buildActivity(DefaultErrorActivity.class, crash).setup().get();
        library.detailsButton.performClick();
        AlertDialog details = (AlertDialog) latest();
        float size = app.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size);
        // The library's details dialog uses the library's own text size dimension.
        assertEquals(size, ((TextView) details.findViewById(android.R.id.message)).getTextSize(), 0f);
        // The neutral button copies the details, including the exception message, to the
        // clipboard.
        details.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("boom"));
    }

    @Test
    public void updateDownloadAndDontRemind() {
        HomeActivity home = start(HomeActivity.class);
        UpdateDialog update = new UpdateDialog(home, false, "2.0", "");
        update.dialog.show();
        // A click disables the button; the test then waits until success dismisses the dialog, and
        // checks that the install intent carries the package MIME type.
        update.download.performClick();
        assertFalse(update.download.isEnabled());
        Waits.until(() -> !update.dialog.isShowing());
        assertEquals("application/vnd.android.package-archive", shadowOf(home).getNextStartedActivity().getType());
        update.dialog.show();
        // Don't remind turns the "update" setting off, which makes check return early, and
        // dismisses the dialog.
        update.dontRemind.performClick();
        assertFalse(Prefs.getBoolean("update", true));
        assertFalse(update.dialog.isShowing());
    }

    @Test
    public void configListScanAndClose() {
        AppDatabase.get().getConfigDao().insert(new Config("a", "http://c/a"));
        AppDatabase.get().getConfigDao().insert(new Config("b", "http://c/b"));
        HomeActivity home = start(HomeActivity.class);
        // image2 opens the config list dialog, whose scan button starts ScanActivity.
        home.binding.image2.performClick();
        Dialog window = latest();
        window.findViewById(R.id.scan).performClick();
        assertEquals(ScanActivity.class.getName(), next(home));
        ((ViewGroup) window.findViewById(R.id.recycler)).getChildAt(0).performClick();
        window.findViewById(R.id.close).performClick();
        assertFalse(window.isShowing());
        // Picking the first row and closing must leave one config and show "a" on home, and both
        // are reached by polling.
        Waits.until(() -> AppDatabase.get().getConfigDao().findAll().size() == 1);
        Waits.until(() -> home.binding.text.getText().toString().equals("a"));
    }

    @Test
    public void launcherCardsSizedByTheCarouselPlayTheirConfig() {
        AppDatabase.get().getConfigDao().insert(new Config("a", "http://c/a"));
        AppDatabase.get().getConfigDao().insert(new Config("b", "http://c/b"));
        ActivityController<HomeActivity> launcher = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = launcher.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = home.binding.recycler;
        // Each card is 40 percent of the carousel width, rounded.
        assertEquals(Math.round(cards.getWidth() * 0.4f), cards.getChildAt(1).getLayoutParams().width);
        cards.getLayoutParams().width = 250;
        cards.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        launcher.pause().resume();
        // After the carousel is narrowed to 250 px and the activity resumes, cards are resized to
        // 250 × 0.4 = 100.
        assertEquals(100, cards.getChildAt(1).getLayoutParams().width);
        assertEquals("a", ((TextView) cards.getChildAt(1).findViewById(R.id.title)).getText().toString());
        cards.getChildAt(1).performClick();
        // A card click starts playback with its config URL; a long click is not handled.
        assertEquals("http://c/a", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        assertFalse(cards.getChildAt(1).performLongClick());
    }

    @Test
    public void subtitleOptionsAndFile() {
        // The live screen's StandInPlayer then gets one track of type 3, so the subtitle dialog
        // has an entry to list.
        LiveActivity live = media.LiveTest.live();
        ((StandInPlayer) live.player).setTracks(3, List.of(new TrackFormat()));
        SubtitleDialog subtitle = SubtitleDialog.show(live);
        subtitle.optionsButton.performClick();
        assertTrue(latest() instanceof SheetDialog);
        assertTrue(latest().isShowing());
        subtitle = SubtitleDialog.show(live);
        subtitle.fileButton.performClick();
        Intent chooser = shadowOf(live).getNextStartedActivityForResult().intent;
        // Choosing a file asks for six MIME types and pauses playback.
        assertEquals(6, chooser.getStringArrayExtra(Intent.EXTRA_MIME_TYPES).length);
        assertFalse(live.player.isPlaying());
        // Returning a file under FileChooser.REQUEST adds a second type-3 track labelled with the
        // file name.
        subtitle.onActivityResult(tools.FileChooser.REQUEST, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("file:///sd/b.srt")));
        assertEquals("b.srt", live.player.getTracks(3).get(1).label);
        live.findViewById(R.id.options_button).performClick();
        ViewGroup texts = (ViewGroup) ((ViewGroup) ((SheetDialog) latest()).sheet.getChildAt(0)).getChildAt(3);
        assertEquals("b.srt", ((TextView) texts.getChildAt(1)).getText().toString());
        assertTrue(texts.getChildAt(1).isSelected());
        // The row's listener is a ClickRelay that holds the row's TrackHolder.
        assertTrue(((ClickRelay) shadowOf(texts.getChildAt(1)).getOnClickListener()).holder instanceof TrackHolder);
        texts.getChildAt(0).performClick();
        assertEquals(0, live.player.getSelectedTrack(3));
    }

    @Test
    public void playerSettingsTracksFullScreenAndControlBar() {
        LiveActivity live = media.LiveTest.live();
        PlayerControlView controls = live.controls;
        controls.settingsButton.performClick();
        // Opens the speed list, which offers six choices; its first entry sets the speed to 0.5.
        controls.settingsList.getChildAt(0).performClick();
        assertEquals(6, controls.settingsList.getChildCount());
        controls.settingsList.getChildAt(0).performClick();
        assertEquals(0.5f, live.player.getSpeed(), 0f);
        controls.settingsButton.performClick();
        controls.settingsList.getChildAt(1).performClick();
        // The audio entry swaps the settings list to the audio track adapter; choosing its first
        // entry shows "Auto" and closes the window.
        assertSame(controls.audioTrackSelectionAdapter, controls.settingsList.getAdapter());
        controls.settingsList.getChildAt(0).performClick();
        assertEquals("Auto", controls.settingsAdapter.subTexts[1]);
        assertFalse(controls.settingsWindow.isShowing());
        live.player.setTrackSelectionParameters(live.player.getTrackSelectionParameters().buildUpon().setOverride(3, 0).build());
        controls.subtitleButton.performClick();
        controls.settingsList.getChildAt(0).performClick();
        // With an override set for type 3, the subtitle button's first entry resets the track
        // flags.
        assertTrue(live.player.getTrackSelectionParameters().flagsReset);
        controls.enterFullScreen.performClick();
        // Full screen requests sensor landscape, and exiting clears the fullScreen flag.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, live.getRequestedOrientation());
        controls.exitFullScreen.performClick();
        assertFalse(controls.fullScreen);
        live.controlView.pauseButton.performClick();
        assertFalse(live.player.isPlaying());
        live.controlView.playButton.performClick();
        assertTrue(live.player.isPlaying());
    }

    @Test
    public void layoutAndAnimatorListeners() {
        LiveActivity live = media.LiveTest.live();
        live.container.layout(0, 0, 1000, 1000);
        // Laying out the container at 1000 × 1000 must set the video height to 563.
        assertEquals(563, live.video.getLayoutParams().height);
        PlayerControlView controls = live.controls;
        controls.layout(0, 0, 1000, 1000);
        controls.displaySettingsWindow(controls.playbackSpeedAdapter, controls.settingsButton);
        controls.layout(0, 0, 60, 60);
        // After the controls shrink to 60 × 60, the open settings window must fit inside the
        // margin on both sides.
        assertTrue(controls.settingsWindow.getHeight() <= 60 - 2 * controls.settingsWindowMargin);
        controls.settingsWindow.dismiss();

        controls.timeBar.scrubberAnimator.setCurrentFraction(0.5f);
        // Setting the animators' fractions directly exercises their update listeners: the scrubber
        // scale and the clear icon's scale follow the animated values.
        assertEquals(0.5f, controls.timeBar.scrubberScale, 0.01f);
        ClearTextIcon clear = ((CollectActivity) start(CollectActivity.class)).clearIcon;
        clear.animator.setCurrentFraction(0.25f);
        assertEquals((Float) clear.animator.getAnimatedValue(), clear.iconView.getScaleX(), 0.001f);
    }

    private static void tap(Dialog dialog, float x, float y) {
        // Sends a down and an up at the same window point through the decor view, then idles so
        // any dismissal takes effect.
        View root = dialog.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sheetDatePickerAndEndIcons() {
        LiveActivity live = media.LiveTest.live();
        live.findViewById(R.id.options_button).performClick();
        SheetDialog sheet = (SheetDialog) latest();
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        sheet.sheet.getLocationInWindow(at);
        // A tap inside the sheet leaves it open; taps just above it close it only while it is
        // cancelable.
        tap(sheet, at[0] + 5, at[1] + 5);
        assertTrue(sheet.isShowing());
        sheet.setCancelable(false);
        tap(sheet, at[0] + 5, at[1] - 5);
        assertTrue(sheet.isShowing());
        sheet.setCancelable(true);
        tap(sheet, at[0] + 5, at[1] - 5);
        assertFalse(sheet.isShowing());

        Activity activity = start(HomeActivity.class);
        MaterialDatePicker picker = new MaterialDatePicker(activity);
        // The header toggle switches to input mode 1, with the "Calendar" text and the text input
        // shown, and back to mode 0 with the calendar.
        picker.headerToggleButton.performClick();
        assertEquals(1, picker.inputMode);
        assertTrue(picker.headerToggleButton.isChecked());
        assertEquals("Calendar", picker.headerToggleButton.getText().toString());
        assertSame(picker.text, picker.input.getChildAt(0));
        picker.headerToggleButton.performClick();
        assertEquals(0, picker.inputMode);
        assertFalse(picker.headerToggleButton.isChecked());
        assertSame(picker.calendar, picker.input.getChildAt(0));

        // All three end icons share one field: clear empties it, the password toggle unmasks it
        // and becomes activated, and the action icon runs its runnable.
        EditText field = new EditText(activity);
        ClearTextIcon clear = new ClearTextIcon(field, new ImageView(activity));
        field.setText("abc");
        clear.iconView.performClick();
        assertEquals("", field.getText().toString());
        PasswordToggleIcon eye = new PasswordToggleIcon(field, new ImageView(activity));
        eye.iconView.performClick();
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(eye.iconView.isActivated());
        boolean[] done = { false };
        new IconAction(field, new ImageView(activity), () -> done[0] = true).iconView.performClick();
        assertTrue(done[0]);
    }
}
