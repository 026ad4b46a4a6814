package com.google.android.libraries.navigation.internal.uri;

import android.net.Uri;

import com.google.android.libraries.navigation.internal.base.StringUtil;

/** Utilities for {@link Uri}. */
public final class UriUtils {

  /** Appends {@code s} to the path of {@code uri}. */
  public static Uri appendPath(Uri uri, String s) {
    // Plain string concatenation, so no separator is added: "/a" plus "b" gives "/ab". A null path
    // becomes the text "null".
    return uri.buildUpon().path(uri.getPath() + s).build();
  }

  /** Gets the file extension of {@code uri} or {@code ""} if there is none. */
  public static String getExtension(Uri uri) {
    // A URI with no path segments is treated as an empty file name, so the result is "" rather
    // than a null dereference.
    String fileName = StringUtil.nullToEmpty(uri.getLastPathSegment());
    int i = fileName.lastIndexOf('.');
    if (i == -1) {
      return "";
    }
    // Only the last dot counts: "a.tar.gz" gives "gz", and "a." gives "".
    return fileName.substring(i + 1);
  }

  /** Gets the file base name of {@code uri}. */
  public static String getBaseName(Uri uri) {
    String fileName = StringUtil.nullToEmpty(uri.getLastPathSegment());
    int i = fileName.lastIndexOf('.');
    if (i == -1) {
      return fileName;
    }
    // Cuts at the last dot, so "a.tar.gz" gives "a.tar" and ".rc" gives "".
    return fileName.substring(0, i);
  }
}
