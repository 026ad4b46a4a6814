/*
 * Stores and loads whole byte arrays as app-private files named by key, using the Context file
 * API. Each read and write lifts the thread's StrictMode disk checks while it runs, puts the
 * earlier policy back in a finally block, then closes the stream through IoUtils. A failed write
 * or read deletes the file, so a later read finds no file rather than partial bytes. Both methods
 * are synchronized on the instance.
 */
package com.google.android.libraries.navigation.internal.adv;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.libraries.navigation.internal.pa.k;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileStore {

  private final Context context;
  private final FileStore.IoUtils ioUtils;
  private final StrictModeUtils strictMode;

  public FileStore(Context context) {
    this(context, IoUtils.INSTANCE, StrictModeUtils.INSTANCE);
  }

  private FileStore(Context context, FileStore.IoUtils ioUtils, StrictModeUtils strictMode) {
    this.context = context;
    this.ioUtils = ioUtils;
    this.strictMode = strictMode;
  }

  public final synchronized void write(String name, byte[] content) {
    StrictMode.ThreadPolicy policy;
    // A null content means remove: the file is deleted and nothing is written.
    if (content == null) {
      policy = StrictModeUtils.allowDiskWrites();

      try {
        context.deleteFile(name);
        return;
      } finally {
        StrictModeUtils.restorePolicy(policy);
      }

    }

    OutputStream output = null;
    policy = StrictModeUtils.allowDiskWrites();

    try {
      // Mode 0 opens the file privately and replaces any earlier contents.
      output = context.openFileOutput(name, 0);
      output.write(content);
    } catch (IOException e) {
      // Deleting here drops a partially written file.
      context.deleteFile(name);
    } finally {
      StrictModeUtils.restorePolicy(policy);
      ioUtils.closeQuietly(output);
    }

  }

  public final synchronized byte[] read(String name) {
    // Disk I/O (including deleting a file) is a violation of StrictMode policy.
    StrictMode.ThreadPolicy policy = strictMode.allowDiskReadsAndWrites();
    FileInputStream input = null;

    byte[] content;
    try {
      try {
        input = context.openFileInput(name);
        content = input != null ? ioUtils.readBytes(input, false) : null;
      } catch (IOException e) {
        // A missing file makes openFileInput throw FileNotFoundException, an IOException, so an
        // absent key also ends here and returns null; the finally block still runs.
        context.deleteFile(name);
        return null;
      }
    } finally {
      StrictModeUtils.restorePolicy(policy);
      ioUtils.closeQuietly(input);
    }

    return content;
  }

  static final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
      k.a(closeable);
    }

    public static byte[] readBytes(InputStream input, boolean forPreview) throws IOException {
      return k.a(input, false);
    }

    private IoUtils() { }

    public static final FileStore.IoUtils INSTANCE = new FileStore.IoUtils();
  }
}
