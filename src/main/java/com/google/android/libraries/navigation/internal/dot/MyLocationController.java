/*
 * Drives the my-location map layer and the camera's auto-pan mode. attach binds a map and creates
 * the AutoPanController and MyLocationController2, each given a callback object that points back
 * here; enable and disable then start and stop gesture handling and the layer's refresh callback.
 * Every mode change funnels into applyAutoPanMode, which checks for a known location, stores the
 * mode under lock, updates the layer and map, and posts a TrackingState event. The first layer
 * refresh after a reset can wait for the map to be ready and then move the camera to the location.
 */
package com.google.android.libraries.navigation.internal.dot;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.ti.TrackingMode;
import com.google.android.libraries.navigation.internal.ti.TrackingState;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.CameraZoomController;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.camerabehavior.CameraBehavior;
import com.google.android.libraries.navigation.internal.cameraposition.CameraFollowMode;
import com.google.android.libraries.navigation.internal.cameraposition.CameraOffset;
import com.google.android.libraries.navigation.internal.cameraposition.CameraState;
import com.google.android.libraries.navigation.internal.cameraposition.RelativeCameraPosition;
import com.google.android.libraries.navigation.internal.cameraposition.RelativeCameraPositionBuilder;
import com.google.android.libraries.navigation.internal.checks.ArrayUtils;
import com.google.android.libraries.navigation.internal.lo.Clock2;
import com.google.android.libraries.navigation.internal.concurrent.FutureCallback;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.executors.DirectExecutor;
import com.google.android.libraries.navigation.internal.locationlayer.LayerController;
import com.google.android.libraries.navigation.internal.locationlayer.MapLayer;
import com.google.android.libraries.navigation.internal.locationlayer.RefreshListener;
import com.google.android.libraries.navigation.internal.locationlayer.Switchable;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.map.FeatureFlags;
import com.google.android.libraries.navigation.internal.map.MapState;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.mylocation.DotMode;
import com.google.android.libraries.navigation.internal.permissions.LocationPermission;
import com.google.android.libraries.navigation.internal.permissions.Metrics;
import com.google.android.libraries.navigation.internal.mappin.PinRenderer;
import com.google.android.libraries.navigation.internal.threading.FutureCallbacks;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.concurrent.Executor;

/**
 * Controls the "my location" layer and the auto-pan mode of the map camera. Most methods must be
 * called on the UI thread.
 */
public class MyLocationController implements LayerController {
  private static final Logger2 LOGGER =
      Logger2.create("com/google/android/libraries/navigation/internal/fg/b");


  // Map bound to this controller instance; null while detached.
  public FeatureFlags mapFragment;

  /**
   * Besides being the layer, it serves as the location source: supportsLevel fills a LatLng2 and
   * reports whether a location exists, and getLevel supplies the point whose y gives the latitude.
   */
  public final MapLayer mapCamera; // map layer controlled by this instance

  private final Clock2 mapConfig;

  private final EventBus eventDispatcher;

  // Executor for tasks that run on the UI thread.
  public final Executor uiExecutor;

  private final MapEventDispatcher eventBus;

  public final Metrics permissionState;
  /**
   * isAnimating seeds locationReady on attach, and getScale gives the refresh zoom when the
   * permission is not COARSE.
   */
  public final PinRenderer locationSettings;

  private final Switchable gestureAware;

  /**
   * Set by the first refresh's UI task; disable clears and drops it.
   */
  public FutureCallback<MapState> pendingSubscription;

  // Guards autoPanMode, locationPending and locationReady.
  public final Object lock = new Object();
  /**
   * Starts OFF and is written only by applyAutoPanMode; other threads read it through getTarget.
   */
  public TrackingMode autoPanMode = TrackingMode.OFF;

  // Whether a refresh has already been handled.
  public boolean locationPending;

  /**
   * Whether a refresh should subscribe to the map's readiness; set from the pin renderer on attach.
   */
  public boolean locationReady;

  // Null while detached.
  public AutoPanController autoPanController;

  // Null until attach is called.
  private MyLocationController2 cameraController;

  /**
   * Creates a "my location" controller. If no {@link Switchable} is given, a
   * {@link SnapBackListener} is used.
   *
   * @param uiExecutor executor for tasks that run on the UI thread
   */
  public MyLocationController(Executor uiExecutor,
                              MapEventDispatcher eventBus, EventBus events,
                              Clock2 visibilityPolicy, MapLayer viewport, Metrics pinAppearance,
                              PinRenderer gestureAwareListener,
                              Switchable automatically) {
    this.uiExecutor = uiExecutor;
    this.eventBus = eventBus;
    this.eventDispatcher = events;
    this.mapConfig = visibilityPolicy;
    this.mapCamera = viewport;
    this.permissionState = pinAppearance;
    this.locationSettings = gestureAwareListener;
    // Falls back to SnapBackListener, which enable notifies first.
    this.gestureAware = automatically != null ? automatically : new SnapBackListener();
  }

