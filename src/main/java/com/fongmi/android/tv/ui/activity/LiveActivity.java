/*
 * Runs one playback screen. start packs a title and URL into the intent, and onCreate hands them
 * to the player, wires both control views to it and, when a URL is present, adds a history row
 * under the active config's id. The subtitle, options, info and keep buttons all work on the
 * player's current title and URL. Playback pauses whenever the screen stops or a chooser opens,
 * and the control bar is updated each time so it shows the paused state.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.ControlView;
import app.ui.LayoutChangeListener;

import bean.History;
import bean.Keep;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.db.AppDatabase;

import config.ActiveConfig;

import media.LayoutHelper;
import media.PlayerControl;

import player.StandInPlayer;

import popup.InfoDialog;
import popup.OptionsDialog;
import popup.SubtitleDialog;

import prefs.Prefs;

/**
 * The player screen: plays the URL it is started with and records it in the history of the
 * active config.
 */
public class LiveActivity extends Activity implements SubtitleDialog.Listener, androidx.media3.ui.PlayerControlView.FullScreenListener {

    public final PlayerControl player = new StandInPlayer();
    public final LayoutHelper layoutHelper = new LayoutHelper();
    public View container;
    public View video;
    public TextView subtitle;
    public androidx.media3.ui.PlayerControlView controls;
    public ControlView controlView;

    public static void start(Context context, String title, String url) {
        // onCreate reads the extras back under the same keys. Either may be null, which onCreate
        // allows for.
        context.startActivity(new Intent(context, LiveActivity.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        container = findViewById(R.id.container);
        container.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
        video = findViewById(R.id.video);
        subtitle = findViewById(R.id.subtitle);
        controls = findViewById(R.id.controls);
        controlView = findViewById(R.id.control_bar);
        String title = getIntent().getStringExtra("title"), url = getIntent().getStringExtra("url");
        setTitle(title);
        player.setMedia(title, url);
        controls.setPlayer(player);
        controls.fullScreenListener = this;
        controlView.setPlayer(player);
        // Uses the saved size, or 18 when none is stored; TextView.setTextSize takes the value in
        // scaled pixels.
        setSubtitleSize(Prefs.getFloat("subtitle_size", 18f));
        // With no saved config ActiveConfig.getId gives -1, so the row is stored under -1. A
        // missing URL stores no row at all.
        if (url != null) AppDatabase.get().getHistoryDao().insert(new History(ActiveConfig.getId(), title, "", url));
        findViewById(R.id.subtitle_button).setOnClickListener(v -> SubtitleDialog.show(this));
        findViewById(R.id.options_button).setOnClickListener(v -> new OptionsDialog(this).show());
        findViewById(R.id.info_button).setOnClickListener(v -> new InfoDialog(this, player.getTitle(), player.getUrl()));
        findViewById(R.id.keep_button).setOnClickListener(v -> {
            // Nothing is kept while the player has no URL.
            if (player.getUrl() == null) return;
            AppDatabase.get().getKeepDao().insert(new Keep(player.getTitle(), "", player.getUrl()));
            Toast.makeText(this, R.string.kept, Toast.LENGTH_SHORT).show();
        });
    }

    public void setSubtitleSize(float size) {
        subtitle.setTextSize(size);
    }

    @Override
    public void onChooserOpened() {
        // Playback stops while the chooser is open, and update brings the control bar to the
        // paused state.
        player.pause();
        controlView.update();
    }

    @Override
    public void onFullScreenModeChanged(boolean fullScreen) {
        // Full screen locks the screen to either landscape side, by sensor, and hides the control
        // bar. Leaving it hands orientation back to the system and shows the bar again.
        setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        controlView.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing here stops playback while the screen is hidden. Nothing in this class resumes
        // playback on return.
        player.pause();
        controlView.update();
    }
}
