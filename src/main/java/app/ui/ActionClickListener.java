/*
 * Routes a view click to one of sixteen actions, plus a default, picked by the integer kind given
 * at construction. Each branch casts the stored target to the type that kind expects, so the
 * caller must pair target and kind correctly. A mismatch throws ClassCastException only when the
 * click arrives. The actions cover media player controls, the update download, collect, crash,
 * history and keep screens, several popup dialogs, a date picker's input toggle, a sheet dialog's
 * outside-touch cancel and clearing a text field. Any kind outside 0 to 15 treats the target as an
 * IconAction.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.media3.ui.PlayerControlView;

import adapter.KeepAdapter;

import bean.Device;

import callbacks.DispatchRunnable;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.CrashActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.KeepActivity;
import com.fongmi.android.tv.ui.activity.ScanActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

import config.ActiveConfig;

import crash.CrashHandler;

import crashconfig.CrashConfig;

import java.io.File;
import java.util.Objects;

import materialdialog.AlertBuilder;

import media.PlayerControl;
import media.TrackParameters;

import popup.FileDialog;
import popup.FilePickerDialog;
import popup.ListDialog;
import popup.OptionsDialog;
import popup.SubtitleDialog;
import popup.SyncDialog;

import prompts.PromptCallback;

import remote.RemoteFiles;

import screen.Screen;

import sheet.SheetDialog;

import text.Texts;

import textfield.ClearTextIcon;
import textfield.IconAction;

import tools.Downloader;
import tools.FileChooser;
import tools.KeyboardUtil;

import updater.UpdateDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object the click acts on. Its runtime type has to match what the branch for kind casts
     * it to.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick. It is fixed for the listener's lifetime.
     */
    public final int kind;

    public ActionClickListener(Object target, int kind) {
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
                PlayerControlView.TextTrackSelectionAdapter tracks = (PlayerControlView.TextTrackSelectionAdapter) this.target;
                PlayerControl player = tracks.playerControlView.player;
                // Nothing happens unless a player is attached and reports command 29 available. In
                // that case the settings window also stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackParameters trackSelectionParameters = player.getTrackSelectionParameters();
                    // The new parameters are built from the current ones with buildUpon, so only
                    // what clearType(3) and resetFlags change is altered.
                    player.setTrackSelectionParameters(
                        trackSelectionParameters.buildUpon().clearType(3).resetFlags().build()
                    );
                    // The window is dismissed only after the new parameters were applied.
                    tracks.playerControlView.settingsWindow.dismiss();
                }
                break;
            }
            case 2: {
                ControlView.handleClick((ControlView) this.target, v);
                break;
            }
            case 3: {
                UpdateDialog updateDialog = (UpdateDialog) this.target;
                // The dev flag picks the folder. For example, dev false gives the path
                // "apk/release", which is joined with the fixed arm64 APK name.
                String type = updateDialog.dev ? "dev" : "release";
                String url = RemoteFiles.buildUrl(Texts.builder("apk/").append(type).toString(), "mobile-java-arm64_v8a.apk");
                File file = RemoteFiles.localFile("update.apk");

                // The update dialog is handed to the Downloader together with the remote URL and
                // the local update.apk file.
                new Downloader(url, file, updateDialog)
                    .start();

                // Disabling the clicked view right after the start stops further clicks from
                // launching another download.
                v.setEnabled(false);

                break;
            }
            case 4: {
                CollectActivity collectActivity = (CollectActivity) this.target;
                KeyboardUtil.hide(collectActivity.binding.input);
                // The follow-up DispatchRunnable (kind 27) is posted with a 50 ms delay instead of
                // being run inline. It therefore runs on a later pass, after the keyboard hide was
                // requested.
                App.post(
                    new DispatchRunnable(collectActivity, 27), 50L
                );
                break;
            }
            case 5: {
                CrashActivity crashActivity = (CrashActivity) this.target;
                CrashConfig config = CrashHandler.getConfig(crashActivity.getIntent());
                // Throws NullPointerException when the intent carries no crash config, so restart
                // is never reached with null.
                Objects.requireNonNull(config);
                CrashHandler.restart(crashActivity, config);
                break;
            }
            case 6: {
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                Objects.requireNonNull(historyActivity);
                SyncDialog sync = new SyncDialog();
                sync.type = "history";
                // The sync body always holds the device and the history rows for the active config
                // id, serialised as JSON.
                sync.body.add("device", Device.get().toString());
                sync.body.add("targets", App.instance.gson.toJson(AppDatabase.get().getHistoryDao().find(ActiveConfig.getId())));
                // The url entry is added only when the active config has one, so the body has two
                // or three entries.
                if (ActiveConfig.getUrl() != null) {
                    sync.body.add("url", ActiveConfig.getUrl());
                }
                sync.show(historyActivity);
                break;
            }
            case 7: {
                KeepActivity keepActivity = (KeepActivity) this.target;
                KeepAdapter keepAdapter = keepActivity.adapter;
                // The delete button has three states. In deleting mode it asks for confirmation.
                // With items present it enters deleting mode. With an empty list it hides itself.
                if (keepAdapter.deleting) {
                    AlertBuilder ab = new AlertBuilder(keepActivity, 0);
                    ab.title(R.string.dialog_delete_record);
                    AlertController.AlertParams params = ab.params;
                    params.message = params.context.getText(R.string.dialog_delete_keep);
                    // The negative button has no listener and only closes the dialog. The positive
                    // button runs PromptCallback kind 0 on the activity.
                    ab.setNegativeButton(R.string.dialog_negative, null)
                        .setPositiveButton(R.string.dialog_positive, new PromptCallback(keepActivity, 0))
                        .show();
                }
                else if (keepAdapter.getItemCount() > 0) {
                    keepActivity.adapter.setDeleting(true);
                }
                else {
                    keepActivity.binding.deleteButton.setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                // Only getHostActivity is needed, so the dialog is held as a Screen. Case 11 does
                // the same for a SyncDialog.
                Screen listDialog = (ListDialog) this.target;
                Activity activity = listDialog.getHostActivity();
                Intent intent = new Intent(activity, ScanActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 9: {
                FilePickerDialog filePickerDialog = (FilePickerDialog) this.target;
                new FileChooser(filePickerDialog.fragment).show(new String[] { "*/*" });
                filePickerDialog.window.dismiss();
                break;
            }
            case 10: {
                FileDialog fileDialog = (FileDialog) this.target;
                new FileChooser(fileDialog.fragment).show(new String[] { "*/*" });
                fileDialog.window.dismiss();
                break;
            }
            case 11: {
                Screen syncDialog = (SyncDialog) this.target;
                Activity activity = syncDialog.getHostActivity();
                Intent intent = new Intent(activity, ScanActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 12: {
                SubtitleDialog subtitleDialog = (SubtitleDialog) this.target;
                // The options dialog is opened in full mode before the subtitle dialog closes.
                OptionsDialog optionsDialog = new OptionsDialog(subtitleDialog.activity);
                optionsDialog.full = true;
                optionsDialog.show();
                subtitleDialog.close();
                break;
            }
            case 13: {
                MaterialDatePicker datePicker =
                    (MaterialDatePicker) this.target;
                // The confirm button is enabled from the current selection's completeness before
                // the input mode switches.
                datePicker.confirmButton.setEnabled(datePicker.getDateSelector().isSelectionComplete());
                datePicker.headerToggleButton.toggle();
                // Flips the mode between 1 and 0. A value of 1 becomes 0, and any other value
                // becomes 1.
                datePicker.inputMode = datePicker.inputMode != 1
                    ? 1
                    : 0
                ;
                datePicker.updateToggleContentDescription(datePicker.headerToggleButton);
                datePicker.showInput();
                break;
            }
            case 14: {
                SheetDialog sheetDialog = (SheetDialog) this.target;
                // Clicks do nothing unless the sheet is both cancelable and currently showing.
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    // The theme attribute is read once and cached. The flag stops later clicks
                    // from reading it again, and it defaults to true when the theme does not
                    // define it.
                    if (!sheetDialog.cancelOnTouchOutsideSet) {
                        TypedArray array = sheetDialog.getContext().obtainStyledAttributes(
                            new int[] { android.R.attr.windowCloseOnTouchOutside }
                        );
                        sheetDialog.cancelOnTouchOutside = array.getBoolean(0, true);
                        // The TypedArray is recycled right after the single value is read.
                        array.recycle();
                        sheetDialog.cancelOnTouchOutsideSet = true;
                    }
                    if (sheetDialog.cancelOnTouchOutside) {
                        sheetDialog.cancel();
                    }
                }
                break;
            }
            case 15: {
                ClearTextIcon clearTextIcon = (ClearTextIcon) this.target;
                // With no attached EditText the click does nothing, and the icon state is not
                // refreshed either.
                if (clearTextIcon.editText != null) {
                    Editable text = clearTextIcon.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The icon state is refreshed after clearing so it matches the now-empty text.
                    clearTextIcon.refreshIconState();
                }
                break;
            }
            // Every kind above 15 or below 0 lands here, so the target must be an IconAction.
            default: {
                ((IconAction) this.target).perform();
                break;
            }
        }
    }

}
