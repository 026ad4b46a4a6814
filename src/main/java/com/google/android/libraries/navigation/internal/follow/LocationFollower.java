/*
 * Drives the camera that follows the user's location and reports follow start and stop to a
 * location event handler. The FollowCamera is created at construction, but configure must run
 * before following: it initializes the camera and stores the event handler that startFollowing and
 * stopFollowing notify. Initialization and following state are read straight from the camera's
 * fields, and startFollowing and stopFollowing both check for the UI thread.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.gms.maps.model.FollowMyLocationOptions;
import com.google.android.libraries.navigation.internal.camera4.CameraCallbacks;
import com.google.android.libraries.navigation.internal.camera.CameraPropertyHandler;
import com.google.android.libraries.navigation.internal.camera.PropertyCollector;
import com.google.android.libraries.navigation.internal.config.FeatureFlags;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.events.FollowEvent;
import com.google.android.libraries.navigation.internal.transport.EventHandler;
import com.google.android.libraries.navigation.internal.locationlayer.LayerController;
import com.google.android.libraries.navigation.internal.listeners.CameraListener;
import com.google.android.libraries.navigation.internal.camera3.CameraMode;
import com.google.android.libraries.navigation.internal.route.RoutePresenter;
import com.google.android.libraries.navigation.internal.settings.MapSettings;
import com.google.android.libraries.navigation.internal.tasks.ViewportTaskBase;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.xl.SettableValue;

import java.util.concurrent.Executor;

/** Handler for location following. */
public class LocationFollower {
  /**
   * Null until configure; stopFollowing only uses it when the camera is initialized, and
   * startFollowing throws before reaching it otherwise.
   */
  private EventHandler locationSource;
  public final FollowCamera camera;

  /** Camera controller for following the user location. */
  public static final class FollowCamera extends ViewportTaskBase {
    /**
     * When set, collect contributes this handler alone instead of the base properties.
     */
    private CameraPropertyHandler viewport;

    FollowCamera() {}

    @Override
    protected final void collect(PropertyCollector collector) {
      // With a handler present the task cancels itself and adds only that handler, skipping the
      // base collection; a null collector or null handler falls through to the base.
      if (collector != null && viewport != null) {
        cancel();
        collector.add(viewport);
        return;
      }
      super.collect(collector);
    }

    public final void configure(
        EventBus bus,
        SettableValue<Boolean> tracking,
        Executor worker,
        LayerController layers,
        RoutePresenter presenter,
        MapSettings settings,
        CameraCallbacks callbacks,
        CameraListener listener,
        FeatureFlags flags,
        float goalLevel,
        float initialLevel,
        CameraPropertyHandler propertyHandler,
        boolean needsGesture) {
      initialize(
          bus,
          tracking,
          worker,
          layers,
          presenter,
          settings,
          callbacks,
          listener,
          flags,
          goalLevel,
          initialLevel,
          needsGesture);
      // A null handler leaves collect on the base behavior.
      this.viewport = propertyHandler;
    }
  }

  public final void startFollowing(
      CameraMode.CameraType cameraMode, FollowMyLocationOptions options) {
    ThreadType.UI_THREAD.checkCurrent(true);
    // Checked before the START event, so an uninitialized camera sends nothing.
    if (!camera.initialized) {
      throw new IllegalStateException(
          "Navigator must be initialized to follow location. Please call NavigationApi"
              + ".getNavigator.");
    }
    locationSource.handleEvent(FollowEvent.START);

    // Without options the zoom level is null and the choice is left to the camera; options with
    // zoom level 15 pass 15F.
    Float zoomLevel = options == null ? null : options.getZoomLevel();
    camera.follow(cameraMode, zoomLevel, null);
  }

  public final void setFollowing(boolean tracking) {
    // Only toggles the camera's active flag; no FollowEvent is sent, unlike startFollowing and
    // stopFollowing.
    camera.setActive(tracking);
  }

  public LocationFollower() {
    camera = new FollowCamera();
  }

  public final void configure(
      EventBus bus,
      SettableValue<Boolean> tracking,
      Executor worker,
      LayerController layers,
      RoutePresenter presenter,
      MapSettings settings,
      CameraCallbacks callbacks,
      CameraListener listener,
      FeatureFlags flags,
      EventHandler source,
      float goalLevel,
      float initialLevel,
      CameraPropertyHandler propertyHandler,
      boolean needsGesture) {
    // The zoom levels passed in are ignored; the camera always uses 18 and 16.
    camera.configure(
        bus,
        tracking,
        worker,
        layers,
        presenter,
        settings,
        callbacks,
        listener,
        flags,
        18.0F,
        16.0F,
        propertyHandler,
        needsGesture);
    locationSource = source;
  }

  public final void stopFollowing() {
    ThreadType.UI_THREAD.checkCurrent(true);
    // The STOP event is sent only when initialized, but the camera is stopped in every case.
    if (camera.initialized) {
      locationSource.handleEvent(FollowEvent.STOP);
    }
    camera.stop();
  }

  public final boolean isFollowing() {
    return camera.following;
  }

  public final boolean isInitialized() {
    return camera.initialized;
  }
}
