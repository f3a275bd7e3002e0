// Stand-in for androidx's RecyclerView: lays out one holder per adapter item as child views, in a
// column. A holder keeps its list and its adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a holder for every item at once, with no recycling or scrolling, and needs no
 * LayoutManager, whereas androidx lays out nothing until one is set.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.list = null;
        this.adapter = adapter;
        if (adapter != null) adapter.list = this;
        layoutItems();
    }

    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holder.ownerRecyclerView == this && holders.contains(holder) ? holder.position : -1;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    @SuppressWarnings("unchecked")
    void layoutItems() {
        removeAllViews();
        for (ViewHolder holder : holders) holder.ownerRecyclerView = null;
        holders.clear();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.ownerRecyclerView = this;
            holder.bindingAdapter = adapter;
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Rebuilds every holder immediately; androidx rebinds through its next layout pass and
         * reuses holders.
         */
        public final void notifyDataSetChanged() {
            if (list != null) list.layoutItems();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public RecyclerView ownerRecyclerView;
        public Adapter bindingAdapter;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
