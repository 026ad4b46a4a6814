/*
 * Pairs a map point with an integer index so the pair can be handed to a Visitor.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;

public final class IndexedLocation implements Visitable {

  public final GeoPoint location;

  public final int index;

  public IndexedLocation(
      GeoPoint location,
      int index) {
    this.location = location;
    this.index = index;
  }

  @Override
  public final <K, T extends Visitor<K>> K accept(T visitor, int segmentIndex) {
    return visitor.visit(this, segmentIndex);
  }
}
