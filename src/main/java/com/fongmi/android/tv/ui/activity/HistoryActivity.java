/*
 * Lists the active config's watch history through RecordActivity. It supplies a HistoryAdapter,
 * loads the rows as BrowseItems and deletes a row by its History id. It also wires the sync and
 * delete buttons of the shared list layout.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import adapter.HistoryAdapter;

import app.ui.ActionClickListener;
import app.ui.MenuClickListener;

import bean.History;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.db.AppDatabase;

import config.ActiveConfig;

import java.util.ArrayList;
import java.util.List;

import model.BrowseItem;

/**
 * The watch history of the active config.
 */
public class HistoryActivity extends RecordActivity<HistoryAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.history);
        binding.syncButton.setOnClickListener(new ActionClickListener(this, 6));
        binding.deleteButton.setOnClickListener(new MenuClickListener(this, 8));
    }

    @Override
    protected HistoryAdapter createAdapter() {
        return new HistoryAdapter(this);
    }

    @Override
    protected List<BrowseItem> loadRecords() {
        List<BrowseItem> items = new ArrayList<>();
        // Rows come newest first, with no caption, and each item keeps its History in record,
        // which deleteRecord relies on.
        for (History history : AppDatabase.get().getHistoryDao().find(ActiveConfig.getId())) items.add(history.toItem(null));
        return items;
    }

    @Override
    protected void deleteRecord(Object record) {
        // record must be a History, as loadRecords stores it, and the row is removed by id.
        AppDatabase.get().getHistoryDao().delete(((History) record).id);
    }
}
