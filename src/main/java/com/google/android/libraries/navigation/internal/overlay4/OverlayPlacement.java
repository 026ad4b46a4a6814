package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.linestyle.Placement;

/** Position and anchor used to place an {@link InteractiveOverlay}. */
public final class OverlayPlacement {
  /** Position of the overlay. */
  public final z position = new z();

  /** Anchor of the overlay relative to its position. */
  public Placement.Anchor anchor = Placement.Anchor.BOTTOM_LEFT;

  /** Instantiates a new overlay placement. */
  public OverlayPlacement() {}

  /** Instantiates a new overlay placement. */
  public OverlayPlacement(z location, Placement.Anchor anchor) {
    this.position.g(location);
    this.anchor = anchor;
  }

  /**
   * Sets a placement to be exactly the state of the placement provided.
   *
   * @param placement The placement used to set the current placement to.
   */
  public final void set(OverlayPlacement placement) {
    position.g(placement.position);
    anchor = placement.anchor;
  }

  public final void setPosition(z p2) {
    this.position.g(p2);
  }
}
