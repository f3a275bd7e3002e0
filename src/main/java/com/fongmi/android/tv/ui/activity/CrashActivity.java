/*
 * Shows the crash layout with a restart and a details button and attaches their click listeners in
 * onCreate.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ui.ActionClickListener;
import app.ui.MenuClickListener;

import com.aaa.android.mobile.R;

/**
 * Shown in place of the app after a crash: restart, or read the details.
 */
public class CrashActivity extends Activity {

    public View restartButton;
    public View detailsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        restartButton = findViewById(R.id.restart);
        detailsButton = findViewById(R.id.details);
        // findViewById returns null if activity_crash lacks either id, so both ids must exist in
        // the layout before listeners are set here.
        restartButton.setOnClickListener(new ActionClickListener(this, 5));
        detailsButton.setOnClickListener(new MenuClickListener(this, 7));
    }
}
