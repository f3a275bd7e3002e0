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

import common.IncludeBinding;

import config.ActiveConfig;

import updater.UpdateDialog;

/**
 * The launcher: opens the list screens, the player and the dialogs.
 */
public class HomeActivity extends Activity {

    public HomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_home, null);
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
        binding.image1.setOnClickListener(v -> LiveActivity.start(this, binding.text.getText().toString(), ActiveConfig.getUrl()));
        UpdateDialog.check(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Shows the active config's name.
     */
    public void refresh() {
        String url = ActiveConfig.getUrl();
        binding.text.setText(url == null ? getString(R.string.app_name) : ActiveConfig.get().name);
    }
}
