/*
 * Wraps a parsed Android Uri as a UrlSource, so URL-option code can read its path and string form
 * and get a copy with a different path.
 */
package com.google.android.apps.gmm.util.webimageview;

import android.net.Uri;

import com.google.android.libraries.navigation.internal.urloptions.UrlSource;

/** Adapts a {@link android.net.Uri} to a {@link UrlSource}. */
final class UriImageUrl implements UrlSource {
  private final Uri uri;

  private UriImageUrl(Uri uri) {
    this.uri = uri;
  }

  public UriImageUrl(String url) {
    uri = Uri.parse(url);
  }

  @Override
  public Object getUrl() {
    return toString();
  }

  @Override
  public String getPath() {
    return uri.getPath();
  }

  /** @return the String representation of the Uri. */
  @Override
  public String toString() {
    return uri.toString();
  }

  @Override
  public UrlSource withPath(String subPath) {
    // Returns a new instance and leaves this one unchanged; subPath is set as an already-encoded
    // path, so it is not escaped again.
    UriImageUrl uriImageUrl = new UriImageUrl(this.uri.buildUpon().encodedPath(subPath).build());
    return uriImageUrl;
  }
}
