package com.google.android.libraries.navigation.internal.crashrecovery;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Provides a crash recovery mechanism for Google Maps SDK for Android.
 */
public final class CrashRecovery {
  private static final String tag = "a";

  /**
   * Alerts the client on startup that a crash has been detected and sanitization is required,
   * if this many consecutive startups of the SDK have crashed.
   */
  public static final AtomicInteger crashCountThreshold = new AtomicInteger(2);

  /**
   * Extracts the crash count from the name of the specified crash counter file.
   */
  private static int parseCrashCount(String fileName) {
    // lastIndexOf returns -1 when there is no underscore, giving 0, so the whole name is parsed.
    int separatorPos = fileName.lastIndexOf("_") + 1;
    try {
    	return Integer.parseInt(fileName.substring(separatorPos));
    } catch (NumberFormatException e) {
      // Not a numbered crash counter file.
    }
    return 0;
  }

  /**
   * Returns the maximum crash count found in any of the crash counter files stored within the
   * specified directory.
   */
  private static int maxCrashCount(String path) {
    // Returns 0 when the directory cannot be listed or holds no counter files.
    int maxCrashCount = 0;
    String[] crashCountFiles = CrashFiles.listCrashCountFiles(path);
    if (crashCountFiles != null) {
      for (String crashCountFilename : crashCountFiles) {
        int crashCount = parseCrashCount(crashCountFilename);
        if (crashCount > maxCrashCount) {
          maxCrashCount = crashCount;
        }
      }
    }
    return maxCrashCount;
  }

  /**
   * Increments the startup crash counter and creates an empty marker file indicating that the SDK
   * needs recovery once the counter reaches the threshold.
   *
   * @param context the context of the application creating the map instance.
   */
  public static synchronized void recordStartup(Context context) {
    String path = context.getFilesDir().getAbsolutePath();
    int crashCount = maxCrashCount(path);
    // Name of the highest counter file on disk; with no files this is "..._0", which is never
    // created.
    String previousCrashCountFileName = "_google_maps_sdk_crash_count_" + crashCount;
    crashCount++;
    // With the default threshold of 2, the first start writes count 1 and the second writes the
    // recovery marker instead of count 2.
    if (crashCount >= crashCountThreshold.get()) {
      // If a sufficient number of crashes have occurred, create the marker indicating the
      // the SDK needs to be sanitized on the next startup.
      if (CrashFiles.createMarkerFile(path, "_google_maps_sdk_recovery_needed_")) {
        // The old counter is removed only after the marker exists, so the crash evidence is never
        // lost between steps.
        CrashFiles.deleteFile(path, previousCrashCountFileName);
      }
    } else {
      // Otherwise create a crash counter file of the appropriate name.
      if (CrashFiles.createCrashCountMarker(path, crashCount) && (crashCount > 1)) {
        CrashFiles.deleteFile(path, previousCrashCountFileName);
      }
    }
  }

  private CrashRecovery() {}
}
