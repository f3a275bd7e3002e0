/*
 * Lists every saved config from the database in a RecyclerView, loaded once when the dialog is
 * built. Tapping an entry removes it only from the adapter's in-memory list and sets modified; the
 * database is not changed here. The scan and close buttons get click listeners targeting this
 * dialog, and getHostActivity exposes the activity to them. ListCallback clears modified once the
 * list is written.
 */
package popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionClickListener;
import app.ui.MenuClickListener;

import bean.Config;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import screen.Screen;

/**
 * The saved configs. A click on an entry removes it; the close button saves the list when it
 * changed.
 */
public final class ListDialog implements Screen {

    public final Activity activity;
    public final ConfigAdapter adapter = new ConfigAdapter();
    public final AlertDialog window;
    public final View scanButton;
    public final View closeButton;
    /**
     * True once an entry has been removed since loading, or since ListCallback last ran.
     */
    public boolean modified;

    public ListDialog(Activity activity) {
        this.activity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_list, null);
        RecyclerView list = view.findViewById(R.id.recycler);
        scanButton = view.findViewById(R.id.scan);
        closeButton = view.findViewById(R.id.close);
        scanButton.setOnClickListener(new ActionClickListener(this, 8));
        closeButton.setOnClickListener(new MenuClickListener(this, 10));
        // Read once, so configs added to the database later show up only in a new ListDialog.
        adapter.items.addAll(AppDatabase.get().getConfigDao().findAll());
        list.setAdapter(adapter);
        window = new AlertDialog.Builder(activity).setTitle(R.string.configs).setView(view).create();
    }

    public void show() {
        window.show();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public final class ConfigAdapter extends RecyclerView.Adapter<ConfigAdapter.Holder> {
        final List<Config> items = new ArrayList<>();

        public List<Config> getItems() {
            return items;
        }

        /**
         * Empties the list and closes the dialog showing it.
         */
        public void clear() {
            items.clear();
            notifyDataSetChanged();
            // Also dismisses the dialog, so an emptied list is never left open on screen.
            window.dismiss();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The root of item_track must be a TextView, because the holder casts it.
            return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Config config = items.get(position);
            holder.label.setText(activity.getString(R.string.config_entry, config.name, config.url));
            // The lambda holds the Config rather than the position, so it removes the right entry
            // even after earlier removals have shifted positions; remove(Object) drops the first
            // equal entry.
            holder.label.setOnClickListener(v -> {
                items.remove(config);
                modified = true;
                // Rebinds every row, so each remaining row gets a listener for its own config.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final class Holder extends RecyclerView.ViewHolder {
            final TextView label;

            Holder(TextView label) {
                super(label);
                this.label = label;
            }
        }
    }
}
