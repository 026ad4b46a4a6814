/*
 * Holds a map point together with a placement anchor. Both public fields are final and are set
 * once by the constructor.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;

final class AnchorPoint {
  public final LatLng2 point;
  public final Anchor anchor;

  public AnchorPoint(LatLng2 point, Anchor anchor) {
    this.point = point;
    this.anchor = anchor;
  }
}
