/*
 * Produces camera positions for navigation through the CameraUpdateProvider methods: following the
 * user, framing a route segment, a maneuver, steps, the whole route or a single step. The
 * following paths first record the location and speed, then compute the focus point from the frame
 * and choose a view mode. A location fix within range of the next node and inside its frame gives
 * APPROACH; otherwise speed decides between NORMAL and FAR_VIEW_MODE, with hysteresis so the mode
 * does not flicker. Zoom and viewport building go through one ObliqueCameraHelper, and tilt and
 * zoom come from per-mode configuration in settings.
 */
package com.google.android.libraries.navigation.internal.camera4;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.GeoMath;
import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.renderer.CameraResult;
import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.camera3.CameraMode;
import com.google.android.libraries.navigation.internal.camera3.CameraMode.ViewMode;
import com.google.android.libraries.navigation.internal.camera3.CameraState;
import com.google.android.libraries.navigation.internal.camera3.ScreenOffset;
import com.google.android.libraries.navigation.internal.camera5.CameraUpdateProvider;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.CameraZoomController;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.cameraposition.CameraAnchor;
import com.google.android.libraries.navigation.internal.cameraposition.CameraSpec;
import com.google.android.libraries.navigation.internal.cameraposition.CameraTarget;
import com.google.android.libraries.navigation.internal.cameraposition.CameraTargetBuilder;
import com.google.android.libraries.navigation.internal.cameraposition.CameraViewport;
import com.google.android.libraries.navigation.internal.cameraposition.CameraViewportBuilder;
import com.google.android.libraries.navigation.internal.cameraposition.ScreenPoint;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.route.RouteProgress;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds3;

public final class ObliqueCameraPositioner implements CameraUpdateProvider {

  private final AnalyticsLogger eventLogger;
  private final ConfigSource settings;
  private final CameraOptions cameraStateProvider;
  private final CameraAnchor renderMode;
  /**
   * Set by updateLocation at the start of each following update; the in-frame and distance checks
   * depend on it.
   */
  private ExtendedLocation2 lastLocation;
  /**
   * The mode chosen by the last createCameraUpdateWithAnimation; it drives the hysteresis in mode
   * selection and the mode used by createRouteSegmentUpdate.
   */
  private ViewMode cameraMode = ViewMode.NORMAL;

  private static final CameraSpec defaultOptions = new CameraSpec();
  private final ObliqueCameraHelper cameraHelper;

  // Speed in m/s
  private float currentSpeed = -1;
  /**
   * Thresholds are compared with lastLocation.distanceTo, so 1000 and 3000 are scaled by
   * LatLng2.unitsPerMeter(0.0).
   */
  private static final float APPROACH_DISTANCE_THRESHOLD =
      (float)
          (1000 * LatLng2.unitsPerMeter(0.0));
  private static final float FAR_VIEW_DISTANCE_THRESHOLD =
      (float)
          (3000
              * LatLng2.unitsPerMeter(0.0));

  /**
   * Starts Absent, which makes computeCameraFrame use its fixed 57 dp offset.
   */
  private Optional2<Float> tiltAngle =
      (Optional2<Float>) (Optional2) Absent.INSTANCE;

  /** Returns the last scale adjustment recorded by the camera helper. */
  @Override
  public float getZoomLevel() {
    return this.cameraHelper.lastAdjustment;
  }

  /**
   * The target tilt is the configured offsetX for the mode.
   */
  private float getTargetTilt(ViewMode viewMode) {
    return getCameraConfig(viewMode).offsetX;
  }

  private static int computeOffset(boolean hasBearing, int navigationFrameBottom) {
    // Only applies a small offset if heading isn't available ("hasBearing").
    return hasBearing ? 0 : (navigationFrameBottom / 10);
  }