  private final RefreshListener gestureListener =
      new RefreshListener() {
        @Override
        public final void refresh() {

          synchronized (lock) {
            boolean pending = locationPending;

            // locationPending stays true until AutoPanDelegate.reset clears it, so only one
            // refresh per reset subscribes, and only if locationReady was set on attach.
            if (!pending) {
              // Only the first refresh subscribes.
              locationPending = true;
               if (locationReady) {
                uiExecutor.execute(
                    () -> {
                      // The task runs later on the UI executor, so the map may have been detached
                      // since it was posted.
                      if (mapFragment == null) {
                            return;
                          }
                      // The callback is given the direct executor rather than uiExecutor;
                      // showLocationOnly verifies the UI thread when it runs.
                      pendingSubscription =
                          FutureCallbacks.addCallback(
                              mapFragment.readyFuture,
                              mapState -> refreshZoom(),
                              DirectExecutor.INSTANCE);
                    });
              }
            }
          }
        }

        /**
         * Shows the location with the current camera tilt and bearing.
         *
         * <p>The zoom level is computed from the location if the COARSE location permission is in
         * use; otherwise it is the pin renderer's scale.
         */
        final void refreshZoom() {
          // COARSE locations use a zoom fitted to a fixed ground span; other permissions take the
          // pin renderer's scale directly.
          float initialzoom =
              permissionState.getPermission()
                      == LocationPermission.COARSE
                  ? computeZoom()
                  : locationSettings.getScale();

          showLocationOnly(initialzoom);
        }

        /** Returns the zoom level for the current location, or 13 if it cannot be computed. */
        private float computeZoom() {
          LatLng2 locationSnapshot = new LatLng2();
          boolean val =
              mapCamera.supportsLevel(locationSnapshot);

          // Without a location, zoom 13 is the fallback; the same value is used when detached or
          // when the computed zoom is invalid.
          if (!val) {
            return 13;
          }

          // Converts a span of 2000 × 2 = 4000 meters to map units at the location's latitude,
          // found from the y of the layer's level point.
          float l_delta_deg =
              (float)
                  (LatLng2.unitsPerMeter(
                          LatLng2.yToLatitude(ArrayUtils.checkNotNull(mapCamera.getLevel()).y))
                      * 2000.0
                      * 2.0);

          if (mapFragment == null) {
            return 13f;
          }

          Viewport orElse =
                  mapFragment.getViewport();
          // Fits that span across the smaller viewport side and rounds down to a whole level, so a
          // computed 15.8 becomes 15.
          float zoom = (float) Math.floor(CameraMath.zoomFromScale(orElse, l_delta_deg, Math.min(orElse.getWidth(), orElse.getHeight())));

          if (CameraZoomController.isValidZoom(zoom)) {
            return zoom;
          }

          return 13;
        }

  /**
   * Moves the camera to the location at the given zoom, keeping the current tilt and bearing.
   *
   * <p>Must be called on the UI thread.
   */
          private void showLocationOnly(float cameraZoom){
            ThreadType.UI_THREAD.verifyCurrentThread(true);
            if(mapFragment != null) {
              CameraState state = mapFragment.getViewport().getCameraState();
              RelativeCameraPositionBuilder inputParams = RelativeCameraPosition.builder();
              inputParams.followMode = CameraFollowMode.LOCATION_ONLY;
              inputParams.zoom = cameraZoom;
              inputParams.tilt = state.tilt;
              inputParams.bearing = state.bearing;
              inputParams.offset = CameraOffset.DEFAULT;
              // Not immediate; applyAutoPanMode takes the mode from this follow mode and passes
              // the position on to MyLocationController2.
              showRoute(inputParams.build(), false);
            }
          }


  };

  private final MyLocationController2.MyLocationHost
      cameraCallback = new AutoPanDelegate(this);

  private final LocationSource autoPanCallback =
      new LocationSourceImpl(this);

  @Override
  public final MapLayer getLayer() {
    return mapCamera;
  }

  @Override
  public final TrackingMode getTarget() {
    // Read under the same lock that guards the write in applyAutoPanMode.
    synchronized (lock) {
    return autoPanMode;
    }
  }

  private final void clearLocationReady() {
    synchronized (lock) {
     locationReady = false;
    }
  }

