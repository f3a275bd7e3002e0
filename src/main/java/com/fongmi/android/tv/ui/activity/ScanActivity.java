/*
 * Turns a camera scan into a stored device address. The scanner runs only while the screen is in
 * front. A decoded text that parses as an http or https URL is saved under "device" and announced
 * to every Notifier listener, and the screen closes.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.aaa.android.mobile.R;

import events.Notifier;

import okhttp3.HttpUrl;

import prefs.Prefs;

import scanner.CameraScanner;

/**
 * Reads another device's address from the camera, keeps it in the "device" setting and tells the
 * Notifier's listeners.
 */
public class ScanActivity extends Activity implements CameraScanner.Listener {

    private final CameraScanner scanner = new CameraScanner(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.scan);
        setContentView(R.layout.activity_scan);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanner starts and stops in step with resume and pause, so the camera is held only
        // while the screen is visible.
        scanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanner.stop();
    }

    /**
     * An http address is kept and the screen closes; any other text is refused.
     */
    @Override
    public void onDecoded(String text) {
        // HttpUrl.parse accepts only http and https URLs, so a bare host and port with no scheme
        // is refused and scanning goes on.
        if (HttpUrl.parse(text) == null) {
            Toast.makeText(this, R.string.scan_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        Prefs.put("device", text);
        Notifier.DEFAULT.send(null);
        finish();
    }
}
