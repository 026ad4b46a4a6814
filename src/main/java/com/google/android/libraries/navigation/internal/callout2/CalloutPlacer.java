/*
 * Places a callout on screen and measures how much two screen rectangles overlap. tryPlace scores
 * every allowed anchor with a Scorer and keeps the best one. It then calls placeCallout, which
 * projects the position, shifts it by the overlay's hint score for that anchor, and asks the
 * TouchHandler for the resulting bounds. On success, the bounds are recorded in the
 * ScoringContext's tracker under the context's type, and the point and anchor go to the
 * AnchorBuilder.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.featuremetadata.CalloutGeometry;
import com.google.android.libraries.navigation.internal.geometry.ScreenRect;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.overlay4.TouchHandler;
import com.google.android.libraries.navigation.internal.placemark.Extensions;
import com.google.android.libraries.navigation.internal.placemark.Hint;

public final class CalloutPlacer {

  /**
   * Scratch buffer reused by every placeCallout call. projectToScreen writes into it, and
   * offsetForAnchor then overwrites the first two slots with the shifted point.
   */
  private final float[] corners = new float[8];

  /**
   * Returns the intersection area as a fraction of larger's area, not smaller's. Example: with
   * larger at 0..10 by 0..10 and smaller at 5..15 by 5..15, the overlap is 5 by 5, giving 25/100 =
   * 0.25.
   */
  public static float computeOverlapRatio(ScreenRect smaller, ScreenRect larger) {
    if (!smaller.intersects(larger)) {
      return 0.0f;
    }
    // When smaller contains all of larger, the result is 1 with no further arithmetic.
    if (smaller.contains(larger)) {
      return 1.0f;
    }

    float intersectionMinX = Math.max(larger.left, smaller.left);
    float intersectionMaxX = Math.min(larger.right, smaller.right);
    float intersectionMinY = Math.max(larger.top, smaller.top);
    float intersectionMaxY = Math.min(larger.bottom, smaller.bottom);

    float intersectionWidth = intersectionMaxX - intersectionMinX;
    float intersectionHeight = intersectionMaxY - intersectionMinY;
    if (intersectionWidth < 0 || intersectionHeight < 0) {
      return 0.0f;
    }
    float intersectionArea = intersectionWidth * intersectionHeight;

    return intersectionArea / (larger.width() * larger.height());
  }

  public final boolean placeCallout(
      Viewport view,
      InteractiveOverlay callout,
      LatLng2 latlng,
      Placement.Anchor proposedAnchor,
      TouchHandler touchHandler,
      ScreenRect outBounds) {
    // A false projection ends placement before any offset is applied or any hit test runs.
    if (!view.projectToScreen(latlng, corners)) {
      return false;
    }

    float cornerX = corners[0];
    float cornerY = corners[1];

    // Reads the hint extension of the overlay, or its default when unset.
    ar.c overlay = (Overlay) callout.getStyle();
    ar.h hintExtension = ar.a(Extensions.HINT_EXTENSION);
    overlay.a(hintExtension);
    Object hintValue = overlay.v.a(hintExtension.d);
    CalloutGeometry.offsetForAnchor(
        cornerX,
        cornerY,
        ((Hint) (hintValue == null ? hintExtension.b : hintExtension.a(hintValue))).score,
        proposedAnchor,
        corners);
    // The hit test fills outBounds, and its result decides whether the placement counts.
    return touchHandler.onHit(callout, corners[0], corners[1], proposedAnchor, outBounds);
  }

  public final boolean tryPlace(
      InteractiveOverlay key,
      ScoringContext params,
      Scorer scorer,
      LatLng2 position,
      AnchorBuilder outBuilder) {

    // Because bestScore starts at 0, an anchor must score strictly above 0 to be chosen, and on
    // equal scores the earlier anchor wins. Example: scores 0.2, 0.5 and 0.5 pick the second
    // anchor.
    float bestScore = 0.0f;
    Placement.Anchor best = null;
    dz<Placement.Anchor> anchors = params.anchorChoices;
    int anchorCount = anchors.size();
    for (int i = 0; i < anchorCount; i++) {
      Placement.Anchor proposedAnchor = anchors.get(i);
      float createScore = scorer.score(key, params, position, proposedAnchor);
      if (createScore > bestScore) {
        best = proposedAnchor;
        bestScore = createScore;
      }
    }

    if (bestScore <= 0.0f || best == null) {
      return false;
    }

    // Bounds are recorded only when placeCallout succeeds, so a failed hit test leaves both the
    // tracker and outBuilder untouched.
    ScreenRect bounds = new ScreenRect(0, 0, 0, 0);
    if (!placeCallout(params.view, key, position, best, params.route, bounds)) {
      return false;
    }

    params.tracker.addSegment(params.type, bounds);
    outBuilder.withPoint(position);
    outBuilder.anchor = best;
    return true;
  }
}
