package com.google.android.libraries.navigation.internal.camera;

import android.content.Context;
import android.os.Build;
import android.os.DropBoxManager;
import android.util.Log;

import com.google.android.libraries.navigation.internal.abb.bk;
import com.google.android.libraries.navigation.internal.abb.j;

import java.util.List;
import java.util.Locale;

/** Provides reporting of errors to the DropBoxManager for debugging. */
final class CrashReporter {

  public static final CrashReporter INSTANCE = new CrashReporter();

  private DropBoxManager dropBoxManager;

  /** Returns the numeric version code of the SDK version, or -1 if it cannot be parsed. */
  private static long getVersionCode() {
    // Takes the part of the version string before the first '-'.
    String versionName = bk.a(j.a('-'))
        .c("3.1.0")
        .get(0);
    List<String> versions = bk.a(j.a('.'))
        .c(versionName);
    // Only a three-part version gives a code; "3.1.0" becomes 3*100*100 + 1*100 + 0 = 30100.
    if (versions.size() != 3) {
      return -1;
    }

    long versionCode = 0;
    try {
      // Each part must be below 100 for the code to stay unambiguous.
      for (String v : versions) {
        versionCode = versionCode * 100 + Integer.parseInt(v);
      }
    } catch (NumberFormatException e) {
      versionCode = -1;
    }
    return versionCode;
  }

  /** Builds and returns a crash report for the given throwable and context. */
  private static String buildReport(Context context, Throwable error) {
    StringBuilder builder = new StringBuilder();
    builder.append(String.format(Locale.US,
            "Process: %s\n"
            + "Package: %s v%d (%s)\n"
            + "Build: %s\n\n%s",
        context.getPackageName(),
        "com.google.android.libraries.maps",
        getVersionCode(),
        "3.1.0",
        Build.FINGERPRINT,
        Log.getStackTraceString(error)));
    return builder.toString();
  }

  private CrashReporter() {
    dropBoxManager = null;
  }

  /**
   * Adds a crash report for the given {@link Throwable} to the DropBoxManager.
   *
   * @param context The context used to reach the DropBoxManager.
   * @param error The error to record.
   */
  public final void report(Context context, Throwable error) {
    // The manager is looked up lazily and cached; a null result is looked up again on the next
    // report.
    if (dropBoxManager == null) {
      dropBoxManager = (DropBoxManager) context.getApplicationContext()
          .getSystemService(Context.DROPBOX_SERVICE);
    }
    // Reports are dropped when the tag is disabled on the device.
    if (dropBoxManager != null && dropBoxManager.isTagEnabled("system_app_crash")) {
      dropBoxManager.addText("system_app_crash", buildReport(context, error));
    }
  }
}
