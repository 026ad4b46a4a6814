/*
 * Specializes NavigationCameraController so that centering and travel-mode changes reach the base
 * class only once the public ready flag is true. Calls made earlier are discarded, not queued. The
 * controller registers a single camera surface, turns recenter into a no-op and makes navigateTo
 * refuse every point.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.camera4.NavigationCameraController;
import com.google.android.libraries.navigation.internal.camera4.ViewportManager;
import com.google.android.libraries.navigation.internal.camera7.CameraSurface;
import com.google.android.libraries.navigation.internal.camera7.CameraViewRegistry;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.features.FeatureFlags;
import com.google.android.libraries.navigation.internal.flags.FlagSource;
import com.google.android.libraries.navigation.internal.locationlayer.LayerController;
import com.google.android.libraries.navigation.internal.map.MapSettings;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.navcompassmode.CompassController;
import com.google.android.libraries.navigation.internal.lo.Clock2;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

import java.util.concurrent.Executor;

/** Gates some features until ready. */
public final class ReadyGatedController extends NavigationCameraController {

  private final CameraSurface cameraAnimator;
  /**
   * Starts false, and nothing here sets it, so the owner must set it before the gated calls have
   * any effect.
   */
  public boolean ready;

  public ReadyGatedController(
      ConfigSource readers,
      AnalyticsLogger analyticsLogger,
      Clock2 clock,
      Resources resources,
      FeatureFlags featureFlags,
      FlagSource flags,
      MapSettings mapSettings,
      LayerController layerController,
      Executor executor,
      MapEventDispatcher eventHandler,
      CompassController compassController,
      ViewportManager viewportManager,
      boolean x,
      CameraSurface cameraAnimator,
      MetricSession metricSession) {
    // Forwards every dependency except viewportManager and x; fixed null, true and false fill
    // those base-class positions.
    super(readers, analyticsLogger, clock, resources, featureFlags, flags, mapSettings,
        layerController, executor, eventHandler, compassController, null, true, false,
        metricSession);
    this.cameraAnimator = cameraAnimator;
  }

  @Override
  protected final void registerCameraViews(CameraViewRegistry registry) {
    // The surface passed to the constructor is the only view this class adds to the registry.
    registry.add(cameraAnimator);
  }

  @Override
  protected final void setCentered(boolean enableCentered) {
    // For example, setCentered(true) before ready and then ready = true leaves the base class
    // untouched until setCentered is called again.
    if (!ready) {
      return;
    }
    super.setCentered(enableCentered);
  }

  @Override
  protected final void setTravelMode(TravelMode travelMode) {
    // A travel mode set before ready is lost in the same way and must be set again afterwards.
    if (!ready) {
      return;
    }
    super.setTravelMode(travelMode);
  }

  /**
   * Recenter requests do nothing here.
   */
  @Override
  protected final void recenter() {}

  /**
   * Always returns false without using the point or touching the camera.
   */
  @Override
  protected final boolean navigateTo(GeoPoint point, boolean x) {
    return false;
  }
}
