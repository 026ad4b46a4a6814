package com.google.android.libraries.navigation.internal.camera5;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.LatLngBounds2;
import com.google.android.libraries.navigation.internal.animation.AnimationOptions;
import com.google.android.libraries.navigation.internal.cameraupdate.AnimatedCameraUpdate;
import com.google.android.libraries.navigation.internal.cameraupdate.CameraUpdate;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation;

/** An interface to provide {@link CameraUpdate} objects during navigation. */
public interface CameraUpdateProvider {

  /** Returns the zoom level. */
  public float getZoomLevel();

  /**
   * Returns an animated camera update.
   *
   * @param currentLocation the user's current location.
   * @param overview the overview of the route.
   * @param animationOptions the animation options.
   * @param rect the rect within which the overview should fit.
   * @param targetBearing optional target bearing of the camera.
   * @param screenWidth The width of the map focus in screen pixels.
   * @param screenHeight The height of the map focus in screen pixels.
   * @param maxZoom the maximum allowed zoom factor.
   */
  public AnimatedCameraUpdate createCameraUpdateWithAnimation(
      ExtendedLocation currentLocation,
      RouteOverlay overview,
      AnimationOptions animationOptions,
      Rect rect,
      Float targetBearing,
      int screenWidth,
      int screenHeight,
      float maxZoom);

  /**
   * Returns the requested camera update.
   *
   * @param target the point to show.
   * @param currentLocation the user's current location.
   * @param rect the rect within which the camera update should fit.
   * @param screenWidth The width of the map focus in screen pixels.
   * @param screenHeight The height of the map focus in screen pixels.
   * @param maxZoomLevel the maximum allowed zoom factor.
   */
  public CameraUpdate createCameraUpdate(
      LatLng2 target,
      ExtendedLocation currentLocation,
      Rect rect,
      int screenWidth,
      int screenHeight,
      float maxZoomLevel);

  /**
   * Returns the requested camera update.
   *
   * @param targets the targets to be fitted into the camera update.
   * @param overviewSize the number of targets to include.
   * @param rect the rect within which the points should fit.
   * @param screenWidth The width of the map focus in screen pixels.
   * @param screenHeight The height of the map focus in screen pixels.
   * @param maxZoomLevel the maximum allowed zoom factor.
   */
  public CameraUpdate createCameraUpdate(
      ImmutableList<LatLng2> targets,
      int overviewSize,
      Rect rect,
      int screenWidth,
      int screenHeight,
      float maxZoomLevel);

  /**
   * Returns the requested camera update.
   *
   * @param targets the targets to be fitted into the camera update.
   * @param overviewSize the number of targets to include.
   * @param bounds additional bounds for the camera update.
   * @param rect the rect within which the points should fit.
   * @param screenWidth The width of the map focus in screen pixels.
   * @param screenHeight The height of the map focus in screen pixels.
   * @param maxZoomLevel the maximum allowed zoom factor.
   */
  public CameraUpdate createCameraUpdate(
      ImmutableList<LatLng2> targets,
      int overviewSize,
      LatLngBounds2 bounds,
      Rect rect,
      int screenWidth,
      int screenHeight,
      float maxZoomLevel);

  /**
   * Returns the requested camera update.
   *
   * @param routeSegment the points in the route to inspect.
   * @param tilt the tilt of the camera.
   * @param pointRadius padding around the route segment.
   * @param rect the rect within which the points should fit.
   * @param screenWidth The width of the map focus in screen pixels.
   * @param screenHeight The height of the map focus in screen pixels.
   * @param maxZoomLevel the maximum allowed zoom factor.
   */
  public CameraUpdate createCameraUpdate(
      RouteSegment2 routeSegment,
      float tilt,
      float pointRadius,
      Rect rect,
      int screenWidth,
      int screenHeight,
      float maxZoomLevel);

  /**
   * Returns the requested camera update for the route.
   *
   * @param overview the route to inspect.
   * @param rect the rect within which the points should fit.
   * @param screenWidth The width of the map focus in screen pixels.
   * @param screenHeight The height of the map focus in screen pixels.
   */
  public CameraUpdate createCameraUpdate(
      RouteOverlay overview, Rect rect, int screenWidth, int screenHeight);

  /**
   * Returns the requested camera update.
   *
   * @param currentLocation the user's current location.
   * @param boundsSegments the list of bounds to design into the camera update.
   * @param rect the rect within which the camera update should fit.
   * @param screenWidth The width of the map focus in screen pixels.
   * @param screenHeight The height of the map focus in screen pixels.
   * @param maxZoomLevel the maximum allowed zoom factor.
   * @param rectShouldIncludeCurrentLocation If true, the current location will be included in the
   *     rect.
   */
  public CameraUpdate createCameraUpdate(
      ExtendedLocation currentLocation,
      LatLngBounds2[] boundsSegments,
      Rect rect,
      int screenWidth,
      int screenHeight,
      float maxZoomLevel,
      boolean rectShouldIncludeCurrentLocation);
}
