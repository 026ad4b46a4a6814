/*
 * Switches the location dot between navigation and map presentation and gates location updates on
 * an explicit start. Pause, resume and tracking calls are recorded as requests and forwarded only
 * while started; start replays them and applies the navigating state, and stop undoes them. Action
 * requests go to the camera property arbiter, and tracking requests also install a
 * LocationStateSource as the camera controller's callback. While registered, zoom results from the
 * dispatcher refresh the active location controller.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.actions.ActionRequest;
import com.google.android.libraries.navigation.internal.camera7.CameraPropertyArbiter;
import com.google.android.libraries.navigation.internal.display.DashedLineController;
import com.google.android.libraries.navigation.internal.dots.DotMode;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.layers.TileLayer;
import com.google.android.libraries.navigation.internal.locationlayer.TravelModes;
import com.google.android.libraries.navigation.internal.mapcore.MapView;
import com.google.android.libraries.navigation.internal.camera.CameraController;
import com.google.android.libraries.navigation.internal.camera.MyLocationBase;
import com.google.android.libraries.navigation.internal.mapview.StateProvider;
import com.google.android.libraries.navigation.internal.dot.MyLocationController;
import com.google.android.libraries.navigation.internal.mylocation.TrackingRequest;
import com.google.android.libraries.navigation.internal.results.Result;
import com.google.android.libraries.navigation.internal.results.ResultDispatcher;
import com.google.android.libraries.navigation.internal.mapevents2.ZoomEvent;
import com.google.android.libraries.navigation.internal.sampling.ActionResult;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.Executor;

/**
 * Location controller that switches the location display between navigation and map modes.
 */
