/*
 * Handles a Throwable by writing a report to Android's DropBox and passing it to the crash logger,
 * then calling rd.a_2.a and rd.c.b with the files directory and the crash prefix. The factory
 * a(Context, l) creates an instance and replaces the static instance with it. The static
 * b(Throwable) forwards to whichever instance was created last and does nothing before the first
 * one exists.
 */
package com.google.android.libraries.navigation.environment;

import android.content.Context;
import android.os.Build;
import android.os.DropBoxManager;
import android.util.Log;

/**
 * Writes crash information to DropBox and to the crash logger, and leaves a crash marker file.
 */
public class a_2 implements com.google.android.libraries.navigation.internal.jq.a_2 {
    private static final String TAG = "a";

    // Most recently installed instance.
    private static a_2 instance;
    private final Context context;
    private final com.google.android.libraries.navigation.internal.na.l crashLogger;

    // Computes a numeric version from dot-separated components.
    private static long parseVersionCode(String version) {
        String[] split = version.split("\\.");

        // Each component takes two decimal digits: "4.5.0" gives 4, then 405, then 40500. A
        // component of 100 or more spills into the digits of the component before it, and a
        // non-numeric component throws NumberFormatException.
        long code = 0L;
        for (String entry : split) {
            code *= 100L;
            code += Integer.parseInt(entry);
        }
        return code;
    }

    public static a_2 a(Context context, com.google.android.libraries.navigation.internal.na.l crashLogger) {
        instance = new a_2(context, crashLogger);
        return instance;
    }

    // Builds the crash description from a throwable.
    private static String buildCrashReport(Throwable crash) {
        StringBuilder body = new StringBuilder(1024);

        String versionCode = String.valueOf(parseVersionCode("4.5.0"));
        body.append("Package: com.google.android.libraries.navigation v")
                .append(versionCode)
                .append(" (4.5.0)\n");
        // Two header lines come before a blank line and the stack trace, the first reading
        // "Package: com.google.android.libraries.navigation v40500 (4.5.0)".
        body.append("Build: ").append(Build.FINGERPRINT).append("\n\n");

        String stackTrace = Log.getStackTraceString(crash);
        body.append(stackTrace);
        return body.toString();
    }

    private a_2(Context context, com.google.android.libraries.navigation.internal.na.l crashLogger) {
        this.context = context;
        this.crashLogger = crashLogger;
    }

    private final void writeToDropBox(Throwable crash) {
        // Nothing is written when the service is absent or the system_app_crash tag is disabled.
        DropBoxManager dropbox = (DropBoxManager) context.getSystemService("dropbox");
        if (dropbox != null && dropbox.isTagEnabled("system_app_crash")) {
            dropbox.addText("system_app_crash", buildCrashReport(crash));
        }
    }

    private final void reportToCrashLogger(Throwable throwable) {
        try {
            // Catching Throwable also covers Errors thrown by the logger itself.
            crashLogger.a(throwable, true);
        } catch (Throwable t) {
            // Failures while reporting are ignored.
        }
    }

    public static void b(Throwable crash) {
        a_2 current = instance;
        if (current != null) {
            current.a(crash);
        }
    }

    private final void handleThrowable(Throwable throwable) {
        writeToDropBox(throwable);
        reportToCrashLogger(throwable);
    }

    /**
     * DropBox and the crash logger are written before the marker calls; an exception from
     * writeToDropBox, which has no catch, skips everything after it.
     */
    @Override
    public final void a(Throwable throwable) {
        handleThrowable(throwable);
        com.google.android.libraries.navigation.internal.rd.a_2.a(context);
        com.google.android.libraries.navigation.internal.rd.c.b(context.getFilesDir().getAbsolutePath(),
                "_google_maps_sdk_crash_");
    }

    /**
     * Declared by jq.a_2 and left empty here.
     */
    @Override
    public final void a() {}
}
