/*
 * Pairs a source polyline with an optional rotation. The boxed rotation stays null, meaning unset,
 * until setRotation stores a value.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;

public class LegendMarkerState {
  public final Polyline source;
  public Float rotation;

  public LegendMarkerState(Polyline source) {
    this.source = source;
    this.rotation = null;
  }

  public final void setRotation(float rotation) {
    this.rotation = rotation;
  }
}