  /**
   * Attaches this controller to the given map.
   */
  public final void attach(FeatureFlags mapOptions, Resources resources) {
    ThreadType.UI_THREAD.verifyCurrentThread(true);
    // The helpers below read this map's viewport, so the assignment must come first.
    this.mapFragment =
        ArrayUtils.checkNotNull(mapOptions);
    this.mapCamera.applyStyle(mapOptions, resources);

    // A fresh AutoPanController is built on each attach; enable starts it, so enable must follow
    // attach.
    this.autoPanController = new AutoPanController(uiExecutor,
            eventBus,
            this.mapFragment.getViewport(),
            this.autoPanCallback);

    this.cameraController = new MyLocationController2(this.mapConfig,
            this.mapFragment.getViewport(),
            this.eventDispatcher,
            this.cameraCallback);

    synchronized (this.lock) {
      // Set under the lock because the refresh listener checks this flag inside the same lock.
      this.locationReady = this.locationSettings.isAnimating();
    }
  }

  /**
   * Detaches this controller from its map.
   */
  public void detach() {
    ThreadType.UI_THREAD.verifyCurrentThread(true);
    this.mapCamera
        .start();

    // enable and disable both require the AutoPanController, so they need a new attach; the kept
    // cameraController still receives setActive and mode changes.
    this.autoPanController = null;
    this.mapFragment = null;

    // cameraController is kept.
  }

  public void onPause() {
    ThreadType.UI_THREAD.verifyCurrentThread(true);
  }

  public void setSuspended(boolean suspended) {
    ThreadType.UI_THREAD.verifyCurrentThread(true);
    // Only suspending changes state: clearing locationReady stops later refreshes from
    // subscribing, and resuming does not set it again.
    if (suspended) {
      clearLocationReady();
    }
  }

  /**
   * Enables this controller.
   *
   * <p>Must be called on the UI thread.
   */
  public void enable(boolean enable) {
    ThreadType.UI_THREAD.verifyCurrentThread(true);

    // The Switchable is notified first, and the default SnapBackListener may change the auto-pan
    // mode here.
    this.gestureAware.setEnabled(enable);

    mapCamera.addCallback(this.gestureListener);

    this.mapCamera.stop();

    // Both values are set only by attach and cleared by detach, so enable belongs between those
    // calls.
    ArrayUtils.checkNotNull(this.mapFragment).invalidate();

    ArrayUtils.checkNotNull(this.autoPanController).start();
  }

  /**
   * Disables the controller and cancels any pending subscription.
   *
   * <p>Must be called on the UI thread.
   */
  public void disable() {
    ThreadType.UI_THREAD.verifyCurrentThread(true);

    ArrayUtils.checkNotNull(this.autoPanController).stop();

    // Drops the readiness subscription made by the refresh task, if any.
    if (this.pendingSubscription != null) {
      this.pendingSubscription.clear();
      this.pendingSubscription = null;
    }

    this.mapCamera.pause();

    this.mapCamera.removeCallback(this.gestureListener);
  }



  /**
   * Passes the given camera behavior to the map, if one is attached.
   */
  public void forwardMapOptions(CameraBehavior cfg) {
    FeatureFlags mapFragment = this.mapFragment;

    if (mapFragment == null) {
      return;
    }

    if (cfg == null) {
      return;
    }

    mapFragment.setCameraBehavior(cfg);
  }


  @Override
  public final void setTarget(TrackingMode target) {
    // Immediate change with no camera position, so the mode alone is applied.
    applyAutoPanMode(target, null, true);
  }

