/*
 * Groups feature-level collaborators behind getters: view bounds, a spatial index, a route
 * planner, styling services, a camera mode, a transit route and a sequenced executor, plus two
 * Boolean flags. It keeps no state and needs no call order.
 */
package com.google.android.libraries.navigation.internal.featureconfig;

import com.google.android.libraries.geo.mapcore.api.model.ViewBounds;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.cameramode.CameraMode;
import com.google.android.libraries.navigation.internal.execution.SequencedExecutor;
import com.google.android.libraries.navigation.internal.iconurl.TransitRoute;
import com.google.android.libraries.navigation.internal.tq.ListenerRegistry;
import com.google.android.libraries.navigation.internal.routing.RoutePlanner;
import com.google.android.libraries.navigation.internal.spatial.SpatialIndex;
import com.google.android.libraries.navigation.internal.style.CalloutService;
import com.google.android.libraries.navigation.internal.style.LaneInfo;

public interface FeatureConfig {

  ViewBounds getViewBounds();

  SpatialIndex getSpatialIndex();
  RoutePlanner getRoutePlanner();
  CalloutService getTrafficSegment();
  LaneInfo getLaneInfo();
  ListenerRegistry getStyleProvider();

  CameraMode getCameraMode();
  TransitRoute getTransitRoute();

  SequencedExecutor getCarouselModel();

  /**
   * getVisibleFlag and getEnabledFlag share the type cg<Boolean>, so only the method chosen tells
   * the two flags apart.
   */
  cg<Boolean> getVisibleFlag();

  cg<Boolean> getEnabledFlag();
}
