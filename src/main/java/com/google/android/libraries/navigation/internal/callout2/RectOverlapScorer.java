/*
 * Tests the candidate's own anchor point rather than a placed callout box. Once the point projects
 * to screen, it scores 1.0 when the point lies outside the padded viewport bounds or inside any
 * occupied box from the bounds snapshot, and 0.0 otherwise. Missing bounds or a failed projection
 * give 0.5.
 */
package com.google.android.libraries.navigation.internal.callout2;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.ViewportBounds;
import com.google.android.libraries.navigation.internal.geometry.Box;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/**
 * Scorer that returns 1.0 if the point is outside the padded bounds or within any occupied
 * rectangle, otherwise 0.0.
 */
public final class RectOverlapScorer implements Scorer {

  /**
   * Screen position of the candidate point, overwritten on each call; coords and box are likewise
   * per-call scratch.
   */
  private final Vector2 point;
  private final float[] coords;
  private final Box box;

  public RectOverlapScorer() {
    this.point = new Vector2();
    this.coords = new float[8];
    this.box =
        new Box(
            0, 0, 0, 0);
  }

  @Override
  public float score(
      InteractiveOverlay route, ScoringContext context, LatLng2 point, Anchor anchor) {
    ViewportBounds bounds = context.view.bounds;
    if (bounds != null) {
      if (CameraMath.worldToScreenInto(context.view, point, this.point, coords)) {
        Rect inner = bounds.getPaddedBounds();
        box.set(inner.left, inner.top, inner.right, inner.bottom);
        // The padded-bounds test comes first, so the occupied-box loop only runs for points inside
        // the padded area.
        if (!box.contains(this.point)) {
          return 1.0f;
        }

        for (Box that : bounds.getBoundsSnapshot()) {
          if (that.contains(this.point)) {
            return 1.0f;
          }
        }
        return 0.0f;
      }
    }
    return 0.5f;
  }
}
