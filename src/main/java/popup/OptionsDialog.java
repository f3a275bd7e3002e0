/*
 * Builds a new bottom sheet each time show is called: a header and list for audio tracks, another
 * for text tracks, and, when full is set, one for playback speeds. Each row is a TrackItem that is
 * marked when it is the player's current choice. A tap writes the new choice to the player and
 * dismisses the sheet. lists collects every RecyclerView created.
 */
package popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LabelFormatter;
import app.ui.ResourcesTrackNameFormatter;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.ui.activity.LiveActivity;

import java.util.ArrayList;
import java.util.List;

import listing.TrackAdapter;

import media.PlayerControl;
import media.TrackFormat;

import model.TrackItem;

import sheet.SheetDialog;

/**
 * A sheet of the player's audio and text tracks, and with full the playback speeds. A pick sets
 * the player's choice.
 */
public final class OptionsDialog {

    private static final float[] SPEEDS = { 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f };

    public final LiveActivity activity;
    public final PlayerControl player;
    public boolean full;
    public SheetDialog dialog;
    public final List<RecyclerView> lists = new ArrayList<>();

    public OptionsDialog(LiveActivity activity) {
        this.activity = activity;
        this.player = activity.player;
    }

    public void show() {
        dialog = new SheetDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        LabelFormatter names = new ResourcesTrackNameFormatter(activity.getResources());
        addTracks(content, R.string.exo_track_selection_title_audio, 1, names);
        addTracks(content, R.string.exo_track_selection_title_text, 3, names);
        if (full) {
            List<TrackItem> speeds = new ArrayList<>();
            // Labels come from float-to-string concatenation, so 1f shows as "1.0x" and 0.5f as
            // "0.5x"; a row is marked only when the player's speed equals the value exactly.
            for (float speed : SPEEDS) speeds.add(item(speed + "x", player.getSpeed() == speed));
            add(content, R.string.exo_controls_playback_speed, new TrackAdapter(item -> {
                // TrackItem does not override equals, so indexOf finds the tapped row itself; its
                // index matches SPEEDS because the rows were added in that order.
                player.setSpeed(SPEEDS[speeds.indexOf(item)]);
                dialog.dismiss();
            }, 2, speeds));
        }
        dialog.setContentView(content);
        dialog.show();
    }

    private void addTracks(LinearLayout content, int title, int type, LabelFormatter names) {
        List<TrackItem> items = new ArrayList<>();
        List<TrackFormat> tracks = player.getTracks(type);
        // Rows are added in track order, so a row's index is the same track index that
        // getSelectedTrack and setOverride use.
        for (int i = 0; i < tracks.size(); i++) items.add(item(names.getTrackName(tracks.get(i)), player.getSelectedTrack(type) == i));
        add(content, title, new TrackAdapter(item -> {
            // Copies the current parameters and sets the tapped index for this type only;
            // setOverride also re-enables the type and, for text, undoes resetFlags.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().clearType(type).setOverride(type, items.indexOf(item)).build());
            dialog.dismiss();
        }, type == 3 ? 0 : 1, items));
    }

    private static TrackItem item(String title, boolean chosen) {
        TrackItem item = new TrackItem(title, "");
        item.activated = chosen;
        item.selected = chosen;
        return item;
    }

    private void add(LinearLayout content, int title, TrackAdapter adapter) {
        TextView header = new TextView(activity);
        header.setText(title);
        content.addView(header);
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        lists.add(list);
        content.addView(list);
        // An empty track list hides the header; the empty list view is still added.
        header.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
