/*
 * Builds a camera update provider for each combination of camera type, walking flag and satellite
 * flag, keys each by a CameraOptions value, and hands them out by lookup. The constructor fills
 * the map with twelve entries: two walking values times two satellite values times three camera
 * types. North-up and heading-up get viewport controllers that differ only in tracking mode, and
 * 3D gets an oblique positioner. The map is filled only in the constructor, and getCamera only
 * reads it.
 */
package com.google.android.libraries.navigation.internal.camera4;

import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.base.NullChecks;
import com.google.android.libraries.navigation.internal.camera3.CameraProtos.CameraType;
import com.google.android.libraries.navigation.internal.camera5.CameraUpdateProvider;
import com.google.android.libraries.navigation.internal.camera7.CameraZoomController;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.mapcamera.TrackingMode;
import com.google.android.libraries.navigation.internal.vb.NavigationMode;

import java.util.HashMap;

/**
 * A map of possible combinations of {@link CameraType}, satellite option,
 * and walking nav option to {@link CameraUpdateProvider}.
 */
public final class CameraOptionsCache {
  /**
   * Keys are built separately in the constructor and in getCamera, so lookups depend on equal
   * options producing equal keys and hash codes.
   */
  private final HashMap<CameraOptions, CameraUpdateProvider> cache =
      new HashMap<>();

  /**
   * Gets a {@link CameraUpdateProvider} with the given parameters. The satellite option is
   * always looked up as {@code false}.
   */
  public final CameraUpdateProvider getCamera(
      CameraType cameraType, boolean interactive, boolean walking) {
    // The interactive argument plays no part in the key; only the type and walking vary, and
    // satellite is fixed to false.
    CameraOptions options =
        new CameraOptionsBuilderImpl()
            .setCameraType(cameraType)
            .setSatellite(false)
            .setWalking(walking)
            .build();
    // Returns the provider the constructor stored under an equal key.
    return NullChecks.checkNotNull(cache.get(options));
  }

  public CameraOptionsCache(
      ConfigSource config,
      AnalyticsLogger analytics,
      NavigationMode navigationMode,
      CameraZoomController cameraZoomController) {
    // Both loops walk this pair, true then false, so every walking value meets every satellite
    // value.
    boolean[] flags = new boolean[] {true, false};
    // Create and add camera providers to the cache.
    for (boolean walking : flags) {
      // This loop variable feeds setSatellite for all three keys below.
      for (boolean interactive : flags) {
        CameraOptions northUpOptions =
            new CameraOptionsBuilderImpl()
                .setCameraType(CameraType.CAMERA_2D_NORTH_UP)
                .setSatellite(interactive)
                .setWalking(walking)
                .build();
        // North-up tracks location only, so the bearing is left out.
        cache.put(
            northUpOptions,
            new CameraViewportController(
                config, northUpOptions, navigationMode, TrackingMode.LOCATION_ONLY));

        CameraOptions headingUpOptions =
            new CameraOptionsBuilderImpl()
                .setCameraType(CameraType.CAMERA_2D_HEADING_UP)
                .setSatellite(interactive)
                .setWalking(walking)
                .build();
        // Heading-up also tracks bearing.
        cache.put(
            headingUpOptions,
            new CameraViewportController(
                config,
                headingUpOptions,
                navigationMode,
                TrackingMode.LOCATION_AND_BEARING));

        CameraOptions threeDOptions =
            new CameraOptionsBuilderImpl()
                .setCameraType(CameraType.CAMERA_3D)
                .setSatellite(interactive)
                .setWalking(walking)
                .build();
        // Only the 3D provider receives the analytics logger and zoom controller.
        cache.put(
            threeDOptions,
            new ObliqueCameraPositioner(
                config,
                analytics,
                threeDOptions,
                TrackingMode.LOCATION_AND_BEARING,
                cameraZoomController));
      }
    }
  }
}
