/*
 * Backs RecyclerViews of TrackItems with a list and a view type both fixed at construction. The
 * list is copied from the caller, and the adapter offers no way to change it afterwards. Every row
 * uses the one view type, and each holder gets the listener to report clicks.
 */
package listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.SelectableHolder;
import adapter.ShortNameHolder;
import adapter.TrackHolder;

import app.ui.binding.ShortNameBinding;
import app.ui.binding.TrackBinding;

import base.BaseTrackHolder;

import java.util.ArrayList;
import java.util.List;

import model.TrackItem;

/**
 * Shows TrackItems with one holder kind per view type: 0 tracks, 1 selectable rows, 2 short names.
 */
public class TrackAdapter extends RecyclerView.Adapter<BaseTrackHolder> {

    public interface Listener {
        void onItemClick(TrackItem item);
    }

    public final Listener listener;
    public final List<TrackItem> items = new ArrayList<>();
    public final int viewType;

    public TrackAdapter(Listener listener, int viewType, List<TrackItem> items) {
        this.listener = listener;
        this.viewType = viewType;
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public BaseTrackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // Types 0 and 1 inflate the same track layout and differ only in holder class; any
            // other type gets a short name row.
            case 0: return new TrackHolder(TrackBinding.inflate(inflater, parent), listener);
            case 1: return new SelectableHolder(TrackBinding.inflate(inflater, parent), listener);
            default: return new ShortNameHolder(ShortNameBinding.inflate(inflater, parent), listener);
        }
    }

    @Override
    public void onBindViewHolder(BaseTrackHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
