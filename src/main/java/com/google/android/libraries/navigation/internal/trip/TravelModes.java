/*
 * Exposes a fixed immutable list of four travel modes (drive, walk, bicycle, two-wheeler) and a
 * check for drive or two-wheeler modes.
 */
package com.google.android.libraries.navigation.internal.trip;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

public final class TravelModes {

  public static final ImmutableList<TravelMode> travelModes;

  static {
    com.google.android.libraries.navigation.internal.collect.ImmutableList.of(TravelMode.DRIVE, TravelMode.TAXI, TravelMode.TWO_WHEELER);
    travelModes = com.google.android.libraries.navigation.internal.collect.ImmutableList.of(TravelMode.DRIVE, TravelMode.WALK, TravelMode.BICYCLE, TravelMode.TWO_WHEELER);
  }

  /**
   * A null mode yields false rather than throwing, since only reference comparisons are made.
   */
  public static boolean isDriveOrTwoWheeler(TravelMode mode) {
    return mode == TravelMode.DRIVE || mode == TravelMode.TWO_WHEELER;
  }

}
