package com.google.android.libraries.navigation.internal.fileio;

import android.net.Uri;

import com.google.android.libraries.navigation.internal.fileerrors.UnsupportedUriException;

import java.io.File;
import java.io.IOException;

/**
 * Utilities for converting {@link UriFileSystem}s to {@link File}s.
 */
public final class UriFiles {

  /**
   * Always throws {@link UnsupportedUriException}: the {@code Uri} of the given
   * {@code UriFileSystem} cannot be converted to a {@link File} here.
   */
  public static File uriToFile(UriFileSystem fileSystem, Uri uri) throws IOException {
    // The message carries the scheme of the file system and the uri as given, so the scheme shown
    // may differ from the scheme the uri itself holds.
    throw new UnsupportedUriException("Cannot convert uri to file " + fileSystem.getScheme()
        + " " + uri);
  }
}