  @Override
  public CameraViewport createCameraUpdate(
      LatLng2 currentPath,
      ExtendedLocation2 currentLoc,
      Rect frameBounds,
      int width,
      int height,
      float density) {
    // Must run first because the focus and mode checks below read lastLocation and currentSpeed.
    updateLocation(currentLoc);
    ScreenPoint framing =
        computeCameraFrame(
            frameBounds, width, height, density, computeOffset(currentLoc.hasBearing(), height), tiltAngle);
    // The mode is kept local here and does not update cameraMode, unlike
    // createCameraUpdateWithAnimation.
    ViewMode mode =
        determineCameraMode(currentPath, framing, width, height, density);
    Viewport vp =
        cameraHelper.buildCameraState(
            currentLoc.getLatLng(), currentPath, null, frameBounds, mode, width, height,
            0, (int) (65 * density), GeoMath.bearing(currentLoc.getLatLng(), currentPath), density);
    // buildCameraState returns null only when start or end is missing and there are no polylines;
    // checkNotNull turns that into a failure instead of a null return.
    return ArrayUtils.checkNotNull(vp).getCameraViewport();
  }

  @Override
  public CameraViewport createRouteSegmentUpdate(
      RouteSegment2 routeSegment,
      float segmentOffset,
      float lookAheadDist,
      Rect topRectangleBounds,
      int width,
      int height,
      float density) {
    float segmentPos = segmentOffset;
    // Both points are measured along the segment; a null end falls back to the polyline's last
    // point, while a null start means an empty segment.
    LatLng2 start = routeSegment.pointAtDistance(segmentPos);
    LatLng2 path = routeSegment.pointAtDistance(segmentOffset + lookAheadDist);
    if (start == null) {
      return null; // Empty route segment.
    }
    LatLng2 end = path != null ? path : routeSegment.polyline.getLastPoint();

    // Estimate of the number of polyline items visible in viewport.
    int startIdx = routeSegment.indexAtDistance(segmentPos);
    int endIdx = routeSegment.indexAtDistance(segmentOffset + lookAheadDist);
    // Adding one to the indices returned for these distances makes the slice below begin after the
    // vertex at or before the start.
    int startIndex = startIdx + 1;
    int endIndex = endIdx + 1;

    float zoom = Float.NaN;
    // This applies when at most one point lies between the start and end and the slice ends near
    // the tail. For example, with 20 coordinates, endIndex must be at least 8, and the value is
    // read from segment index 8.
    if (endIndex - startIndex <= 1
        && endIndex >= ((routeSegment.polyline.coordinates.length / 2) - 2)
        && routeSegment.polyline.coordinates.length / 2 > 1) {
      // Near the end of the polyline, take the override from its second to last point.
      int fadeSegmentIndex = (routeSegment.polyline.coordinates.length / 2) - 2;
      zoom = routeSegment.polyline.getSegmentHeading(fadeSegmentIndex);
    }

    CameraResult cs =
        cameraHelper.buildCameraState(
            start,
            end,
            endIndex > startIndex ? new Polyline[] {
                new Polyline(
                    routeSegment.polyline, startIndex, endIndex)
            }
                : null,
            topRectangleBounds,
            cameraMode,
            width,
            height,
            (int) (128 * density),
            (int) (65 * density),
            zoom,
            density);
    if (cs != null) {
      CameraViewport cameraOptions =
          cs.getCameraViewport();
      return cameraOptions;
    }
    return null;
  }

  @Override
  public CameraViewport createManeuverUpdate(
      ImmutableList<LatLng2> routeCoords,
      int segmentPos,
      Polyline maneuverPoly,
      Rect topRectangleBounds,
      int width,
      int height,
      float density) {
    return CameraViewportController.viewportForSegment(
        routeCoords,
        segmentPos,
        maneuverPoly,
        topRectangleBounds,
        width,
        height,
        density,
        cameraHelper.getTargetZoom(CameraMode.ViewMode.INSPECT_ROUTE),
        cameraStateProvider.isWalking(),
        0);
  }

