/*
 * Builds route-following oblique camera viewports. buildCameraState puts the camera target at a
 * start point, faces it toward an end point, and takes zoom and tilt from the configured screen
 * offset; CameraMath.adjustZoomToFit then changes the zoom until sampled polyline points and the
 * end point fit the top rectangle. computeZoom chooses a look-ahead point on the route, builds a
 * viewport for it and can binary-search the zoom against the remaining route with a ViewportPath.
 * lastZoom carries the previous fitted zoom into the next fit, cornerBuffer and origin are scratch
 * state reused across calls, and lastAdjustment holds the latest measured scale change.
 */
package com.google.android.libraries.navigation.internal.camera4;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.GeoMath;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Paths;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.camera3.CameraMode;
import com.google.android.libraries.navigation.internal.camera3.CameraState;
import com.google.android.libraries.navigation.internal.camera3.ScreenOffset;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.CameraZoomController;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.camera7.ViewportPath;
import com.google.android.libraries.navigation.internal.cameraposition.CameraViewport;
import com.google.android.libraries.navigation.internal.cameraposition.CameraViewportBuilder;
import com.google.android.libraries.navigation.internal.cameraposition.ScreenPoint;
import com.google.android.libraries.navigation.internal.collect.ArrayLists;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.geometry.Insets;
import com.google.android.libraries.navigation.internal.route.RouteProgress;

import java.util.concurrent.TimeUnit;

/**
 * Oblique camera system with view-follows-course functionality, to provide route following camera
 * positions.
 */
public final class ObliqueCameraHelper {

  private final ConfigSource settingsProvider;
  private final CameraOptions tiltParams;
  private final CameraZoomController scene;
  private final ViewportPath snapper;
  private final int sampleCount;
  private final int offset;
  private final boolean refineEnabled;

  /**
   * Starts at -1 before any build; each buildCameraState afterwards stores its fitted zoom here
   * and passes it into the next adjustZoomToFit calls.
   */
  private float lastZoom = -1;
  /**
   * Written only by refineZoomToRoute when trackZoomAdjustment is on, as the absolute difference
   * between the refined and restored viewport scales.
   */
  public float lastAdjustment = 0;

  /**
   * The target zoom comes from the configured screen offset's offsetY, or from
   * ScreenOffset.defaultInstance when no offset is configured.
   */
  public float getTargetZoom(CameraMode.ViewMode viewMode) {
    return getCameraConfig(viewMode).offsetY;
  }

  final float computeZoom(
      CameraMode.ViewMode viewMode,
      LatLng2 currentLocation,
      RouteProgress routeProgress,
      Rect topRectangleBounds,
      int width,
      int height,
      float density) {
    // The look-ahead needs both the route and its current step, so without either the configured
    // zoom is returned unchanged.
    if (routeProgress == null || routeProgress.currentStep == null) {
      // Available route info is insufficient and no suggestions can be made.
      return getTargetZoom(viewMode);
    }

    LatLng2 overlayExit = interpolateAlongRoute(routeProgress, sampleCount, offset);
    // Margins scale with density; for example density 2 gives a 256 px top and bottom margin, and
    // height 2000 gives an 80 px left margin (4 percent).
    final int maxViewportOffset = (int) (128 * density);
    final int extraMarginOffset = height * 4 / 100;
    // No polylines are passed, so the zoom is fitted to overlayExit alone; if the look-ahead point
    // is null, buildCameraState returns null and the configured zoom is used.
    Viewport idealVp =
        buildCameraState(
            currentLocation,
            overlayExit,
            null,
            topRectangleBounds,
            viewMode,
            width,
            height,
            maxViewportOffset,
            extraMarginOffset,
            Float.NaN,
            density);
    if (refineEnabled) {
      refineZoomToRoute(idealVp, routeProgress, topRectangleBounds, viewMode);
    }

    return idealVp != null ? idealVp.getCameraViewport().zoom : getTargetZoom(viewMode);
  }

  /**
   * Finds the route point the user should reach lookAheadMin minutes later, capped at a step
   * boundary. For example, with 600 s remaining and lookAheadMin 3, it takes the distance at which
   * 420 s remain. The cap begins at the current step's end distance and moves forward one step for
   * each stepeReduction, stopping early at the last step.
   */
  private static LatLng2 interpolateAlongRoute(
      RouteProgress routeProgress, int lookAheadMin, int stepeReduction) {
    if (routeProgress == null) {
      return null;
    }

    RouteSegment2 routeSegment = routeProgress.route;
    double distOnSegAhead =
        routeSegment.distanceAtRemainingSeconds(
            routeProgress.getRemainingSeconds() - (int) TimeUnit.MINUTES.toSeconds(lookAheadMin));
    RouteOverlay overlay = routeProgress.currentStep;
    double segmentLen = routeProgress.distanceToNextStep + routeProgress.getDistanceAlongRoute();
    if (overlay != null) {
      for (int i = 0; i < stepeReduction; i++) {
        RouteOverlay next = overlay.next;
        if (next == null) {
          break;
        }
        overlay = next;
        segmentLen = overlay.startDistance;
      }
    }
    // A look-ahead beyond the cap returns the chosen step's own location rather than an
    // interpolated point.
    if (distOnSegAhead > segmentLen) {
      return overlay != null ? overlay.location : null;
    }
    return routeSegment.pointAtDistance(distOnSegAhead);
  }

