/*
 * Serves as the launch screen. Its buttons open the kept, history and collected lists, the player
 * and three dialogs, and a carousel shows every saved config as a card. refresh rebuilds the cards
 * from the config table and sets the header to the first config's name, which is the config
 * ActiveConfig treats as active. refresh runs on every resume and on every Notifier event, so a
 * newly saved config or a device address stored by ScanActivity shows up without a restart.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HomeBinding;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.google.android.material.carousel.CarouselLayoutManager;

import common.IncludeBinding;

import bean.Config;

import config.ActiveConfig;

import events.Notifier;

import java.util.ArrayList;
import java.util.List;

import listing.ItemAdapter;

import model.BrowseItem;

import popup.FileDialog;
import popup.FilePickerDialog;
import popup.ListDialog;

import updater.UpdateDialog;

/**
 * The launcher: opens the list screens, the player and the dialogs, and shows the saved configs as
 * cards.
 */
public class HomeActivity extends Activity implements Notifier.Listener, ItemAdapter.Listener {

    public HomeBinding binding;
    /**
     * View type 0 makes the adapter build card holders, which the carousel attached in onCreate
     * lays out.
     */
    public final ItemAdapter configs = new ItemAdapter(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_home, null);
        // The binding is built by hand from views looked up by id in the inflated root. The root
        // must be a CoordinatorLayout, and the pager and recycler must be of the cast types, or
        // the casts throw.
        binding = new HomeBinding((CoordinatorLayout) root, root.findViewById(R.id.keep), root.findViewById(R.id.live),
            root.findViewById(R.id.title), root.findViewById(R.id.configs), root.findViewById(R.id.history),
            root.findViewById(R.id.add_config), (CustomViewPager) root.findViewById(R.id.pager),
            new IncludeBinding(root.findViewById(R.id.toolbar)), root.findViewById(R.id.pick),
            root.findViewById(R.id.logo), root.findViewById(R.id.spare), root.findViewById(R.id.search),
            (RecyclerView) root.findViewById(R.id.recycler));
        setContentView(root);
        binding.actionButton1.setOnClickListener(v -> startActivity(new Intent(this, KeepActivity.class)));
        binding.actionButton2.setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)));
        binding.actionButton3.setOnClickListener(v -> startActivity(new Intent(this, CollectActivity.class)));
        // Opens the player on the active config's URL, titled with the header text. With no saved
        // config that URL is null, and LiveActivity then stores no history row.
        binding.image1.setOnClickListener(v -> LiveActivity.start(this, binding.text.getText().toString(), ActiveConfig.getUrl()));
        binding.image2.setOnClickListener(v -> new ListDialog(this).show());
        binding.image3.setOnClickListener(v -> new FileDialog(this).show());
        binding.image4.setOnClickListener(v -> new FilePickerDialog(this).show());
        binding.recycler.setAdapter(configs);
        new CarouselLayoutManager(0.4f).attach(binding.recycler);
        // From here on, every Notifier event calls refresh, whatever the event object is.
        Notifier.DEFAULT.register(this);
        UpdateDialog.check(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the static Notifier.DEFAULT from holding on to a destroyed activity
        // and calling refresh on it.
        Notifier.DEFAULT.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onEvent(Object event) {
        refresh();
    }

    /**
     * Shows the active config's name and the saved configs.
     */
    public void refresh() {
        // The whole list is rebuilt each time. Every config, in findAll's order, becomes an item
        // with its name as title and its URL as url, and setItems replaces the previous items.
        List<BrowseItem> items = new ArrayList<>();
        for (Config config : com.fongmi.android.tv.db.AppDatabase.get().getConfigDao().findAll()) {
            items.add(new BrowseItem(config.name, config.url, null, config.url, null, null));
        }
        configs.setItems(items);
        // The first config is the one ActiveConfig returns, so the header names the active config;
        // with no configs it falls back to the app name. For saved configs A then B, the header
        // reads A.
        binding.text.setText(items.isEmpty() ? getString(R.string.app_name) : items.get(0).title);
    }

    /**
     * A config is played as a stream.
     */
    @Override
    public void onItemClick(BrowseItem item) {
        // Plays the clicked config's own URL, not the active config's.
        LiveActivity.start(this, item.title, item.url);
    }

    @Override
    public boolean onLongClick(BrowseItem item) {
        // Returning false leaves the long press unconsumed, and nothing else happens.
        return false;
    }
}
