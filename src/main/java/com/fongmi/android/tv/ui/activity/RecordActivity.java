/*
 * Provides the shared list screen for stored records. Subclasses supply the adapter, the loading
 * and the deleting, while this class inflates the list, reloads it on every resume and routes
 * clicks. A plain click plays the item, and a long click opens a LinkDialog whose result also
 * plays. In the adapter's delete mode, a click deletes the record and its row instead.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.ActivityListBinding;

import java.util.List;

import listing.ItemAdapter;

import model.BrowseItem;

import popup.LinkDialog;

/**
 * A screen listing stored records. A click plays a record, or in delete mode deletes it.
 */
public abstract class RecordActivity<A extends ItemAdapter> extends Activity implements ItemAdapter.Listener, LinkDialog.Callback {

    public ActivityListBinding binding;
    public A adapter;

    protected abstract A createAdapter();

    protected abstract List<BrowseItem> loadRecords();

    protected abstract void deleteRecord(Object record);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflate(getLayoutInflater(), null);
        setContentView(binding.root);
        // createAdapter runs inside super.onCreate of the subclass, so it cannot rely on anything
        // the subclass sets after that call.
        adapter = createAdapter();
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up records added while the player was in front.
        adapter.setItems(loadRecords());
    }

    @Override
    public void onItemClick(BrowseItem item) {
        if (!adapter.deleting) {
            LiveActivity.start(this, item.title, item.url);
            return;
        }
        // The stored record is deleted first, then the row; remove does nothing if the item is no
        // longer listed.
        deleteRecord(item.record);
        adapter.remove(item);
    }

    @Override
    public boolean onLongClick(BrowseItem item) {
        new LinkDialog(this, item.title, item.url, this).show();
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }

    @Override
    public void onLink(String title, String url) {
        LiveActivity.start(this, title, url);
    }

    /**
     * Leaves delete mode with an empty list and no delete button, once the records are gone.
     */
    public void clearRecords() {
        adapter.setDeleting(false);
        adapter.clear();
        binding.deleteButton.setVisibility(View.GONE);
    }
}
