package com.google.android.libraries.navigation.internal.datadir;

import android.content.Context;

import java.io.File;

/**
 * Caches the value of Context.getDataDir() of the application context.
 */
public final class DataDirProvider {
  private final Context context;
  private File dataDir;
  private final Object lock = new Object();

  /** Returns the value of Context.getDataDir(). */
  public final File getDataDir() {
    synchronized (lock) {
      if (dataDir == null) {
        // Resolved lazily on the first call and then reused; the application context is held so no
        // activity is retained.
        dataDir = context.getDataDir();
      }
      return dataDir;
    }
  }

  public DataDirProvider(Context context) {
    this.context = context.getApplicationContext();
  }
}
