/*
 * Dialog fragment over LiveActivity that sets the subtitle size with a slider, stores it in the
 * "subtitle_size" setting and applies it at once. The options and file buttons get click listeners
 * targeting this fragment. A file chosen through FileChooser comes back in onActivityResult, is
 * added to the player as a subtitle track, and then the dialog closes. Create it through show,
 * which sets activity and listener before the fragment needs them.
 */
package popup;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import app.ui.ActionClickListener;
import app.ui.MenuClickListener;
import app.ui.binding.SubtitleDialogBinding;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.ui.activity.LiveActivity;

import prefs.Prefs;

import tools.FileChooser;

/**
 * The subtitle settings of the player screen: the subtitle size, more options, and a subtitle
 * file to add.
 */
public final class SubtitleDialog extends DialogFragment {

    public interface Listener {
        void onChooserOpened();
    }

    private static final int MIN_SIZE = 12;

    public LiveActivity activity;
    public Listener listener;
    public SubtitleDialogBinding binding;
    public View optionsButton;
    public View fileButton;

    public static SubtitleDialog show(LiveActivity activity) {
        SubtitleDialog dialog = new SubtitleDialog();
        dialog.activity = activity;
        dialog.listener = activity;
        dialog.show(activity.getFragmentManager(), "subtitle");
        // Runs the pending show now, so onCreateView has already run and the buttons exist when
        // the caller gets the dialog.
        activity.getFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubtitleDialogBinding.inflate(inflater);
        optionsButton = binding.getRoot().findViewById(R.id.options);
        fileButton = binding.getRoot().findViewById(R.id.file);
        optionsButton.setOnClickListener(new ActionClickListener(this, 12));
        fileButton.setOnClickListener(new MenuClickListener(this, 14));
        // The slider covers sizes from MIN_SIZE to MIN_SIZE + 24, that is 12 to 36.
        binding.subtitleSlider.setMax(24);
        // A stored 18 gives progress 6. The progress is set before the listener is attached, so
        // opening the dialog writes nothing.
        binding.subtitleSlider.setProgress(Math.round(Prefs.getFloat("subtitle_size", 18f)) - MIN_SIZE);
        binding.subtitleSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 6 maps back to size 18. The value is boxed as a Float, so Prefs stores
                // a float that getFloat can read back.
                float size = MIN_SIZE + progress;
                Prefs.put("subtitle_size", size);
                activity.setSubtitleSize(size);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return binding.getRoot();
    }

    /**
     * A chosen subtitle file is added to the player.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other requests, cancelled results and empty data are ignored.
        if (requestCode != FileChooser.REQUEST || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        activity.player.addSubtitle(uri.toString(), uri.getLastPathSegment());
        close();
    }

    public void close() {
        // Dismissing this way does not fail when the host's state has already been saved.
        dismissAllowingStateLoss();
    }
}
