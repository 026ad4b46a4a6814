package com.google.android.libraries.navigation.internal.fileio;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A filesystem based on {@link Uri}s.
 */
public interface UriFileSystem {

  /**
   * Returns the URI scheme that identifies this file system.
   */
  String getScheme();

  /**
   * Returns true if and only if a resource exists at {@code source}.
   */
  boolean exists(Uri source) throws IOException;

  /**
   * Opens an {@link InputStream} to a readable resource stored at {@code source}.
   */
  InputStream openInputStream(Uri source) throws IOException;

  /**
   * Opens an {@link OutputStream} to a writable resource stored at {@code uri}.
   */
  OutputStream openOutputStream(Uri uri) throws IOException;

  /**
   * Copies the contents of {@code src} to {@code dst}.
   */
  void copy(Uri src, Uri dst) throws IOException;

  /**
   * Deletes any resource stored at {@code uri}.
   */
  void delete(Uri uri) throws IOException;

  /**
   * Returns a {@link File} representing the resource at {@code uri}.
   */
  File toFile(Uri uri) throws IOException;
}
