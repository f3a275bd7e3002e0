/*
 * Replaces the default uncaught exception handler once install runs. On a crash it captures the
 * stack trace, starts an error screen in a fresh task with the trace and the CrashConfig as
 * extras, then kills the process. The error screen reads those extras back through getConfig and
 * getErrorDetails, and restart opens the configured restart screen.
 */
package crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import crashconfig.CrashConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;

/**
 * Shows a crash screen for any uncaught exception, in place of the crashed app.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String EXTRA_STACK_TRACE = "crash.stack_trace";
    private static final String EXTRA_CONFIG = "crash.config";
    /**
     * Caps the trace at 131,072 characters so the intent's extras stay well under the size Android
     * can deliver to a new activity.
     */
    private static final int MAX_STACK_TRACE = 128 * 1024;

    private final Context context;
    private final CrashConfig config;

    private CrashHandler(Context context, CrashConfig config) {
        this.context = context;
        this.config = config;
    }

    public static void install(Context context, CrashConfig config) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context, config));
    }

    /**
     * Starts the config's error screen, or the library's, with the stack trace and the config,
     * then ends this process.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        String stackTrace = trace.toString();
        // A 200,000 character trace keeps its first 131,072 characters with a marker appended;
        // shorter traces pass unchanged.
        if (stackTrace.length() > MAX_STACK_TRACE) stackTrace = stackTrace.substring(0, MAX_STACK_TRACE) + " [stack trace too large]";
        Class<?> screen = config.errorActivityClass != null ? config.errorActivityClass : DefaultErrorActivity.class;
        // NEW_TASK is needed because the context need not be an activity, and CLEAR_TASK drops the
        // crashed app's screens from that task.
        Intent intent = new Intent(context, screen).putExtra(EXTRA_STACK_TRACE, stackTrace).putExtra(EXTRA_CONFIG, config)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // The process ends right after the start request, so none of the crashed app's code runs
        // on.
        Process.killProcess(Process.myPid());
    }

    public static CrashConfig getConfig(Intent intent) {
        // Reads back the config the handler stored; returns null when the intent lacks it.
        return (CrashConfig) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    /**
     * The app's version, the date, the device and the stack trace carried in intent, as text.
     */
    public static String getErrorDetails(Context context, Intent intent) {
        String version;
        try {
            // If the package lookup fails, the version reads "Unknown" and the report is still
            // built.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "Unknown";
        }
        return "Build version: " + version + "\n"
            + "Current date: " + DateFormat.getDateTimeInstance().format(new Date()) + "\n"
            + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
            + "OS version: Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")\n\n"
            + "Stack trace:\n" + intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    /**
     * Starts the config's restart screen as a new task and closes the crash screen.
     */
    public static void restart(Activity activity, CrashConfig config) {
        Intent intent = new Intent(activity, config.restartActivityClass)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The crash screen is finished before the restart screen starts; the flags put the restart
        // screen in a fresh task.
        activity.finish();
        activity.startActivity(intent);
    }
}