  @Override
  public CameraViewport createStepsUpdate(
      ImmutableList<LatLng2> routeCoords,
      int maneuverPos,
      Rect topRectangleBounds,
      int width,
      int height,
      float density) {
    // Zero or a negative maneuver position produces no update.
    if (maneuverPos <= 0) {
      return null;
    }
    return CameraViewportController.viewportForSteps(
        routeCoords,
        maneuverPos,
        topRectangleBounds,
        width,
        height,
        density,
        cameraHelper.getTargetZoom(CameraMode.ViewMode.INSPECT_ROUTE),
        cameraStateProvider.isWalking(),
        0);
  }

  @Override
  public CameraViewport createOverviewUpdate(
      ExtendedLocation2 currentLoc,
      Polyline[] polylines,
      Rect frameBounds,
      int width,
      int height,
      float density,
      boolean allowAutoZoom) {
    // An empty array returns null; a null location lets buildCameraState derive the start from the
    // polylines' first points, and the end is always derived from their last points.
    if (polylines.length == 0) {
      return null;
    }
    LatLng2 currentPath = currentLoc == null ? null : currentLoc.getLatLng();
    CameraResult cs =
        cameraHelper.buildCameraState(
            currentPath,
            null,
            polylines,
            frameBounds,
            CameraMode.ViewMode.INSPECT_ROUTE,
            width,
            height,
            0,
            (int) (65 * density),
            Float.NaN,
            density);
    if (cs != null) {
      CameraViewport cameraOptions =
          cs.getCameraViewport();
      return cameraOptions;
    }
    return null;
  }

  @Override
  public CameraViewport createStepUpdate(
      RouteOverlay overlay, Rect topRectangleBounds, int width, int height) {
    LatLng2 target = overlay.location;
    ScreenPoint finalFrame =
        ScreenPoint.fromScreen(
            topRectangleBounds.exactCenterX(), topRectangleBounds.exactCenterY(), width, height);

    CameraViewportBuilder builder =
        CameraViewport.builder()
            .setGeoTarget(new GeoPoint(LatLng2.toLatitude(target.y), LatLng2.toLongitude(target.x)));
    builder.bearing = overlay.bearing;
    // Zoom and tilt both come from the INSPECT_STEP configuration, with the focus at the centre of
    // the top rectangle.
    builder.zoom = cameraHelper.getTargetZoom(CameraMode.ViewMode.INSPECT_STEP);
    builder.tilt = getTargetTilt(CameraMode.ViewMode.INSPECT_STEP);
    builder.focus = finalFrame;
    return builder.build();
  }

  /**
   * Return the camera focus point based on the current viewport size and route guidance bottom
   * offset.
   */
  private static ScreenPoint computeCameraFrame(
      Rect frameBounds,
      int width,
      int height,
      float density,
      int offset,
      Optional2<Float> initialOffsetSrcBottom) {

    // The offset is the tilt value in dp when present, otherwise 57 dp, plus the extra offset; for
    // example, density 2 and an offset of 0 put the focus 114 px above the frame bottom.
    final int yOffset =
        ((initialOffsetSrcBottom.isPresent() ? (int) (initialOffsetSrcBottom.get() * density)
            : (int) (57 * density)) + offset);
    int cameraCtrY = frameBounds.bottom - yOffset;
    return ScreenPoint.fromScreen(frameBounds.exactCenterX(), cameraCtrY, width, height);
  }