  /**
   * Build a Viewport based on a starting and ending point of the route. Adjusts zoom to fit
   * polylines in the viewport, based on the provided parameters.
   */
  final Viewport buildCameraState(
      LatLng2 start,
      LatLng2 end,
      Polyline[] polylines,
      Rect topRectangle,
      CameraMode.ViewMode viewMode,
      int width,
      int height,
      int marginTopBottom,
      int marginLeft,
      float zoomOverride,
      float density) {
    // A missing start is the average of each polyline's first point; for two polylines that is the
    // midpoint of their first points. With no polylines, there is nothing to derive it from, so
    // null is returned.
    if (start == null) {
      if (polylines == null || polylines.length == 0) {
        return null;
      }
      start = new LatLng2();
      for (Polyline polyline : polylines) {
        start.add(polyline.getPoint(0));
      }
      start.scale(1.0f / polylines.length);
    }
    // A missing end is derived in the same way from each polyline's last point.
    if (end == null) {
      if (polylines == null || polylines.length == 0) {
        return null;
      }
      end = new LatLng2();
      for (Polyline polyline : polylines) {
        end.add(polyline.getPoint(polyline.size() - 1));
      }
      end.scale(1.0f / polylines.length);
    }
    CameraViewport cameraOptions =
        buildCameraOptions(
            start,
            end,
            height - topRectangle.bottom,
            marginTopBottom,
            topRectangle,
            viewMode,
            width,
            height,
            density);
    if (!Float.isNaN(zoomOverride)) {
      CameraViewportBuilder builder = CameraViewport.toBuilder(cameraOptions);
      builder.bearing = zoomOverride;
      cameraOptions = builder.build();
    }
    Viewport cs = new Viewport(cameraOptions, width, height, density);

    // The vertical padding scale is read from settings on every build, so a changed setting
    // applies to the next viewport.
    float vertiPadScale =
        settingsProvider.getDomain().settings.verticalPaddingScale;

    // Each polyline is sampled about ten times; for example, 35 points give step 3 and fit points
    // 0, 3, ..., 33.
    if (polylines != null && polylines.length > 0) {
      LatLng2 latLng = new LatLng2();
      for (Polyline polyline : polylines) {
        int polyLineStep = Math.max(polyline.size() / 10, 1);
        if (polyLineStep == 0) {
          polyLineStep = 1;
        }
        for (int v = 0; v < polyline.size(); v += polyLineStep) {
          polyline.copyPoint(v, latLng);
          CameraMath.adjustZoomToFit(
              cs,
              scene,
              latLng,
              topRectangle,
              marginLeft,
              lastZoom,
              vertiPadScale,
              cornerBuffer);
        }
      }
    }
    // The end point is fitted last, after the polylines, so it is always inside the fitted frame.
    CameraMath.adjustZoomToFit(
        cs, scene, end, topRectangle, marginLeft, lastZoom, vertiPadScale, cornerBuffer);
    // Saving the fitted zoom here makes the next call's fit depend on this result.
    lastZoom = cs.getCameraViewport().zoom;

    return cs;
  }

  /**
   * Eight floats of scratch handed to every adjustZoomToFit call, shared by all builds on this
   * instance.
   */
  private final float[] cornerBuffer = new float[8];

  private final CameraViewport buildCameraOptions(
      LatLng2 start,
      LatLng2 end,
      int frameTopRef,
      int margin,
      Rect topSection,
      CameraMode.ViewMode viewMode,
      int width,
      int height,
      float density) {
    // The focus sits at least margin pixels from the top, or 25 dp above the distance from the
    // frame's bottom to the screen's bottom when that is larger. For example, with density 2,
    // height 2000 and a top rectangle whose bottom is at 600, this is max(margin, 50 + 1400) =
    // 1450.
    final int frameTopPx = Math.max(margin, (int) (25 * density) + frameTopRef);
    // Screen pixels become normalized coordinates in [-1, 1]; continuing the example, focusY = 1 -
    // 2900/2000 = -0.45, and a rectangle centred at x 540 in a 1080-wide view gives focusX 0.
    float focusXNdc = (topSection.exactCenterX() * 2 / width) - 1;
    float focusYNdc = 1f - (float) (frameTopPx * 2) / height;

    ScreenPoint focusPt = new ScreenPoint(focusXNdc, focusYNdc);
    float cameraZoom = getTargetZoom(viewMode);
    float cameraTiltDeg = scene.tiltForZoom(cameraZoom);

    CameraViewportBuilder builder = CameraViewport.builder().setTarget(start);
    builder.zoom = cameraZoom;
    // The tilt the scene allows for the zoom is capped by the configured offsetX.
    builder.tilt = Math.min(cameraTiltDeg, getCameraConfig(viewMode).offsetX);
    builder.bearing = GeoMath.bearing(start, end);
    builder.focus = focusPt;
    return builder.build();
  }

