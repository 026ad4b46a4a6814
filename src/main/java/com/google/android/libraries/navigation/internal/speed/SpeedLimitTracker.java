/*
 * Tracks the speed limit and current speed during navigation and reports them, with region
 * standard, travel mode and resets, to registered SpeedListeners. Once the first listener is
 * added, two inputs drive it. The nav UI state provider calls RouteListener.onStateChanged on the
 * given executor, which clears or sets the limit from the next overlay's speed infos. The event
 * bus delivers LocationUpdates through SpeedSubscriber to onLocationChanged, which turns fix speed
 * and accuracy into a speed, zero or unavailable. Removing the last listener unsubscribes both
 * inputs and clears part of the shared route progress.
 */
package com.google.android.libraries.navigation.internal.speed;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.SpeedInfo;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.location.LocationUpdate;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.navui.NavUiSnapshot;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.xk.ListenerRegistry;

import java.util.List;
import java.util.concurrent.Executor;

/** A speed-limit change notifier. */
public class SpeedLimitTracker {

  public static final Logger2 LOGGER = Logger2.create("com/google/android/libraries/navigation/internal/he/a");
  private final EventBus eventBus;
  private final NavUiStateProvider dispatcher;
  private final Executor executor;
  private final RouteListener routeListener;
  public ExtendedLocation2 location;

  /**
   * Converts a km/h value to the display unit: non-positive values such as -1 for "no limit" pass
   * unchanged, kilometers pass unchanged, and any other unit is scaled by 0.62137 and rounded, so
   * 100 becomes 62.
   */
  private static int convertToUnits(int val, DistanceDisplay.DistanceUnit unit) {
    if (val <= 0) return val;
    if (unit == DistanceDisplay.DistanceUnit.KILOMETERS) {
      return val;
    }
    return Math.round(val * 0.62137f);
  }

  /**
   * Chooses units for one speed info. An explicit km/h or mph display unit wins, and an
   * unrecognized number is treated as unknown. Otherwise a single-country list gives miles for US
   * and kilometers for AU, BR or CA. Anything else, including an empty list or several countries,
   * yields null.
   */
  static DistanceDisplay.DistanceUnit detectUnits(SpeedInfo speedInfo, List<String> countries) {
    // If the distance units are well-defined, use them regardless of
    // region...
    SpeedInfo.SpeedUnit maybeUnit;
    maybeUnit = SpeedInfo.SpeedUnit.forNumber(speedInfo.displayUnits);
    if (maybeUnit == null) {
      maybeUnit = SpeedInfo.SpeedUnit.UNKNOWN_DISPLAY_UNITS;
    }
    if (maybeUnit == SpeedInfo.SpeedUnit.KILOMETERS_PER_HOUR) {
      return DistanceDisplay.DistanceUnit.KILOMETERS;
    }
    maybeUnit = SpeedInfo.SpeedUnit.forNumber(speedInfo.displayUnits);
    if (maybeUnit == null) {
      maybeUnit = SpeedInfo.SpeedUnit.UNKNOWN_DISPLAY_UNITS;
    }
    if (maybeUnit == SpeedInfo.SpeedUnit.MILES_PER_HOUR) {
      return DistanceDisplay.DistanceUnit.MILES;
    }
    // Okay, it's unknown. Let's see if the region is well-defined.
    if (countries.size() > 1) {
      // If it has more than one region, don't try to make assumptions.
      return null;
    }
    if (countries.contains("US")) {
      return DistanceDisplay.DistanceUnit.MILES;
    }
    if (countries.contains("AU") || countries.contains("BR") || countries.contains("CA")) {
      return DistanceDisplay.DistanceUnit.KILOMETERS;
    }
    return null;
  }

  /** Create a new SpeedLimitTracker. */
  public SpeedLimitTracker(EventBus eventBus, NavUiStateProvider dispatcher, Executor executor) {
    this.eventBus = ArrayUtils.checkNotNull(eventBus);
    this.dispatcher = dispatcher;
    this.executor = executor;
    routeListener = new RouteListener();
  }

  private final class RouteListener implements NavUiStateProvider.NavUiStateListener {

    RouteListener() {}