  /**
   * Computes and returns the camera update information to center the camera on the user location.
   *
   * @param overrideZoomLevel when present, used instead of the computed zoom level.
   */
  @Override
  public CameraTarget createCameraUpdateWithAnimation(
      ExtendedLocation2 currentLoc,
      RouteOverlay overlay,
      RouteProgress routeProgress,
      Rect topRectangleBounds,
      Float overrideZoomLevel,
      int width,
      int height,
      float density) {
    try (TraceSection trace =
        Tracing.beginSection("ObliqueCameraPositioner.positionForFollowLocation")) {
      updateLocation(currentLoc);
      ScreenPoint framing =
          computeCameraFrame(
              topRectangleBounds,
              width,
              height,
              density,
              computeOffset(currentLoc.hasBearing(), height),
              tiltAngle);
      // Stored so the next call's mode choice and isInFrame margins depend on this result.
      this.cameraMode =
          determineCameraMode(
              overlay == null ? null : overlay.location, framing, width, height, density);
      final float zoomLevel;
      // An explicit override skips the look-ahead zoom computation entirely.
      if (overrideZoomLevel != null) {
        zoomLevel = overrideZoomLevel;
      } else {
        zoomLevel =
            cameraHelper.computeZoom(
                cameraMode,
                currentLoc.getLatLng(),
                routeProgress,
                topRectangleBounds,
                width,
                height,
                density);
      }

      float tilt = getTargetTilt(cameraMode);
      CameraTargetBuilder builder = CameraTarget.builder();
      builder.spec = defaultOptions;
      builder.anchor = renderMode;
      builder.focus = framing;
      builder.zoom = zoomLevel;
      builder.tilt = tilt;
      // When there is no heading while driving or riding a two-wheeler, the camera bearing is
      // computed from the route instead of the device.
      boolean aggressiveTilt = !currentLoc.hasBearing()
                                && routeProgress != null
                                && (routeProgress.route.travelMode == TravelMode.DRIVE
                                    || routeProgress.route.travelMode == TravelMode.TWO_WHEELER);

      if (aggressiveTilt) {
        eventLogger
            .getLogger()
            .log(ClearcutEvent.create(VisualElementIds3.visualElement6));

        RouteSegment2 routeSegment = ArrayUtils.checkNotNull(routeProgress).route;
        LatLng2 point =
            routeSegment.pointAtDistance(
                Math.min(routeProgress.getDistanceAlongRoute() + 500.0, routeSegment.length));
        if (point != null) {
          float cameraAngle = GeoMath.bearing(currentLoc.getLatLng(), point);
          // Aim the camera at a point further along the route.
          builder.anchor = CameraAnchor.LOCATION_ONLY;
          builder.bearing = cameraAngle;
        }
      }
      return builder.build();
    }
  }

  /** Returns the configured camera offsets for the provided {@link ViewMode}. */
  private ScreenOffset getCameraConfig(ViewMode viewMode) {
    CameraState cs =
        settings
            .getDomain()
            .getCameraState(
                cameraStateProvider.getCameraType(),
                cameraStateProvider.isSatellite(),
                cameraStateProvider.isWalking(),
                viewMode);
    if (cs.screenOffset == null) {
      return ScreenOffset.defaultInstance;
    }
    return cs.screenOffset;
  }

  private ViewMode determineCameraMode(
      LatLng2 node, ScreenPoint initialFraming, int width, int height, float density) {
    // APPROACH is checked first, so it takes priority over the speed-based modes.
    if (isApproaching(node, initialFraming, width, height, density)) {
      return CameraMode.ViewMode.APPROACH;
    }

    // With a known speed from 0 to 100 m/s, the mode is recomputed; otherwise the previous mode is
    // kept, except that APPROACH drops back to NORMAL.
    if (!(currentSpeed < 0) && !(currentSpeed > 100)) {
      // Choose between NORMAL and FAR_VIEW_MODE.
      if (isFarViewMode(node, initialFraming, width, height, density)) {
        return CameraMode.ViewMode.FAR_VIEW_MODE;
      } else {
        return CameraMode.ViewMode.NORMAL;
      }
    } else {
      // Before any speed arrives, currentSpeed is -1, so this branch runs on every call until
      // then.
      if (cameraMode != CameraMode.ViewMode.APPROACH) {
        return cameraMode;
      }
      return CameraMode.ViewMode.NORMAL;
    }
  }

