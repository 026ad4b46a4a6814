/*
 * Exposes an alpha value and accepts a LocationSource as its listener.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.locationsource.LocationSource;

public interface OverlayAlpha {
  float getAlpha();

  void setListener(LocationSource nZoneRef);
}
