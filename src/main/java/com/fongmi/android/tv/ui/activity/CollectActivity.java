/*
 * Lets the user search kept items and the active config's history by title. onCreate sets up the
 * input, the buttons and an ItemAdapter, and search filters both record sets into one list. A
 * click opens the item in LiveActivity, while a long click first shows a LinkDialog whose onLink
 * opens the link it returns.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.ui.ActionClickListener;
import app.ui.MenuClickListener;
import app.ui.binding.ActivityCollectBinding;

import bean.History;
import bean.Keep;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.db.AppDatabase;

import config.ActiveConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listing.ItemAdapter;

import model.BrowseItem;

import popup.LinkDialog;

import textfield.ClearTextIcon;

/**
 * Searches the kept and history records by title.
 */
public class CollectActivity extends Activity implements ItemAdapter.Listener, LinkDialog.Callback {

    public ActivityCollectBinding binding;
    public ItemAdapter adapter;
    public ClearTextIcon clearIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.search);
        // setContentView(View) makes the root fill the window, so no parent is needed for layout
        // params.
        binding = ActivityCollectBinding.inflate(getLayoutInflater(), null);
        setContentView(binding.root);
        adapter = new ItemAdapter(this, 3);
        binding.recycler.setAdapter(adapter);
        clearIcon = new ClearTextIcon(binding.input, findViewById(R.id.clear));
        binding.searchButton.setOnClickListener(new ActionClickListener(this, 4));
        binding.viewButton.setOnClickListener(new MenuClickListener(this, 6));
    }

    public void setViewType(int viewType) {
        adapter.setViewType(viewType);
    }

    /**
     * Shows the kept and history records whose title holds the keyword, ignoring case. An empty
     * keyword finds nothing.
     */
    public void search() {
        // The input is trimmed and lower-cased with Locale.ROOT so matching does not depend on the
        // device language; for example, " News " becomes "news" and matches the title "Evening
        // NEWS".
        String keyword = String.valueOf(binding.input.getText()).trim().toLowerCase(Locale.ROOT);
        List<BrowseItem> found = new ArrayList<>();
        if (!keyword.isEmpty()) {
            // Captions mark where each hit came from. Kept hits are listed before history hits,
            // each group in its table's newest-first order.
            String kept = getString(R.string.keep), watched = getString(R.string.history);
            for (Keep keep : Keep.getAll()) {
                if (holds(keep.title, keyword)) found.add(keep.toItem(kept));
            }
            // Only the active config's history is searched.
            for (History history : AppDatabase.get().getHistoryDao().find(ActiveConfig.getId())) {
                if (holds(history.title, keyword)) found.add(history.toItem(watched));
            }
        }
        // Called even with no hits, so an empty keyword clears the previous results.
        adapter.setItems(found);
    }

    private static boolean holds(String title, String keyword) {
        // Records with no title never match.
        return title != null && title.toLowerCase(Locale.ROOT).contains(keyword);
    }

    @Override
    public void onItemClick(BrowseItem item) {
        LiveActivity.start(this, item.title, item.url);
    }

    @Override
    public boolean onLongClick(BrowseItem item) {
        // Returning true marks the long click as handled.
        new LinkDialog(this, item.title, item.url, this).show();
        return true;
    }

    @Override
    public void onLink(String title, String url) {
        LiveActivity.start(this, title, url);
    }
}
