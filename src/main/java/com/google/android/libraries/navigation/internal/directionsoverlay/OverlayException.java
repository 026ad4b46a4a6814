/*
 * Wraps a message in a private checked exception so that report can hand it to the logger without
 * throwing it.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.navigation.internal.lo.Logger2;

final class OverlayException extends Exception {
  private OverlayException(String string) {
    super(string);
  }

  public static void report(String string) {
    Logger2.logException(new OverlayException(string));
  }
}