  /**
   * A non-null position overrides mode with its follow mode's auto-pan mode, OFF drops the
   * position, and following modes need a known location. On success the mode is stored, the layer
   * and map tracking are updated and a TrackingState event is posted; immediate goes to
   * MyLocationController2.
   */
  final void applyAutoPanMode(TrackingMode mode, RelativeCameraPosition value, boolean immediate) {

    TraceSection traceSection =
        Tracing.beginSection(
            "MyLocationControllerImpl.setAutoPanModeAndRelativeCameraPosition");


    // The labelled block lets the no-location case leave early while the trace section is still
    // closed after it.
    exit: {
      try {

        ThreadType.UI_THREAD.verifyCurrentThread(true);
        if (value != null) {
          // The camera position determines the mode.
          mode = value.followMode.autoPanMode;
        }

        if (mode == TrackingMode.OFF) {
          value= null;
        }

        TrackingMode autoPanMode = mode;

        ArrayUtils.checkNotNull(autoPanMode);

        // Called with null, its result alone decides whether a location is known.
        boolean hasLocation = mapCamera.supportsLevel((LatLng2) null);

        // Following the location is only possible when a location is known.
        if ((autoPanMode
                    == TrackingMode
                        .COMPASS
                || autoPanMode
                    == TrackingMode.TRACKING)
                && !hasLocation) {
          // Leaves without storing the mode, touching the layer or posting an event; the caller
          // sees no error.
          break exit;
        }

        synchronized (lock) {
          this.autoPanMode = autoPanMode;
        }

        // Branches on the enum's declared order: ordinals 1 and 2 share the same steps, ordinal 0
        // takes the else branch, and any higher ordinal skips the layer calls.
        int ordinal = autoPanMode.ordinal();

        if (ordinal != 0) {
          if (ordinal == 1) {
            // cameraController is null before the first attach; when its setTarget returns true,
            // it is itself passed to the map as the camera behavior.
            if (cameraController != null && this.cameraController.setTarget(value, immediate)) {
              forwardMapOptions(this.cameraController);
            }
            this.mapCamera.reset();
            this.mapCamera.resume();
          } else if (ordinal == 2) {
              if (cameraController != null && this.cameraController.setTarget(value, immediate)) {
                forwardMapOptions(this.cameraController);
              }
            this.mapCamera.reset();
            this.mapCamera.resume();
          }
        } else {
          this.mapCamera.volleycamerasnap();
        }

        // The layer is shown only in COMPASS mode, and map tracking is on for every mode except
        // OFF.
        this.mapCamera.setVisible(autoPanMode == TrackingMode.COMPASS);

        FeatureFlags mapFragment = this.mapFragment;
        if (mapFragment != null) {

          mapFragment.setTrackingEnabled(autoPanMode == TrackingMode.OFF ? false : true);
        }

        // Posted last, after all state changes, and only when the mode was applied.
        this.eventDispatcher.post(new TrackingState(autoPanMode));

      } catch (Throwable th) {
        // On any failure the trace section is closed, a failure while closing is attached as
        // suppressed, and the original throwable is rethrown.
        if (traceSection != null) {
          try {
            traceSection.close();
          } catch (Throwable th2) {
            ThrowableSuppressor.addSuppressed(th, th2);
          }
        }
        throw th;
      }

      if (traceSection != null) {
        traceSection.close();
      }
      // Returning here keeps the trace section from being closed twice; the close below runs only
      // after break exit.
      return;
    }

    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  public final void setActive(boolean active) {
    ThreadType.UI_THREAD.verifyCurrentThread(true);
    if (this.cameraController != null) {
      MyLocationController2 cameraController = this.cameraController;
      cameraController.setHeadingSmoothing(active);
    }
  }

  @Override
  public final void showRoute(RelativeCameraPosition request, boolean immediate) {

    // A null position turns auto-pan off.
    if (request == null) {
      // The immediate flag passed in is ignored in this case; OFF is applied with false.
      applyAutoPanMode(TrackingMode.OFF, null, false);
      return;
    }

    // With mode null, applyAutoPanMode takes the mode from the request's follow mode.
    applyAutoPanMode(null, request, immediate);
  }

  /**
   * Default Switchable, which reads autoPanMode under the controller's lock and changes it through
   * applyAutoPanMode.
   */
  private final class SnapBackListener implements Switchable {

    SnapBackListener() {}

    /**
     * Leaves COMPASS and TRACKING modes. In TRACKING mode with the map dot mode and
     * {@code userInitiated} false, the camera is re-centered on the location instead.
     */
    @Override
    public final void setEnabled(boolean userInitiated) {
      TrackingMode mode;

      synchronized (lock) {
        mode = autoPanMode;
      }

      // The mode was read before this call, so after switching to TRACKING the check below still
      // sees COMPASS and the method goes on to the OFF call at the end.
      if (mode == TrackingMode.COMPASS) {
          applyAutoPanMode(TrackingMode.TRACKING, null, true);
      }

      if (mode == TrackingMode.TRACKING) {
        // Re-centering keeps the current zoom, tilt and bearing with a default offset, and returns
        // before the OFF call.
        if (!userInitiated && mapCamera.getDotMode() == DotMode.MAP) {
          ArrayUtils.checkNotNull(mapFragment);
          CameraState state = mapFragment.getViewport().getCameraState();

          RelativeCameraPositionBuilder target = RelativeCameraPosition.builder();
          target.followMode = CameraFollowMode.LOCATION_ONLY;
          target.offset = CameraOffset.DEFAULT;
          target.zoom = state.zoom;
          target.tilt = state.tilt;
          target.bearing = state.bearing;
          showRoute(target.build(), true);
          return;
        }
      }
      applyAutoPanMode(TrackingMode.OFF, null, true);
    }
  }
}
