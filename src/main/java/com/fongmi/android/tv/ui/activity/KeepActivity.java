/*
 * Lists the kept items through RecordActivity, which reloads them on each resume, plays one on
 * click and deletes one in delete mode. Each Keep becomes an item through toItem, and a delete
 * removes its row from the keep table by id.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import adapter.KeepAdapter;

import app.ui.ActionClickListener;
import app.ui.MenuClickListener;

import bean.Keep;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import model.BrowseItem;

/**
 * The kept items.
 */
public class KeepActivity extends RecordActivity<KeepAdapter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.keep);
        binding.syncButton.setOnClickListener(new MenuClickListener(this, 9));
        binding.deleteButton.setOnClickListener(new ActionClickListener(this, 7));
    }

    @Override
    protected KeepAdapter createAdapter() {
        return new KeepAdapter(this);
    }

    @Override
    protected List<BrowseItem> loadRecords() {
        List<BrowseItem> items = new ArrayList<>();
        for (Keep keep : Keep.getAll()) items.add(keep.toItem(null));
        return items;
    }

    @Override
    protected void deleteRecord(Object record) {
        // The record must be the Keep that loadRecords put in the item, or the cast throws.
        AppDatabase.get().getKeepDao().delete(((Keep) record).id);
    }
}
