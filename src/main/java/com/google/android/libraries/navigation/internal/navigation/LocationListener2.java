/*
 * Receives Android Location objects through onLocationChanged and onRawLocation, plus a boolean
 * availability flag.
 */
package com.google.android.libraries.navigation.internal.navigation;

import android.location.Location;

public interface LocationListener2 {
  void onLocationChanged(Location location);
  void onAvailabilityChanged(boolean isAvailable);
  void onRawLocation(Location location);
}
