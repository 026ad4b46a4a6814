package com.google.android.libraries.navigation.internal.fileio;

import java.io.Closeable;

/**
 * A closeable session that can be committed.
 */
public interface CloseableHandle extends Closeable {
  /**
   * Commits the work held by this handle.
   */
  void commit();

  /**
   * Narrowed so that close declares no IOException.
   */
  @Override
  void close();
}
