/*
 * Click dispatcher that picks an action from the integer kind given at construction and casts the
 * stored target to that action's type. A target that does not match its kind fails with
 * ClassCastException at click time. Kinds 0 to 14 cover player settings menus, crash-detail
 * dialogs, the update prompt, collect, history and keep screens, and the list, link, info, sync
 * and subtitle dialogs. Any other kind toggles password masking on a text field, keeping the caret
 * in place.
 */
package app.ui;

import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import adapter.HistoryAdapter;

import bean.Device;
import bean.Keep;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.CrashActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.KeepActivity;

import crash.CrashHandler;

import dialogs.DialogCallback;

import events.Notifier;

import java.util.Objects;

import jobs.BatchRunnable;

import materialdialog.AlertBuilder;

import media.PlayerControl;
import media.TrackParameters;

import popup.InfoDialog;
import popup.LinkDialog;
import popup.ListDialog;
import popup.SubtitleDialog;
import popup.SyncDialog;

import prefs.Prefs;

import receivers.ListCallback;

import textfield.PasswordToggleIcon;

import tools.FileChooser;

import updater.UpdateDialog;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * The object the click acts on. Its type must match the case chosen by kind.
     */
    public final Object target;
    /**
     * Selects the case in onClick. Values outside 0 to 14 go to the password-toggle default.
     */
    public final int kind;

    public MenuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                PlayerControlView.onFullScreenButtonClicked(
                    (PlayerControlView) this.target
                );
                break;
            }
            case 1: {
                PlayerControlView.AudioTrackSelectionAdapter tracks = (PlayerControlView.AudioTrackSelectionAdapter) this.target;
                PlayerControl player = tracks.playerControlView.player;
                // Applies nothing, and leaves the window open, when there is no player or command
                // 29 is unavailable.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackParameters trackSelectionParameters = player.getTrackSelectionParameters();
                    player.setTrackSelectionParameters(
                        trackSelectionParameters.buildUpon().clearType(1).enableType(1).build()
                    );
                    PlayerControlView outer = tracks.playerControlView;
                    // Sets the sub-text of settings row 1 to the automatic-selection label so the
                    // menu shows the new choice.
                    outer.settingsAdapter.subTexts[1] = outer.getResources().getString(R.string.exo_track_selection_auto);
                    tracks.playerControlView.settingsWindow.dismiss();
                }
                break;
            }
            case 2: {
                PlayerControlView.SettingViewHolder holder = (PlayerControlView.SettingViewHolder) this.target;

                // Position of this holder within its own adapter, or -1.
                int position = -1;
                // Position stays -1 unless the holder is bound and attached and the RecyclerView
                // has an adapter. The holder also needs a valid position, and its binding adapter
                // must be that same adapter. A holder bound through a different adapter therefore
                // gets -1.
                if (holder.bindingAdapter != null && holder.ownerRecyclerView != null) {
                    RecyclerView.Adapter adapter = holder.ownerRecyclerView.getAdapter();
                    if (adapter != null) {
                        int adapterPosition = holder.ownerRecyclerView.getAdapterPositionInRecyclerView(holder);
                        if (adapterPosition != -1) {
                            if (holder.bindingAdapter == adapter) {
                                position = adapterPosition;
                            }
                        }
                    }
                }
                // Row 0 opens the playback speed list and row 1 the audio track list. Any other
                // row, including -1, just dismisses the settings window.
                switch (position) {
                    case 0: {
                        View anchor = holder.playerControlView.settingsButton;
                        // Throws NullPointerException if the control view has no settings button
                        // to anchor the popup.
                        Objects.requireNonNull(anchor);
                        holder.playerControlView.displaySettingsWindow(holder.playerControlView.playbackSpeedAdapter, anchor);
                        break;
                    }
                    case 1: {
                        View anchor = holder.playerControlView.settingsButton;
                        Objects.requireNonNull(anchor);
                        holder.playerControlView.displaySettingsWindow(holder.playerControlView.audioTrackSelectionAdapter, anchor);
                        break;
                    }
                    default: {
                        holder.playerControlView.settingsWindow.dismiss();
                        break;
                    }
                }
                break;
            }
            case 3: {
                ControlView.handleClick((ControlView) this.target, v);
                break;
            }
            case 4: {
                DefaultErrorActivity errorActivity = (DefaultErrorActivity) this.target;
                Objects.requireNonNull(errorActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(errorActivity);
                builder.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                // The error details from the activity's intent are set straight on the builder's
                // params before the dialog is shown.
                builder.params.message = CrashHandler.getErrorDetails(errorActivity, errorActivity.getIntent());
                TextView text = builder.setPositiveButton(
                        R.string.customactivityoncrash_error_activity_error_details_close, null)
                    .setNeutralButton(new DialogCallback(errorActivity, 0))
                    .show()
                    .findViewById(android.R.id.message);
                // The message view may be absent. The unit is pixels, matching getDimension's pixel
                // value, so the size is not scaled twice.
                if (text != null) {
                    float size = errorActivity.getResources().getDimension(
                        R.dimen.customactivityoncrash_error_activity_error_details_text_size
                    );
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                }
                break;
            }
            case 5: {
                UpdateDialog updateDialog = (UpdateDialog) this.target;
                Objects.requireNonNull(updateDialog);
                // Stores false under the "update" preference key before dismissing the dialog.
                Prefs.put("update", false);
                updateDialog.dialog.dismiss();
                break;
            }
            case 6: {
                CollectActivity collectActivity = (CollectActivity) this.target;
                // Switches the layout: a compact adapter moves to view type 2, otherwise to view
                // type 3.
                collectActivity.setViewType(collectActivity.adapter.isCompact() ? 2 : 3);
                break;
            }
            case 7: {
                CrashActivity crashActivity = (CrashActivity) this.target;
                Objects.requireNonNull(crashActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(crashActivity);
                builder.setTitle(R.string.crash_details_title);
                builder.params.message = CrashHandler.getErrorDetails(crashActivity, crashActivity.getIntent());
                // Shows the crash details with only a close button, which has no listener.
                builder.setPositiveButton(R.string.crash_details_close, null).show();
                break;
            }
            case 8: {
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                HistoryAdapter adapter = historyActivity.adapter;
                // Same three states as the keep screen's delete button: confirm while deleting,
                // start deleting when items exist, hide the button when the list is empty.
                if (adapter.deleting) {
                    AlertBuilder ab = new AlertBuilder(historyActivity, 0);
                    ab.title(R.string.dialog_delete_record);
                    AlertController.AlertParams params = ab.params;
                    params.message = params.context.getText(R.string.dialog_delete_history);
                    ab.setNegativeButton(R.string.dialog_negative, null)
                        .setPositiveButton(R.string.dialog_positive, new DialogCallback(historyActivity, 1))
                        .show();
                }
                else {
                    if (adapter.getItemCount() > 0) {
                        adapter.setDeleting(true);
                    }
                    else {
                        historyActivity.binding.deleteButton.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 9: {
                KeepActivity keepActivity = (KeepActivity) this.target;
                Objects.requireNonNull(keepActivity);
                SyncDialog sync = new SyncDialog();
                sync.type = "keep";
                sync.body.add("device", Device.get().toString());
                // The keep sync body holds the device, every keep entry and every stored config,
                // each serialised as JSON. Unlike the history sync, it never adds a url.
                sync.body.add("targets", App.instance.gson.toJson(Keep.getAll()));
                sync.body.add("configs", App.instance.gson.toJson(AppDatabase.get().getConfigDao().findAll()));
                sync.show(keepActivity);
                break;
            }
            case 10: {
                ListDialog listDialog = (ListDialog) this.target;
                // The batch write is queued only when the list was modified. The notification and
                // the adapter clear happen in every case.
                if (listDialog.modified) {
                    App.execute(new BatchRunnable(new ListCallback(listDialog), listDialog.adapter.getItems(), 23));
                }
                Notifier.DEFAULT.send(null);
                // getItems was already read when the runnable was built, before this clear runs.
                listDialog.adapter.clear();
                break;
            }
            case 11: {
                LinkDialog linkDialog = (LinkDialog) this.target;
                String url = linkDialog.url;
                // URLs starting with the fixed loopback prefix are replaced by their "url" query
                // parameter, which is null when that parameter is absent. Other URLs pass
                // unchanged. The url must be non-null, or startsWith throws.
                url = !url.startsWith("http://127.0.0.1:7777")
                    ? url
                    : Uri.parse(url).getQueryParameter("url");
                linkDialog.callback.onLink(linkDialog.title, url);
                linkDialog.window.dismiss();
                break;
            }
            case 12: {
                ((InfoDialog) this.target).onConfirm();
                break;
            }
            case 13: {
                ((SyncDialog) this.target).sync();
                break;
            }
            case 14: {
                SubtitleDialog subtitleDialog = (SubtitleDialog) this.target;
                Objects.requireNonNull(subtitleDialog);
                new FileChooser(subtitleDialog)
                    .show(new String[] {
                        "application/x-subrip",
                        "text/x-ssa",
                        "text/vtt",
                        "application/ttml+xml",
                        "text/*",
                        "application/octet-stream"
                    });
                subtitleDialog.listener.onChooserOpened();
                break;
            }
            default: {
                // Every kind outside 0 to 14 lands here, so the target must be a
                // PasswordToggleIcon.
                PasswordToggleIcon toggleIcon = (PasswordToggleIcon) this.target;
                if (toggleIcon.editText != null) {
                    // The caret end is saved before the transformation swap and restored after it.
                    // getSelectionEnd returns -1 when there is no selection, which the check below
                    // skips.
                    int pos = toggleIcon.editText.getSelectionEnd();
                    boolean masked = toggleIcon.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // A masked field gets a null method and shows plain text. An unmasked field
                    // gets the password method and hides it.
                    toggleIcon.editText.setTransformationMethod(masked ? null : PasswordTransformationMethod.getInstance());
            
                    if (pos >= 0) {
                        toggleIcon.editText.setSelection(pos);
                    }
            
                    // The icon is refreshed after the swap so it reflects the new masking state.
                    toggleIcon.refreshIconState();
                }
                break;
            }
        }
    }

}