  /**
   * Looks up per-mode camera state from settings using the camera type, satellite and walking
   * flags, and falls back to the default offset when none is set.
   */
  private final ScreenOffset getCameraConfig(CameraMode.ViewMode viewMode) {
    CameraState cs =
        settingsProvider
            .getDomain()
            .getCameraState(
                tiltParams.getCameraType(),
                tiltParams.isSatellite(),
                tiltParams.isWalking(),
                viewMode);
    if (cs.screenOffset == null) {
      return ScreenOffset.defaultInstance;
    }
    return cs.screenOffset;
  }

  ObliqueCameraHelper(
      ConfigSource settingsProvider,
      CameraOptions cameraStateProvider,
      CameraZoomController scene,
      int sampleCount,
      int offset,
      boolean refine) {
    // The three collaborators must be non-null; the look-ahead fields below are fixed.
    this.settingsProvider = ArrayUtils.checkNotNull(settingsProvider);
    this.tiltParams = ArrayUtils.checkNotNull(cameraStateProvider);
    this.scene = ArrayUtils.checkNotNull(scene);
    // The look-ahead settings are fixed; the passed values are not used.
    this.sampleCount = 3;
    this.offset = 0;
    this.refineEnabled = true;

    // The snapper starts with zero insets and a one-point path; refineZoomToRoute resets it to the
    // top section and the remaining route before every search.
    this.snapper =
        new ViewportPath(
            new Insets(0, 0, 0, 0),
            Paths.fromPoints(ArrayLists.of(new LatLng2[] {new LatLng2(0, 0)})));
  }

  /**
   * Receives the screen position each snap writes, reused across iterations and calls.
   */
  private final Vector2 origin = new Vector2(0, 0);

  /**
   * Binary-searches the zoom between the fitted zoom and the target zoom, depending on whether the
   * route snaps above the middle of the given section. When enabled, records how much the scale
   * changed against the original camera, which is then restored.
   */
  private final void refineZoomToRoute(
      Viewport vp,
      RouteProgress routeProgress,
      Rect topSection,
      CameraMode.ViewMode viewMode) {
    if (vp == null) {
      return;
    }

    // Kept so the viewport can be restored after the search when zoom adjustments are tracked.
    CameraViewport previous = vp.getCameraViewport();

    Polyline routeCoords = routeProgress.getRemainingPolyline(Float.MAX_VALUE);
    // The heading below needs the route's first two points, and refinement only runs when there
    // are more than two.
    if (routeCoords != null && routeCoords.size() > 2) {
      snapper.reset(topSection.left, topSection.top, topSection.right, topSection.bottom,
          routeCoords.asPath());

      CameraViewportBuilder builder = CameraViewport.toBuilder(vp.getCameraViewport());
      // Faces the camera along the route's first segment before the zoom is searched.
      builder.bearing =
          (float) LatLng2.headingBetween(routeCoords.getPoint(0), routeCoords.getPoint(1));
      vp.setCameraViewport(builder.build());

      final float desiredZoomLevel = getTargetZoom(viewMode);
      // Binary search toward desiredZoomLevel within topSection.
      float lowZoom = vp.getCameraViewport().zoom;
      float highZoom = desiredZoomLevel;
      // For a section spanning y 100 to 700, the midpoint is 400.
      final float midSectionY = (topSection.bottom - topSection.top) / 2 + topSection.top;

      int maneuverIndex = -1;
      while (highZoom - lowZoom > 0.01) {
        CameraViewportBuilder updatedVpBuilder = CameraViewport.toBuilder(vp.getCameraViewport());
        updatedVpBuilder.zoom = lowZoom + (highZoom - lowZoom) / 2;
        vp.setCameraViewport(updatedVpBuilder.build());

        // Continue snapping from the previous index while it is valid.
        if (0 <= maneuverIndex && maneuverIndex < routeCoords.size()) {
          maneuverIndex = snapper.snapFrom(vp, maneuverIndex, origin);
        } else {
          maneuverIndex = snapper.snap(vp, origin);
        }

        // A snapped point at or below the middle, or a NaN y, raises the lower bound and pushes
        // the zoom toward the configured level; a point above the middle lowers the upper bound.
        if (!(origin.y < midSectionY)) {
          lowZoom = vp.getCameraViewport().zoom;
        } else {
          highZoom = vp.getCameraViewport().zoom;
        }
      }
    }

    // With tracking on, the viewport is set back to the viewport from before refinement, so
    // computeZoom returns the unrefined zoom and only the scale difference is kept; with tracking
    // off, the refined zoom is returned.
    if (settingsProvider.getDomain().settings.trackZoomAdjustment) {
      float preRollback = vp.getScale();
      vp.setCameraViewport(previous);
      float postRollback = vp.getScale();
      float diff = Math.abs(preRollback - postRollback);
      lastAdjustment = diff;
    }
  }
}
