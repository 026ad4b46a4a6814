/*
 * Wraps one GeoPoint as a Visitable; accept hands this object and the int argument straight to the
 * visitor's visit method.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;

public final class PolylineVisitable implements Visitable {
  public final GeoPoint point;

  @Override
  public final <K, T extends Visitor<K>> K accept(T visitor, int arg) {
    return visitor.visit(this, arg);
  }

  public PolylineVisitable(GeoPoint point) {
    this.point = point;
  }
}
