package com.google.android.libraries.navigation.internal.flags2;

import android.net.Uri;

/**
 * Contract for turning a URI plus three string arguments into one string.
 */
public interface UriResolver {
  /**
   * Resolves a URI together with three string arguments to a string.
   */
  String resolve(Uri uri, String prefixKey, String account, String version);
}
