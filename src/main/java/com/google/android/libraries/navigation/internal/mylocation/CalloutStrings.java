/*
 * Aliases two R.string ids for location callout text: the lost-signal text and the
 * not-yet-available text.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.R;

/**
 * Strings for the location callout.
 */
public final class CalloutStrings {
  public static final int gpsSignalLostCalloutText = R.string.GPS_SIGNAL_LOST_CALLOUT_TEXT;
  public static final int locationNotYetAvailable = R.string.LOCATION_NOT_YET_AVAILABLE;
}
