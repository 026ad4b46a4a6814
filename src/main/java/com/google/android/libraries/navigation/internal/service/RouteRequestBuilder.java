/*
 * Mutable builder for NavigationServiceParams. A static factory chooses the mode and sets the
 * matching route, and callers then assign the public option fields directly. build passes the
 * builder to the params constructor, which copies every field and checks that the route for the
 * mode is present. The private constructor means the two factories are the only way to create a
 * builder.
 */
package com.google.android.libraries.navigation.internal.service;

import com.google.android.libraries.navigation.internal.vb.NavigationMode;
import com.google.android.libraries.navigation.internal.directions.DirectionsStorageItem;
import com.google.android.libraries.navigation.internal.freenav.FreeRoute;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;

/** Builder class which is used to create a {@link NavigationServiceParams} instance. */
public final class RouteRequestBuilder {
  public NavigationMode mode;
  public long startTimeMillis;
  public DirectionsStorageItem guidedRoute;
  public int routeIndex;
  public boolean highDensityPreference;
  public boolean directionsToUnits;
  public boolean driveRestrictions;
  public boolean forceDoNotAnnounce;
  /**
   * Defaults to an empty string rather than null, so toUri writes rn= unless a caller assigns a
   * different value.
   */
  public String routeName = "";
  public FreeRoute freeRoute;
  public ByteString trafficHeadTracking;
  public boolean intersectionPreview;

  public static RouteRequestBuilder forFreeRoute(FreeRoute freeRoute) {
    RouteRequestBuilder res = new RouteRequestBuilder();
    res.mode = NavigationMode.FREE_NAV;
    res.freeRoute = freeRoute;
    return res;
  }

  public static RouteRequestBuilder forGuidedRoute(DirectionsStorageItem guidedRoute) {
    RouteRequestBuilder res = new RouteRequestBuilder();
    res.mode = NavigationMode.GUIDED_NAV;
    res.guidedRoute = guidedRoute;
    return res;
  }

  private RouteRequestBuilder() {
    // Each factory overwrites this default with its own mode.
    mode = NavigationMode.GUIDED_NAV;
  }

  public NavigationServiceParams build() {
    return new NavigationServiceParams(this);
  }
}