    @Override
    public final void onStateChanged(NavUiStateProvider.NavUiStateBase state) {
      // With no route, the limit is cleared and the progress flags are reset, so the next route
      // sends onReset again.
      RouteResult routeResult = state.getRouteResult();
      if (routeResult == null) {
        int oldLimit = speedLimit;
        updateUnits(null);
        location = null;
        initialized = false;
        fallbackApplied = false;
        return;
      }

      if (!initialized) {
        notifyReset();
        initialized = true;
      }

      NavUiSnapshot ride = routeResult.navState.getSnapshot();

      updateRouteState(ride.info.travelMode);

      location = routeResult.location;
      List<String> countries = ride.info.countryCodes;
      boolean northAmerica = countries.contains("US") || countries.contains("CA");
      DistanceDisplay.DistanceUnit units = ride.info.distanceUnit;
      // When not guiding, every update clears the limit with the route's units and sends the
      // region standard again.
      if (!ride.guiding) {
        int oldLimit = speedLimit;
        updateUnits(units);
        updateStandard(northAmerica);
        return;
      }
      if (!ride.info.hasDistanceUnit()) {
        if (speedLimit != -1) {
          TravelMode travelMode = ride.info.travelMode;
        }
        updateUnits(units);
        updateStandard(northAmerica);
        return;
      }
      RouteOverlay overlay = ride.route;
      if (overlay == null) {
        return;
      }
      // Speed infos are read from the overlay's next overlay. When there is none, the
      // clear-and-standard fallback runs only once, until a next overlay reappears or the route is
      // cleared.
      RouteOverlay resumeOverlay = overlay.nextOverlay;
      if (resumeOverlay == null) {
        if (fallbackApplied) {
          return; // already applied it.
        }
        updateUnits(units);
        updateStandard(northAmerica);
        fallbackApplied = true;
        return;
      }
      fallbackApplied = false;
      int offset = ride.offset;
      // This is the remaining length of the current overlay; for example, routeLength 1000 at
      // offset 300 gives 700. Speed infos farther away than this are left for later updates.
      int distanceRemaining = overlay.routeLength - offset;

      // A different next overlay restarts the window at -1, so its speed infos from distance 0
      // onward are considered.
      if (currentRoute == null || !currentRoute.equals(resumeOverlay)) {
        currentRoute = resumeOverlay;
        lastDistance = -1;
      }
      // The speed limit might have changed at the new location.
      // Update it.
      for (SpeedInfo speedInfo : resumeOverlay.speedInfos) {
        int distance = speedInfo.distance;
        // Each speed info is handled at most once per overlay, because only distances above the
        // previous pass's remaining length and within this one qualify. For example, remaining 700
        // and then 900 handles 0..700 and then 701..900.
        if (distance <= lastDistance || distance > distanceRemaining) {
          continue; // wrong part of the route
        }
        DistanceDisplay.DistanceUnit detectedUnits = detectUnits(speedInfo, countries);

        // When the units can't be determined, the limit is cleared rather than guessed; later
        // infos in the same pass can still set a limit.
        if (detectedUnits == null) {
          // The units of this speed limit can't be determined for this
          // region, so the limit is cleared.
          updateUnits(units);
          updateStandard(northAmerica);
          continue;
        }
        int speedLimit = speedInfo.limit;
        int whichDistanceAway = speedInfo.distance;
        // When several infos fall in the window, each is dispatched in order, and the last one
        // stays in speedLimit.
        updateSpeedLimit(speedInfo, detectedUnits);
        updateStandard(northAmerica);
      }
      lastDistance = distanceRemaining;
    }
  }

  public boolean fallbackApplied = false;

  public int speedLimit;

  public int lastDistance;

  public RouteOverlay currentRoute;

  public boolean initialized = false;

  private final ListenerRegistry<SpeedListener> listeners = new ListenerRegistry<>();

  public enum RegionStandard {
    /** The standard is not yet known. */
    UNKNOWN,
    /** Used outside the US and Canada. */
    STANDARD,
    /** Used when the route's countries include the US or Canada. */
    NORTH_AMERICA
  }

  /** Receives speed, speed limit, region and route state updates. */
  public interface SpeedListener {

    /**
     * Reports the change in speed limit.
     *
     * @param currentLimit The new speed limit
     */
    void onLimit(int currentLimit, int accuracy, DistanceDisplay.DistanceUnit units);

    void onStandard(RegionStandard regionStandard);

    /** Reports that speed cannot be accurately measured or estimated. */
    void onUnavailable();

    /** Notifies that the speed limit tracker has just started guiding. */
    void onReset();

