/*
 * Dialog that posts the body form to the device in the "device" setting, with type as a query
 * parameter, and shows the outcome in a text view and a toast. While shown, it listens on
 * Notifier.DEFAULT and reloads the address on any event; it unregisters on dismiss. Set type and
 * fill body before calling sync.
 */
package popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.ActionClickListener;
import app.ui.MenuClickListener;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.App;

import events.Notifier;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import prefs.Prefs;

import screen.Screen;

/**
 * Sends records of one type to another device, whose address the scan screen keeps in the
 * "device" setting.
 */
public final class SyncDialog implements Screen, Notifier.Listener {

    /**
     * One client is shared by every dialog, so OkHttp's connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public String type;
    /**
     * The builder keeps its fields across calls, so each sync builds the form from everything
     * added so far.
     */
    public final FormBody.Builder body = new FormBody.Builder();
    public AlertDialog window;
    public TextView address;
    public TextView result;
    public View scanButton;
    public View syncButton;
    private Activity activity;

    public void show(Activity activity) {
        this.activity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_sync, null);
        address = view.findViewById(R.id.address);
        result = view.findViewById(R.id.result);
        scanButton = view.findViewById(R.id.scan);
        syncButton = view.findViewById(R.id.sync);
        scanButton.setOnClickListener(new ActionClickListener(this, 11));
        syncButton.setOnClickListener(new MenuClickListener(this, 13));
        window = new AlertDialog.Builder(activity).setTitle(R.string.sync).setView(view).create();
        // Fills the address field when the dialog first appears, through the same path as a
        // notifier event.
        window.setOnShowListener(d -> onEvent(null));
        // Unregistering on dismiss stops later events from touching the views of a closed dialog.
        window.setOnDismissListener(d -> Notifier.DEFAULT.unregister(this));
        Notifier.DEFAULT.register(this);
        window.show();
    }

    /**
     * On opening, and back from a scan, the field shows the kept address.
     */
    @Override
    public void onEvent(Object event) {
        address.setText(Prefs.getString("device", ""));
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Posts the form to the device and shows how it went.
     */
    public void sync() {
        String device = Prefs.getString("device", "");
        address.setText(device);
        // parse returns null for text that is not an http or https URL, and sync stops there with
        // a message.
        HttpUrl url = HttpUrl.parse(device);
        if (url == null) {
            tell(activity.getString(R.string.sync_no_device));
            return;
        }
        // Appends the path segment action, then the do and type query parameters, to whatever path
        // the device address already has.
        url = url.newBuilder().addPathSegment("action").addQueryParameter("do", "sync").addQueryParameter("type", type).build();
        CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on its own thread, so the message is handed to App.post
                // instead of changing views here.
                App.post(() -> tell(activity.getString(R.string.sync_failed, e.getMessage())), 0);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                // The success flag and code are read before close, so the posted lambda never uses
                // the closed response.
                int code = response.code();
                response.close();
                App.post(() -> tell(ok ? activity.getString(R.string.sync_done) : activity.getString(R.string.sync_failed, "HTTP " + code)), 0);
            }
        });
    }

    private void tell(String message) {
        result.setText(message);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
