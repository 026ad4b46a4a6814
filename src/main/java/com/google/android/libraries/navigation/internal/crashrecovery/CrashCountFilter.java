/*
 * Accepts names that start with the crash counter prefix; one shared instance serves all listings.
 */
package com.google.android.libraries.navigation.internal.crashrecovery;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Selects crash counter files.
 */
public final class CrashCountFilter implements FilenameFilter {
  public static final CrashCountFilter INSTANCE = new CrashCountFilter(0);

  @Override
  public boolean accept(File dir, String name) {
    // Matches on the prefix only, so names with non-numeric suffixes pass too.
    return name.startsWith("_google_maps_sdk_crash_count_");
  }

  private CrashCountFilter() {}

  public CrashCountFilter(int i) {}
}
