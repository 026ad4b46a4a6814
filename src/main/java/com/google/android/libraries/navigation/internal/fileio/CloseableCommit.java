package com.google.android.libraries.navigation.internal.fileio;

import java.io.Closeable;

/**
 * A closeable session that can be committed.
 */
public interface CloseableCommit extends Closeable {
  /**
   * Commits the session's pending work.
   */
  void commit();

  /**
   * Narrowed so that close declares no IOException.
   */
  @Override
  void close();
}
