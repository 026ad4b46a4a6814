package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.ti.TrackingMode;

/**
 * Provides location data to the {@link AutoPanController}
 */
public interface LocationSource {
  /**
   * Returns the current heading.
   */
  float getHeading();

  /**
   * Returns the current device location (or {@code null} if no location is available)
   */
  LatLng2 getLocation();

  /**
   * Request that the underlying implementation change the auto-pan mode to the given mode
   */
  void setAutoPanMode(TrackingMode newAutoPanMode);
}
