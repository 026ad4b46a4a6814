/*
 * Creates, checks and deletes marker files in a directory the caller gives: a recovery-needed
 * marker, a crash marker, and crash counter files whose names end in the count. Failures are never
 * thrown; they show up only as false or null results, or are ignored.
 */
package com.google.android.libraries.navigation.internal.crashrecovery;

import java.io.File;
import java.io.IOException;

/**
 * Provides an interface for reading, writing and deleting crash evidence files for Google Maps
 * SDK for Android.
 */
public final class CrashFiles {
  private static final String TAG = "c";

  /**
   * Deletes the recovery marker even when the directory listing then fails and returns null.
   */
  public static void clearRecoveryState(String parentDir) {
    deleteFile(parentDir, "_google_maps_sdk_recovery_needed_");
    String[] crashCountFiles = (new File(parentDir)).list(CrashFileFilter.INSTANCE);
    if (crashCountFiles == null) {
      return;
    }
    for (String crashCounterFileName : crashCountFiles) {
      deleteFile(parentDir, crashCounterFileName);
    }
  }

  public static boolean createCrashCountMarker(String parentDir, int crashCount) {
    // A count of 3 yields the prefix followed by "3".
    return createMarkerFile(parentDir, "_google_maps_sdk_crash_count_" + crashCount);
  }

  public static boolean createMarkerFile(String parentDir, String markerFileName) {
    File markerFile = new File(parentDir, markerFileName);
    try {
      // Returns false when the file already exists, so an existing marker reports as not created.
      if (markerFile.createNewFile()) {
        return true;
      }
    } catch (IOException e) {
      // Treated as not created.
    }
    return false;
  }

  public static void deleteFile(String parentDir, String fileName) {
    File cachedThing = new File(parentDir, fileName);
    cachedThing.delete();
  }

  public static String[] listCrashCountFiles(String parentDir) {
    // Returns null when the directory cannot be listed, so callers must check for it.
    return (new File(parentDir)).list(CrashCountFilter.INSTANCE);
  }

  public static boolean hasCrashMarker(String parentDir) {
    return (new File(parentDir, "_google_maps_sdk_crash_")).exists();
  }

  public static boolean hasRecoveryMarker(String parentDir) {
    return (new File(parentDir, "_google_maps_sdk_recovery_needed_")).exists();
  }

  private CrashFiles() {}
}