    /**
     * Reports the change in speed value.
     *
     * @param speedMetersPerSecond The current speed in m/s.
     */
    void onSpeed(float speedMetersPerSecond);

    void onRouteState(TravelMode state);
  }

  /** Adds a listener that will be callbacked when the speed limit changes. */
  public final synchronized void addListener(SpeedListener speedListener) {
    // The first listener subscribes the tracker to location events and route state; later
    // listeners only join the registry. Listeners are registered with DirectExecutor, so callbacks
    // run on whichever thread dispatches.
    boolean wasListening = listeners.size() > 0;
    listeners.register(speedListener, DirectExecutor.INSTANCE);
    if (!wasListening) {
      SpeedSubscriber.register(eventBus, this);
      dispatcher.addListenerOnExecutor(routeListener, executor);
    }
  }

  final void notifyReset() {
    listeners.dispatch(SpeedListener::onReset);
  }

  /**
   * Only fixes from the provider named gmfc that carry both a speed and a speed accuracy are used;
   * any other fix reports onUnavailable.
   */
  public final void onLocationChanged(LocationUpdate locationUpdate) {
    ExtendedLocation2 extendedLocation = (ExtendedLocation2) locationUpdate.getLocation();
    if (extendedLocation == null) {
      notifyUnavailable();
      return;
    }
    if ("gmfc".equals(extendedLocation.getProvider())) {
      if (!extendedLocation.hasSpeed() || !extendedLocation.hasSpeedAccuracy()) {
        notifyUnavailable();
        return;
      }
      double speed = Math.abs(extendedLocation.getSpeed());
      double accuracy = extendedLocation.getSpeedAccuracyMetersPerSecond();
      if (accuracy > 4.0) {
        listeners.dispatch(SpeedListener::onUnavailable);
        return;
      }
      // A speed within its accuracy of zero is reported as exactly zero. Speed 3 with accuracy 3.5
      // dispatches ZERO_SPEED, while speed 10 with accuracy 2 reports 10 m/s.
      if (speed - accuracy <= 0) {
        listeners.dispatch(ZeroSpeedCallback.ZERO_SPEED);
        return;
      }
      listeners.dispatch(f -> f.onSpeed((float) speed));
    } else {
      notifyUnavailable();
    }
  }

  /** Removes the argument {@code speedListener} from receiving updates. */
  public final synchronized void removeListener(SpeedListener speedListener) {
    int oldSize = listeners.size();
    listeners.unregister(speedListener);
    int newSize = listeners.size();
    // Cleanup runs only on the change from some listeners to none: it unsubscribes both inputs and
    // forgets the tracked limit and overlay.
    if (oldSize > 0 && newSize == 0) {
      eventBus.unregister(this);
      dispatcher.removeListener(routeListener);
      // Clear the tracked limit and route progress.
      speedLimit = -1;
      currentRoute = null;
      lastDistance = -1;
    }
  }

  /**
   * Clears the limit by storing -1 and sending onLimit(-1, -1, unit), where unit may be null.
   */
  final void updateUnits(DistanceDisplay.DistanceUnit unit) {
    speedLimit = -1;
    listeners.dispatch(l -> l.onLimit(-1, -1, unit));
  }

  private final void notifyUnavailable() {
    listeners.dispatch(SpeedListener::onUnavailable);
  }

  /**
   * Stores the raw limit, then sends the limit and accuracy converted to the given units, which
   * must not be null.
   */
  final void updateSpeedLimit(SpeedInfo speedInfo, DistanceDisplay.DistanceUnit units) {
    ArrayUtils.checkNotNull(speedInfo);
    int limit = speedInfo.limit;
    int accuracy = speedInfo.accuracy;
    ArrayUtils.checkNotNull(units);
    speedLimit = limit;
    listeners.dispatch(l -> l.onLimit(
            convertToUnits(limit, units),
            convertToUnits(accuracy, units),
            units));
  }

  final void updateStandard(boolean northAmerica) {
    listeners.dispatch(l -> l.onStandard(
        northAmerica ? RegionStandard.NORTH_AMERICA : RegionStandard.STANDARD));
  }

  private TravelMode routeState;

  /**
   * Sends onRouteState only when the travel mode differs by reference from the last one seen. The
   * first non-null mode always goes out, because routeState starts as null.
   */
  final void updateRouteState(TravelMode state) {
    if (state != routeState) listeners.dispatch(new RouteStateCallback(state));
    routeState = state;
  }
}