  public ObliqueCameraPositioner(
      ConfigSource settingsProvider,
      AnalyticsLogger eventLogger,
      CameraOptions cameraStateProvider,
      CameraAnchor renderMode,
      CameraZoomController scene) {
    this.settings = ArrayUtils.checkNotNull(settingsProvider);
    this.eventLogger = ArrayUtils.checkNotNull(eventLogger);
    this.cameraStateProvider = ArrayUtils.checkNotNull(cameraStateProvider);
    this.renderMode = ArrayUtils.checkNotNull(renderMode);
    // The look-ahead arguments are passed here, but the helper fixes its own.
    this.cameraHelper =
        new ObliqueCameraHelper(settingsProvider, cameraStateProvider, scene, 3, 0, true);
  }

  private void updateLocation(ExtendedLocation2 currentLoc) {
    this.lastLocation = currentLoc;
    // A location without speed keeps the speed from the last fix that had one.
    if (currentLoc.hasSpeed()) {
      this.currentSpeed = currentLoc.getSpeed();
    }
  }

  private boolean isInFrame(
      ViewMode viewMode, LatLng2 node, ScreenPoint framing, int width, int height, float density) {

    // Smaller or larger margin depending on whether we are allowed to cross the current camera
    // mode, adds stability and prevents immediate bouncing between modes.
    float marginRatio = (cameraMode != viewMode ? 0.19999999f : 0.0f);
    // A node counts as in frame if it projects inside a trial camera placed at the last location
    // with the mode's zoom and tilt. When switching modes, it must lie within the inner 60 percent
    // horizontally: for a width of 1000, x must be between 200 and 800. The bottom edge has no
    // margin.
    Viewport vp =
        new Viewport(
            new CameraViewport(
                ArrayUtils.checkNotNull(lastLocation).getGeoPoint(),
                cameraHelper.getTargetZoom(viewMode),
                getTargetTilt(viewMode),
                lastLocation.getBearing(),
                framing),
            width,
            height,
            density);
    int[] vpPos = CameraMath.worldToScreenInts(vp, node);
    int vpWidth = vp.getWidth();
    int vpHeight = vp.getHeight();
    return vpPos != null
        && (vpPos[0] > marginRatio * vpWidth && vpPos[0] < vpWidth * (1 - marginRatio))
        && (vpPos[1] < vpHeight && vpPos[1] > marginRatio * vpHeight);
  }

  private boolean isApproaching(
      LatLng2 node, ScreenPoint initialFraming, int width, int height, float density) {
    if (lastLocation == null) {
      return false;
    }

    // A null node is treated as infinitely far away, so it never triggers APPROACH.
    float distAway = node != null ? lastLocation.distanceTo(node) : Float.MAX_VALUE;
    if (distAway > APPROACH_DISTANCE_THRESHOLD) {
      return false;
    }
    // Here lastLocation is non-null and node is within the distance threshold, so the trial camera
    // and projection below have what they need.
    return isInFrame(ViewMode.APPROACH, node, initialFraming, width, height, density);
  }

  private boolean isFarViewMode(
      LatLng2 node, ScreenPoint initialFraming, int width, int height, float density) {
    // Higher and lower speed threshold prevents frequently jumping between the modes.
    float speedThreshold = cameraMode == CameraMode.ViewMode.FAR_VIEW_MODE ? 15 : 20;
    if (currentSpeed < speedThreshold) {
      return false;
    }
    // Reached only at or above the speed threshold, so with no location yet, the far view is
    // chosen.
    if (lastLocation == null) {
      return true;
    }

    // If we are going fast and the node is very far away,
    // then we always going to use the FAR_VIEW_MODE.
    float distAway = node != null ? lastLocation.distanceTo(node) : Float.MAX_VALUE;
    if (distAway > FAR_VIEW_DISTANCE_THRESHOLD) {
      return true;
    }

    // At speed and within range, far view is chosen when the node falls outside the NORMAL frame.
    return !isInFrame(ViewMode.NORMAL, node, initialFraming, width, height, density);
  }
}
