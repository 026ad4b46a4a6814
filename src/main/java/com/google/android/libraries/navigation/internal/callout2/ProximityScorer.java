/*
 * Scores a proposed point 1 when its squared distance to any segment of any polyline in the
 * tracker's waypoints is below 10000, and 0 otherwise; the anchor is ignored.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

import java.util.List;

public final class ProximityScorer implements Scorer {

  /**
   * Scratch output for distanceToSegmentSquared, reused across calls.
   */
  private final LatLng2 tempPoint = new LatLng2();


  @Override
  public final float score(
      InteractiveOverlay key, ScoringContext parameters, LatLng2 point, Placement.Anchor anchor) {
    for (Polyline update : parameters.tracker.waypoints) {
      List<LatLng2> points = update.getPoints();
      // Starting at 1 walks consecutive point pairs, so a polyline with fewer than two points adds
      // no segment.
      for (int i = 1; i < points.size(); i++) {
        float distSq =
            LatLng2.distanceToSegmentSquared(
                points.get(i - 1),
                points.get(i),
                point,
                tempPoint);
        // The first segment closer than the limit ends the search.
        if (distSq < 10000f) {
          return 1f;
        }
      }
    }
    return 0f;
  }


}
