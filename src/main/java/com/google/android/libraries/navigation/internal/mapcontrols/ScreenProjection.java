/*
 * Converts between geographic points and screen pixels through one camera projection, using the
 * rv.l helpers in each direction. Either direction returns null when the helper cannot map the
 * input.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.graphics.Point;

import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.camera7.y;

public final class ScreenProjection implements com.google.android.libraries.navigation.internal.ri.p {

  private final y projection;

  public ScreenProjection(y projection) {
    this.projection = projection;
  }

  @Override
  public Point a(s geoPoint) {
    int[] vec =
        com.google.android.libraries.navigation.internal.rv.l.b(
            projection, com.google.android.libraries.geo.mapcore.api.model.i.a(geoPoint));
    // The helper yields an x and y pair, or null when the point does not project.
    return vec == null ? null : new Point(vec[0], vec[1]);
  }

  @Override
  public s a(Point point) {
    z ll =
        com.google.android.libraries.navigation.internal.rv.l.a(
            projection, point.x, point.y, new float[8]);
    return ll == null ? null : com.google.android.libraries.geo.mapcore.api.model.i.a(ll);
  }

  @Override
  public String toString() {
    return com.google.android.libraries.navigation.internal.abb.al.a(this).a("camera", projection).toString();
  }
}
