package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.ti.TrackingMode;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.common.AngleMath;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;

import java.util.concurrent.Executor;

/**
 * This class:
 * <ol>
 *   <li>Registers a listener for map gesture events.
 *   <li>Upon receiving a last-finger-up event, checks if the camera is near the location (using
 *       {@link #isNearLocation}). If it is, applies the requested auto pan mode.
 * </ol>
 */
public final class AutoPanController {

  private final Executor executor;
  private final MapEventDispatcher eventBus;

  private final Viewport camera;

  public final LocationSource locationSource;

  public TrackingMode pendingMode = null;

  private boolean registered;
  private boolean snapEnabled = true;

  private final FingerUpListener fingerUpListener =
      new FingerUpListener(this);

  /**
   * Creates an AutoPanController
   * @param executor executor on which gesture events are delivered
   * @param eventDispatcher source of map gesture events
   * @param camera map camera
   * @param source source for mode switching + location data
   */
  public AutoPanController(Executor executor,
                           MapEventDispatcher eventDispatcher,
                           Viewport camera,
                           LocationSource source) {
    this.executor = executor;
    this.eventBus = eventDispatcher;
    this.camera = camera;
    this.locationSource = source;
  }

  /**
   * Requests that the provided mode be applied after the user releases their finger from the screen
   * AND if the camera is close to the device location
   */
  public final void requestMode(TrackingMode mode) {
    // Requests are dropped unless the listener is registered, so a mode set before start() or
    // after stop() never fires; OFF is never queued.
    if (registered && snapEnabled && mode != TrackingMode.OFF) {
      this.pendingMode = mode;
    }
  }

  /**
   * Starts listening for gesture events
   */
  public final void start() {
    eventBus.addTypeListener(fingerUpListener, executor);
    // The flag is set only after the listener is added, so requestMode cannot queue a mode before
    // events can arrive.
    registered = true;
  }

  /**
   * Stops listening for gesture events + triggering mode switches
   */
  public final void stop() {
    // Clearing the flag first stops new requests while the listener is being removed.
    registered = false;
    eventBus.removeTypeListener(fingerUpListener);
  }

  final boolean isHeadingAligned() {
    float heading = locationSource.getHeading();
    // The bearing difference is wrapped before taking its absolute value, so 355 against 5 counts
    // as 10 degrees apart and passes the 10-degree limit.
    return Math.abs(AngleMath.wrapDegrees(camera.getCameraState().bearing - heading)) <= 10;
  }

  final boolean isNearLocation() {
    LatLng2 location = locationSource.getLocation();
    if (location == null) return false;

    // The distance is converted from map units to meters to pixels; at a scale of 0.5 units per
    // meter and density 2, 40 units give 80 meters and 40 pixels, beyond the 20-pixel threshold.
    double distanceInDegrees = camera.getCameraState().target.distanceTo(location);
    double distanceInMeters = distanceInDegrees / CameraMath.scaleOf(camera);
    double distanceInPixels = distanceInMeters / camera.getDensity();
    double proximityThreshold = 20;

    return distanceInPixels < proximityThreshold;
  }
}
