/*
 * Static helpers that lift StrictMode's disk-read or disk-write checks for the current thread and
 * return the earlier policy for restorePolicy to put back.
 */
package com.google.android.libraries.navigation.internal.adv;

import android.os.StrictMode;

public class StrictModeUtils {

  private static final String TAG = "w";

  public static StrictMode.ThreadPolicy allowDiskReads() {
    // The result of the level check is not used.
    Logger2.isLoggable(TAG, 5);
    return StrictMode.allowThreadDiskReads();
  }

  public final StrictMode.ThreadPolicy allowDiskReadsAndWrites() {
    // Keeps the policy from before both changes; the one returned by the second call already
    // allows reads, so restoring this one undoes both.
    StrictMode.ThreadPolicy policy = allowDiskReads();
    allowDiskWrites();
    return policy;
  }

  public static StrictMode.ThreadPolicy allowDiskWrites() {
    // The result of the level check is not used.
    Logger2.isLoggable(TAG, 5);
    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
    return policy;
  }

  public static void restorePolicy(StrictMode.ThreadPolicy policy) {
    if (policy != null) {
      StrictMode.setThreadPolicy(policy);
    }
  }

  private StrictModeUtils() { }

  public static final StrictModeUtils INSTANCE = new StrictModeUtils();
}
