/*
 * Gives the whole process access to the running application. onCreate stores the instance and
 * installs the crash handler with CrashActivity and HomeActivity. The static post and execute send
 * work to the main thread or to a shared thread pool. Everything here assumes onCreate has already
 * run.
 */
package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.ui.activity.CrashActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.google.gson.Gson;

import crash.CrashHandler;

import crashconfig.CrashConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    /**
     * Set only in onCreate; before that, post, execute and other users of instance fail with
     * NullPointerException.
     */
    public static App instance;

    public final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool creates threads on demand and reuses idle ones, so execute never waits behind
     * a fixed thread count.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashHandler.install(this, new CrashConfig(CrashActivity.class, HomeActivity.class));
    }

    /**
     * Runs task on the main thread after delay milliseconds.
     */
    public static void post(Runnable task, long delay) {
        instance.handler.postDelayed(task, delay);
    }

    /**
     * Runs task on a background thread.
     */
    public static void execute(Runnable task) {
        instance.executor.execute(task);
    }
}
