/*
 * Exposes ImageRequestChecker.isValid as a static method and returns its result for the request
 * unchanged.
 */
package com.google.android.apps.gmm.util.webimageview;

import kotlin.jvm.JvmStatic;

/**
 * Static alias for {@code ImageRequestChecker}.
 */
@SuppressWarnings("WeakerAccess")
public final class WebImageUtilsKt {
  @JvmStatic
  public static boolean isValid(ImageRequest request) {
    return ImageRequestChecker.isValid(request);
  }
}
