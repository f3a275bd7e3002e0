/*
 * Checks for a newer build on a background task and, if one exists, builds and shows this dialog
 * on the main thread. check fetches version.json from the release or dev folder on the update
 * server and compares its code with the installed version code. The dialog's buttons are wired to
 * click listeners that receive this dialog. As the Downloader callback, the dialog turns progress
 * into the download button's label, success into an install request, and errors into a message
 * with the button enabled again.
 */
package updater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.ActionClickListener;
import app.ui.MenuClickListener;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.App;
import com.google.gson.JsonObject;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import prefs.Prefs;

import remote.RemoteFiles;

import tools.Downloader;

/**
 * Offers a newer version of the app named by the update server, and downloads and installs it.
 */
public final class UpdateDialog implements Downloader.Callback {

    /** Whether the dev channel is followed instead of release. */
    public final boolean dev;
    /**
     * Created last in the constructor, after the inflated view's message and buttons are set up.
     */
    public final AlertDialog dialog;
    public final TextView message;
    public final Button download;
    public final Button dontRemind;
    private final Activity activity;

    public UpdateDialog(Activity activity, boolean dev, String name, String desc) {
        this.activity = activity;
        this.dev = dev;
        // Inflated with no parent; the builder supplies the container through setView.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_update, null);
        message = view.findViewById(R.id.message);
        download = view.findViewById(R.id.download);
        dontRemind = view.findViewById(R.id.dont_remind);
        download.setOnClickListener(new ActionClickListener(this, 3));
        dontRemind.setOnClickListener(new MenuClickListener(this, 5));
        message.setText(activity.getString(R.string.update_message, name, desc));
        dialog = new AlertDialog.Builder(activity).setTitle(R.string.update).setView(view).create();
    }

    /**
     * Asks the update server for its version file when the "update" setting is on, and shows the
     * dialog when it names a newer version than this app's.
     */
    public static void check(Activity activity) {
        // Nothing is requested when the "update" setting, which defaults to on, is off, or when
        // there is no base URL.
        if (!Prefs.getBoolean("update", true) || RemoteFiles.getBaseUrl().isEmpty()) return;
        // Read before the background task starts, so the folder requested and the dialog's flag
        // agree.
        boolean dev = Prefs.getBoolean("dev", false);
        App.execute(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url(RemoteFiles.buildUrl("apk/" + (dev ? "dev" : "release"), "version.json")).build()).execute()) {
                if (!response.isSuccessful()) return;
                JsonObject version = App.instance.gson.fromJson(response.body().string(), JsonObject.class);
                // For example, a server code of 13 against an installed 12 offers the update,
                // while 12 against 12 returns quietly.
                long current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
                if (version.get("code").getAsLong() <= current) return;
                String name = version.get("name").getAsString();
                String desc = version.has("desc") ? version.get("desc").getAsString() : "";
                App.post(() -> {
                    // The activity may have begun finishing while the request ran, so this is
                    // checked on the main thread before the dialog is shown.
                    if (!activity.isFinishing()) new UpdateDialog(activity, dev, name, desc).dialog.show();
                }, 0);
            } catch (Exception ignored) {
                // No update is offered when the server cannot be read.
            }
        });
    }

    @Override
    public void progress(int percent) {
        // A negative percent shows the generic downloading text; 42 shows as "42%".
        download.setText(percent < 0 ? activity.getString(R.string.update_downloading) : percent + "%");
    }

    /**
     * Hands the downloaded package to the installer.
     */
    @Override
    public void success(File file) {
        // Closes the dialog before the installer activity is started.
        dialog.dismiss();
        // The installer reads the file by its path.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Shows the failure and lets the download be tried again.
     */
    @Override
    public void error(String reason) {
        message.setText(activity.getString(R.string.update_failed, reason));
        download.setText(R.string.update_download);
        download.setEnabled(true);
    }
}
