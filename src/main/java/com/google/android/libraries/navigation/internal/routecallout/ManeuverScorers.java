/*
 * Scorers that rate one candidate callout placement, given as an overlay, a location and an
 * anchor, against a scoring context that holds the viewport, the route and a position tracker.
 * Each score lies between 0 and 1, and 0.5 is returned as a neutral value whenever a scorer cannot
 * evaluate the candidate, such as when the position is unknown, a projection fails or the callout
 * cannot be placed. The zoom scorer compares a step index with a value derived from the tracked
 * position. The anchor scorer favours anchors that line up with the screen-space bend of the route
 * at the step. The clutter and overlap scorers return the fraction of other steps or stops that
 * the placed callout would cover.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.ScaleRange;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableMapBuilder;
import com.google.android.libraries.navigation.internal.flogger.GoogleLogger;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.record.ManeuverType;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.geometry.FloatRect;
import com.google.android.libraries.navigation.internal.callout2.CalloutPlacer;
import com.google.android.libraries.navigation.internal.callout2.Scorer;
import com.google.android.libraries.navigation.internal.callout2.ScoringContext;

import java.util.Iterator;
import java.util.List;

public class ManeuverScorers {
  public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/libraries/navigation/internal/ea/ab");

  /**
   * Scores 1 or 0 from the step index and the tracker's position on the route. The candidate's own
   * location and anchor are ignored.
   */
  public static final class ZoomScorer implements Scorer {
    private final RouteSegment2 route;

    private final RouteOverlay step;

    public ZoomScorer(RouteSegment2 route, RouteOverlay step) {
      this.route = route;
      this.step = step;
    }

    @Override
    public final float score(InteractiveOverlay entity, ScoringContext context, LatLng2 location, Anchor anchor) {
      LatLng2 trackerPosition = context.tracker.position;
      if (trackerPosition == null) {
        return 0.5F;
      }

      // The search tolerance is 50 meters, converted to world units at the tracker's latitude, so
      // the same distance in meters is used at every latitude.
      ScaleRange lodRange = route.findPosition(trackerPosition, LatLng2.unitsPerMeter(LatLng2.toDegrees(trackerPosition.latitude)) * 50.0D);
      if (lodRange == null) {
        return 0.5F;
      }

      // Steps whose index is at or below the found range's zoom field score 1, and all later steps
      // score 0.
      if (step.index <= lodRange.zoom) return 1;
      return 0;
    }
  }

  /**
   * Scores an anchor by how well its screen direction matches the bisector of the directions from
   * the step point to the previous and next path points. The scratch vectors and corner array are
   * reused on every call, so calls on one instance must not overlap.
   */
  public static class AnchorPositionScorer implements Scorer {
    // Unit screen direction of each anchor; y grows downwards.
    private static final ImmutableMap<Anchor, Vector2> anchorOffsets = new ImmutableMapBuilder()
        .put(Anchor.BOTTOM, new Vector2(0, 1))
        .put(Anchor.BOTTOM_LEFT, Vector2.normalize(new Vector2(-1, 1), new Vector2(-1, 1)))
        .put(Anchor.BOTTOM_RIGHT, Vector2.normalize(new Vector2(1, 1), new Vector2(1, 1)))
        .put(Anchor.TOP, new Vector2(0, -1))
        .put(Anchor.TOP_LEFT, Vector2.normalize(new Vector2(-1, -1), new Vector2(-1, -1)))
        .put(Anchor.TOP_RIGHT, Vector2.normalize(new Vector2(1, -1), new Vector2(1, -1)))
        .put(Anchor.LEFT, new Vector2(-1, 0))
        .put(Anchor.RIGHT, new Vector2(1, 0))
        .build();

    private final RouteOverlay step;
    private final Polyline path;
    private final Vector2 scratchA = new Vector2();
    private final Vector2 scratchB = new Vector2();
    private final Vector2 scratchC = new Vector2();
    private final Vector2 scratchD = new Vector2();
    private final float[] scratchCorners = new float[8];

    public AnchorPositionScorer(RouteOverlay step, Polyline path) {
      this.step = step;
      this.path = path;
    }

    @Override
    public float score(InteractiveOverlay entity, ScoringContext context, LatLng2 location, Anchor anchor) {
      if (!location.equals(step.start)) {
        // A location other than the step's start is not rejected.
        LatLng2 stepStart = step.start;
      }

      List<LatLng2> path3d = path.getPoints();

      // The bisector needs a neighbour on each side, so a step at the first or last path point, or
      // beyond the path, scores 0.
      if (step.index <= 0 || step.index >= path3d.size() - 1) {
        return 0;
      }

      // A centred callout has no direction to compare, so it gets the neutral score, as does any
      // anchor missing from the offset table.
      if (anchor == Anchor.CENTER) {
        return 0.5F;
      }

      Vector2 offset = anchorOffsets.get(anchor);
      if (offset == null) {
        return  0.5F;
      }

      Viewport view = context.view;
      // The step point and both neighbours are projected into the same scratch buffers. If any of
      // the three fails to project, the neutral score is returned.
      if (!CameraMath.worldToScreenInto(view, path3d.get(step.index), scratchA, scratchCorners)) {
        return  0.5F;
      }
      if (!CameraMath.worldToScreenInto(view, path3d.get(step.index - 1), scratchB, scratchCorners)) {
        return  0.5F;
      }
      if (!CameraMath.worldToScreenInto(view, path3d.get(step.index + 1), scratchC, scratchCorners)) {
        return  0.5F;
      }

      // Turns each neighbour's screen position into a unit direction away from the step point,
      // overwriting the scratch vectors in place.
      Vector2.normalize(Vector2.subtract(scratchB, scratchA, scratchB), scratchB);
      Vector2.normalize(Vector2.subtract(scratchC, scratchA, scratchC), scratchC);

      // Sum of the unit directions from the step towards its neighbours.
      Vector2 normal = Vector2.normalize(Vector2.add(scratchB, scratchC, scratchD), scratchD);

      float dot = normal.dot(offset);

      // Maps the dot product from the range minus one to one onto zero to one. For example, with
      // neighbours to the left (-1,0) and below (0,1), the bisector is about (-0.707,0.707):
      // BOTTOM_LEFT then gives a dot product of 1 and a score of 1, while TOP_RIGHT gives -1 and a
      // score of 0.
      return (dot + 1.0F) / 2;
    }
  }

  /**
   * Rates how many step start points the placed callout's screen bounds would cover. The bounds,
   * point and corner buffers are reused between calls.
   */
  public static final class ClutterScorer implements Scorer {
    private final CalloutPlacer hitTester;
    private final FloatRect bounds = new FloatRect(0, 0, 0, 0);
    private final ImmutableList<RouteOverlay> steps;
    private final RouteOverlay excludedStep;
    private final Vector2 scratchPoint = new Vector2();
    private final float[] scratchCorners = new float[8];

    public ClutterScorer(ImmutableList<RouteOverlay> steps, RouteOverlay excludedStep) {
      this(new CalloutPlacer(), steps, excludedStep);
    }

    private ClutterScorer(CalloutPlacer hitTester, ImmutableList<RouteOverlay> steps, RouteOverlay excludedStep) {
      this.hitTester = hitTester;
      this.steps = steps;
      this.excludedStep = excludedStep;
    }

    @Override
    public final float score(InteractiveOverlay entity, ScoringContext context, LatLng2 location, Anchor anchor) {
      // The callout is placed into the reused bounds rectangle first. If placement fails, the
      // neutral score is returned.
      if (!hitTester.placeCallout(context.view, entity, location, anchor, context.route, bounds)) {
        return 0.5F;
      }

      int overlappedCount = 0;
      Iterator<RouteOverlay> iterator = steps.iterator();
      while (iterator.hasNext()) {
        RouteOverlay step = iterator.next();
        LatLng2 stepLocation = step.start;
        // Skips the excluded step, steps whose start does not project to the screen, and unknown
        // maneuvers with blank text.
        if (step.equals(excludedStep) || !CameraMath.worldToScreenInto(context.view, stepLocation, scratchPoint, scratchCorners) || (
                step.maneuver == ManeuverType.MANEUVER_UNKNOWN &&
                        step.text.toString().trim().length() == 0)) {
          continue;
        }

        if (bounds.contains(scratchPoint)) {
          overlappedCount++;
        }
      }

      // The empty check prevents division by zero. The divisor counts every step, skipped ones
      // included, so with four steps of which one is covered the score is 0.25.
      if (steps.isEmpty()) return 0;

      return (float) overlappedCount / steps.size();
    }
  }

  /**
   * Rates how many route stop icons, each the size of iconRect, would intersect the placed
   * callout's bounds.
   */
  public static final class ScreenOverlapScorer implements Scorer {
    private final CalloutPlacer hitTester;
    private final FloatRect bounds = new FloatRect(0, 0, 0, 0);
    private final FloatRect labelBounds = new FloatRect(0, 0, 0, 0);
    private final Rect iconRect;
    private final List<RouteStop> items;
    private final Vector2 scratchPoint = new Vector2();
    private final float[] scratchCorners = new float[8];

    public ScreenOverlapScorer(Rect iconRect, List<RouteStop> items) {
      this(new CalloutPlacer(), iconRect, items);
    }

    private ScreenOverlapScorer(CalloutPlacer hitTester, Rect iconRect, List<RouteStop> items) {
      this.hitTester = hitTester;
      this.iconRect = iconRect;
      this.items = items;
    }

    @Override
    public final float score(InteractiveOverlay entity, ScoringContext context, LatLng2 location, Anchor anchor) {
      if (hitTester.placeCallout(context.view, entity, location, anchor, context.route, bounds)) {

        int overlappedCount = 0;
        Iterator<RouteStop> iterator = items.iterator();
        while (iterator.hasNext()) {
          RouteStop item = iterator.next();
          GeoPoint worldPoint = item.getLocation();
          // Stops without a location are not counted as overlaps, but they still add to the
          // divisor below.
          if (worldPoint == null) {
            continue;
          }

          if (CameraMath.worldToScreenInto(context.view, LatLng2.fromGeoPoint(worldPoint), scratchPoint, scratchCorners)) {
            // The icon rectangle is centred horizontally on the projected point, with the point at
            // its bottom edge. For example, a 40 by 60 icon at (100,200) spans from (80,140) to
            // (120,200).
            labelBounds.set(scratchPoint.x - iconRect.width() / 2.0F, scratchPoint.y - iconRect.height(), scratchPoint.x + iconRect.width() / 2.0F, scratchPoint.y);
            if (bounds.intersects(labelBounds)) {
              overlappedCount++;
            }
          }
        }
        // With no stops the score is 0. Otherwise it is the covered fraction of all stops.
        if (items.isEmpty()) return 0;

        return (float) overlappedCount / items.size();
      }

      // Placement failed, so the neutral score is returned.
      return 0.5F;
    }
  }

}
