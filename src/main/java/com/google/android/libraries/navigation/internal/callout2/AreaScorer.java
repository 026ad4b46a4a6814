/*
 * Base for scorers that compare a callout's placed screen box with one screen point chosen by the
 * subclass. score asks selectPoint for a world point, projects it into shape, has the
 * CalloutPlacer fill box, and passes both to scoreShape. The box, shape and coords fields are
 * reused on every call, so calls on one instance share that scratch state.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.geometry.Box;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

/**
 * Base scorer that relates the placed callout box to a point selected from the context.
 */
abstract class AreaScorer implements Scorer {

  private final CalloutPlacer calculator;
  private final Box box = new Box(0, 0, 0, 0);
  private final Vector2 shape = new Vector2();
  private final float[] coords = new float[8];

  AreaScorer(CalloutPlacer calculator) {
    this.calculator = calculator;
  }

  /**
   * Returning null makes score fall back to the neutral 0.5.
   */
  protected abstract LatLng2 selectPoint(ScoringContext context);

  protected abstract float scoreShape(Box box, Vector2 shape);

  @Override
  public float score(
      InteractiveOverlay route, ScoringContext context, LatLng2 point, Anchor anchor) {
    LatLng2 target = selectPoint(context);
    if (target != null) {
      if (CameraMath.worldToScreenInto(context.view, target, shape, coords)) {
        if (calculator.placeCallout(context.view, route, point, anchor, context.route, box)) {
          return scoreShape(box, shape);
        }
      }
    }
    // Neutral 0.5 when no point is selected, the point does not project, or placement fails.
    return 0.5f;
  }
}