public final class NavigationModeController extends MyLocationController
    implements ResultDispatcher.ResultCallback {
  private final ResultDispatcher locationManager;
  private final Executor executor;
  private final StateProvider locationListener;
  private final CameraController stateListener;
  /**
   * True until clearLocationReady runs; lets setNavigating apply a mode even when none was applied
   * before.
   */
  private boolean initialUpdate = true;
  private boolean navigating;
  public boolean started;
  private boolean trackingRequested;
  private boolean resumeRequested;
  /**
   * Holds a setNavigating value given before start; null means none is pending.
   */
  private Boolean pendingState;
  private boolean registered;
  /**
   * Whether a dot mode is currently set; while false, applyMode changes nothing unless forced.
   */
  private boolean modeApplied;
  public final CameraPropertyArbiter renderer;
  public MyLocationBase activeController;

  public NavigationModeController(
      Executor executor,
      ResultDispatcher locationManager,
      EventBus eventBus,
      Clock clock,
      TileLayer tileLayer,
      DashedLineController dashedLineController,
      MapView view,
      CameraPropertyArbiter arbiter,
      CameraController listener) {
    super(executor, locationManager, eventBus, clock, tileLayer, dashedLineController, view,
        NoOpStateListener.NO_OP);
    stateListener = listener;
    renderer = arbiter;
    locationListener = new LocationStateSource(this);
    this.locationManager = locationManager;
    this.executor = executor;
  }

  @Override
  public void destroy() {
    // Removes the listener only if setRegistered added it.
    if (registered) {
      locationManager.removeResultListener(this);
      registered = false;
    }
    activeController = null;
    super.destroy();
  }

  public void setRegistered(boolean registered) {
    // Repeated calls with the same value do nothing, so the listener is added at most once per
    // registration.
    if (this.registered == registered) {
      return;
    }

    if (registered) {
      locationManager.addResultListener(this, executor);
    } else {
      locationManager.removeResultListener(this);
    }

    this.registered = registered;
  }

  @Override
  public void onResult(Result result) {
    if (result instanceof ZoomEvent) {
      MyLocationBase controller = activeController;
      if (controller != null) {
        controller.refresh();
      }
    }
  }

  @Override
  public void onPause() {
    resumeRequested = false;
    // The request is recorded even before start, so start can replay it; the same holds for
    // onResume, enableTracking and disableTracking.
    if (started) {
      super.onPause();
    }
  }

  @Override
  public void onResume(boolean smooth) {
    resumeRequested = true;
    if (started) {
      super.onResume(smooth);
    }
  }

  @Override
  public void enableTracking(boolean smooth) {
    trackingRequested = true;
    if (started) {
      super.enableTracking(smooth);
    }
  }

  @Override
  public void disableTracking() {
    trackingRequested = false;
    if (started) {
      super.disableTracking();
    }
  }

  @Override
  protected final synchronized void update(ActionRequest action) {
    // With a null camera controller every action request is ignored, including those from
    // pushFixedState.
    if (stateListener == null) {
      return;
    }

    renderer.add(action);

    if (action instanceof TrackingRequest) {
      stateListener.setCallback(locationListener);
    }
  }

  /**
   * Starts the controller and applies the pending navigation state.
   */
  public void start() {
    ThreadType.UI_THREAD.checkCurrent(true);

    if (!started) {
      if (trackingRequested) {
        super.enableTracking(true);
      }

      if (resumeRequested) {
        super.onResume(true);
      }

      started = true;
    }

    // Example: setNavigating(true) before start stores pendingState true, so start applies
    // navigation mode and leaves initialUpdate as it was; with no pending value the current
    // navigating flag is reapplied and initialUpdate becomes true.
    boolean requiredMode = pendingState == null ? navigating : pendingState;
    if (!Boolean.TRUE.equals(pendingState)) {
      initialUpdate = true;
    }

    setNavigating(requiredMode);
  }

  /**
   * Clears navigation mode.
   */
  private void clearMode() {
    mapCamera.setDotMode(DotMode.NONE);
    modeApplied = false;
  }

  /**
   * Stops requested updates, clears the mode and marks the controller as stopped.
   */
  private void stop() {
    // Undoes only what was requested, matching how start replays the tracking and resume requests.
    if (resumeRequested) {
      super.onPause();
    }

    if (trackingRequested) {
      super.disableTracking();
    }

    clearMode();
    started = false;
    navigating = false;
  }

  /**
   * Clears the mode while navigating, otherwise stops the controller.
   */
  public void clearLocationReady() {
    ThreadType.UI_THREAD.checkCurrent(true);
    if (!started) {
      return;
    }

    // While navigating only the dot is cleared and the controller stays started; otherwise it
    // fully stops.
    if (navigating) {
      clearMode();
    } else {
      stop();
    }

    initialUpdate = false;
  }

  /**
   * Sets whether the controller is in navigation mode, or stores the state until it is started.
   */
  public void setNavigating(boolean enabled) {
    if (started) {
      // Leaving navigation first pushes a disabled fixed state; if no mode was applied, the
      // controller stops instead of switching to map mode.
      if (navigating && !enabled) {
        pushFixedState(false);
        if (!modeApplied) {
          stop();
          return;
        }
      }

      // Force is false only for an enable from a non-navigating state after the initial update;
      // then, if no mode was applied, setNavigating(true) records navigating but leaves the dot
      // unchanged.
      applyMode(enabled, navigating || !enabled || initialUpdate);
      navigating = enabled;
      pendingState = null;
    } else {
      pendingState = enabled;
    }
  }

  /**
   * Requests a fixed location state with the given enabled flag.
   */
  public void pushFixedState(boolean visible) {
    update(new FixedLocationState(visible, ActionResult.DEFAULT));
  }

  /**
   * Immediately switches to a specific mode.
   */
  private void applyMode(boolean enabled, boolean force) {
    if (modeApplied || force) {
      // Navigation mode pairs the navigation dot with driving travel mode, and map mode pairs the
      // map dot with transit.
      mapCamera.setDotMode(enabled ? DotMode.NAVIGATION : DotMode.MAP);
      mapCamera.setTravelMode(
          enabled ? TravelModes.DRIVE : TravelModes.TRANSIT);
      modeApplied = true;
    }
  }
}
