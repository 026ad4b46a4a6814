/*
 * Holds a geographic point, an index and a stop type in final fields, and hands itself to a
 * visitor along with an integer that it passes through unchanged.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;

public final class PositionedStyle implements Visitable {
   public final GeoPoint point;
   public final int index;
   public final StopType style;

   @Override
   public final <K, T extends Visitor<K>> K accept(T visitor, int i) {
      return visitor.visit(this, i);
   }

   public PositionedStyle(GeoPoint point, int index, StopType style) {
      this.point = point;
      this.index = index;
      this.style = style;
   }
}
