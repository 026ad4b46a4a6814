/*
 * Overlay container backed by a LineStyle that collects OverlayAlpha members, reports a set of
 * long IDs, and accepts a LocationSource listener.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.locationsource.LocationSource;

import java.util.Set;

public interface OverlayGroup extends OverlayContainer<OverlayGroup, LineStyle> {
  void add(OverlayAlpha overlay);

  Set<Long> getIds();

  void setListener(LocationSource nZoneRef);
}
