/*
 * Mutable pairing of a world point with a callout anchor, starting at a new LatLng2 and
 * BOTTOM_LEFT.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;

/** Holds an anchor point and the anchor position. */
public final class AnchorBuilder {

  public final LatLng2 point;
  public Anchor anchor;

  public AnchorBuilder() {
    this.point = new LatLng2();
    this.anchor = Anchor.BOTTOM_LEFT;
  }

  /**
   * Writes into the existing final point instance instead of replacing the reference, and returns
   * this so calls can chain.
   */
  public AnchorBuilder withPoint(LatLng2 point) {
    this.point.set(point);
    return this;
  }
}
