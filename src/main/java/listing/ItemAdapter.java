/*
 * Backs RecyclerViews of BrowseItems. The adapter owns its item list and replaces, empties or
 * shrinks it only through its own methods, each of which redraws every row. One view type applies
 * to all rows, so setViewType switches the whole list's layout. Each holder gets the listener to
 * report clicks and long clicks. The deleting flag only stores the mode; the screens that own the
 * adapter read it to decide what a click does.
 */
package listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.CardHolder;
import adapter.GridItemHolder;
import adapter.ItemHolder;
import adapter.RowHolder;

import app.ui.binding.GridItemBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.SeekPanelBinding;

import base.BaseItemHolder;

import java.util.ArrayList;
import java.util.List;

import model.BrowseItem;

import views.CardBinding;

/**
 * Shows BrowseItems with one holder kind per view type: 0 cards, 1 rows, 2 grid cells, 3 compact
 * list rows.
 */
public class ItemAdapter extends RecyclerView.Adapter<BaseItemHolder> {

    public interface Listener {
        void onItemClick(BrowseItem item);

        boolean onLongClick(BrowseItem item);
    }

    public final Listener listener;
    public final List<BrowseItem> items = new ArrayList<>();
    /**
     * Any value other than 0, 1 and 2 gets the compact row layout.
     */
    public int viewType;
    /** In delete mode a click deletes the record instead of playing it. */
    public boolean deleting;

    public ItemAdapter(Listener listener, int viewType) {
        this.listener = listener;
        this.viewType = viewType;
    }

    public void setItems(List<BrowseItem> items) {
        this.items.clear();
        // The caller's list is copied, so later changes to it do not reach the adapter.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void remove(BrowseItem item) {
        // Redraws only when the item was found, matched by BrowseItem's equals.
        if (items.remove(item)) notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setDeleting(boolean deleting) {
        this.deleting = deleting;
        // All rows are rebound after the mode changes.
        notifyDataSetChanged();
    }

    public boolean isCompact() {
        return viewType == 3;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so the list never mixes layouts.
        return viewType;
    }

    @Override
    public BaseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0: return new CardHolder(CardBinding.inflate(inflater, parent), listener);
            case 1: return new RowHolder(SeekPanelBinding.inflate(inflater, parent), listener);
            case 2: return new GridItemHolder(GridItemBinding.inflate(inflater, parent), listener);
            default: return new ItemHolder(ItemBinding.inflate(inflater, parent), listener);
        }
    }

    @Override
    public void onBindViewHolder(BaseItemHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
