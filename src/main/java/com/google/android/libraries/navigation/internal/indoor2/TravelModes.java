/*
 * Holds a helper that tests a travel mode by reference against WALK, so a null mode yields false.
 */
package com.google.android.libraries.navigation.internal.indoor2;

import com.google.android.libraries.navigation.internal.transit.TravelMode;

/** Defines static methods used for the class {@link TravelMode}. */
public final class TravelModes {
  /** Returns true if TravelMode is WALK. */
  public static boolean isWalk(TravelMode mode) {
    return mode == TravelMode.WALK;
  }
}
