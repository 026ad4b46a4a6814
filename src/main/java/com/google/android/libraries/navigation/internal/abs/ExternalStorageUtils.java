/*
 * Wraps three platform storage queries as static helpers. a(Context, String) joins a name onto the
 * directory that Context.getFilesDir returns. The two File overloads ask Environment whether a
 * path's storage is emulated or removable. Both turn an IllegalArgumentException into false, so a
 * caller cannot tell an unknown path from a plain negative answer.
 */
package com.google.android.libraries.navigation.internal.abs;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Provides utilities and information about device's external storage. */
public final class ExternalStorageUtils {
  /**
   * Returns a file with the given name in the app's files directory.
   */
  public static File a(Context context, String filename) {
    // Only builds the path. The file is not created.
    File file = new File(context.getFilesDir(), filename);

    return file;
  }

  /** @see Environment#isExternalStorageEmulated(File) */
  public static boolean a(File storageEntryPoint) {
    try {
      // Paths that are not on a storage device report false instead of throwing.
      return Environment.isExternalStorageEmulated(storageEntryPoint);
    } catch (IllegalArgumentException e) {
      return false;
    }
  }

  /** @see Environment#isExternalStorageRemovable(File) */
  public static boolean b(File storageEntryPoint) {
    try {
      return Environment.isExternalStorageRemovable(storageEntryPoint);
    } catch (IllegalArgumentException e) {
      return false;
    }
  }
}
