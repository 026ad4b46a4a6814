/*
 * Supplies a viewport task whose camera property collection is replaced by one handler chosen at
 * construction. The constructor passes flags, controller, viewport provider and padding to the
 * base task and keeps the handler; each later collect pass adds only that handler.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.camera.CameraPropertyHandler;
import com.google.android.libraries.navigation.internal.camera.PropertyCollector;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.config.FeatureFlags;
import com.google.android.libraries.navigation.internal.directionsoverlay.DirectionsIconManager;
import com.google.android.libraries.navigation.internal.layout.PaddingProvider;
import com.google.android.libraries.navigation.internal.providers.Provider;
import com.google.android.libraries.navigation.internal.ao.ViewportController;

/**
 * A {@link DirectionsIconManager} that always adds a fixed {@link CameraPropertyHandler} to the
 * collected camera properties.
 */
public final class CameraViewportTask extends DirectionsIconManager {

  /**
   * Set once in the constructor; it is the only thing collect contributes.
   */
  private final CameraPropertyHandler handler;

  public CameraViewportTask(
      FeatureFlags flags,
      ViewportController controller,
      Provider<Viewport> provider,
      PaddingProvider paddingProvider,
      CameraPropertyHandler handler) {
    super(flags, controller, provider, paddingProvider);
    this.handler = handler;
  }

  @Override
  protected final void collect(PropertyCollector collector) {
    // The base collect is not called, so on every pass this handler is all the collector receives
    // from this task.
    collector.add(handler);
  }
}
