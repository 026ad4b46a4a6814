/*
 * Pairs an optional Building with a projection target and derives one representative point. The
 * building's location is used when both the building and its location exist; otherwise the centre
 * of the target's bounding box is used. The point is computed on the first getPoint call, and
 * every later call returns the same LatLng2 instance.
 */
package com.google.android.libraries.navigation.internal.indoor2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Locatable;
import com.google.android.libraries.geo.mapcore.api.model.Projection;
import com.google.android.libraries.geo.mapcore.api.model.TilePair;

/**
 * Represents a point or position on a map with a defined target, that can optionally be matched to
 * a {@link Building} instance where the target and the building is correlated.
 */
public final class BuildingPosition {
  // Default position with an empty target at the origin.
  public static final BuildingPosition EMPTY =
      new BuildingPosition(
          null, new TilePair(new LatLng2(), new LatLng2()));

  /**
   * Stays null until the first getPoint call. Because building and target are final, the cached
   * value matches whichever source was chosen at that first call.
   */
  private LatLng2 cachedPoint = null;
  public final Building building;
  public final Projection target;

  /** Gets the coordinate point for the object, computed once and then cached. */
  public final LatLng2 getPoint() {
    if (cachedPoint == null) {
      Locatable buildingLocation =
          building != null && building.location != null ? building.location : null;
      cachedPoint =
          buildingLocation != null
              ? buildingLocation.getPoint()
              : target.getBoundingBox().getCenter(new LatLng2());
    }
    return cachedPoint;
  }

  public BuildingPosition(Building building, Projection target) {
    this.building = building;
    this.target = target;
  }
}
