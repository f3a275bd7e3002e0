package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The player screen: plays the URL it is started with.
 */
public class LiveActivity extends Activity {

    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, LiveActivity.class).putExtra("title", title).putExtra("url", url));
    }
}
