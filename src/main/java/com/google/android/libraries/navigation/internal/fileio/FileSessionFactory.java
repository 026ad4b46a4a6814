package com.google.android.libraries.navigation.internal.fileio;

/**
 * Provides the write and read sessions.
 */
public interface FileSessionFactory {

  /**
   * Returns a write session.
   */
  CloseableHandle getWriteSession();

  /**
   * Returns a read session.
   */
  CloseableCommit getReadSession();

}
