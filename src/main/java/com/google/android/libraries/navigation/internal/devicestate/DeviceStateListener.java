package com.google.android.libraries.navigation.internal.devicestate;

import android.location.Location;

import com.google.android.libraries.navigation.internal.camera.CameraTile;
import com.google.android.libraries.navigation.internal.locationfix.CountEvent;
import com.google.android.libraries.navigation.internal.routing.RoutingContext;

/**
 * Receives device state changes such as connectivity and power state changes.
 */
public interface DeviceStateListener {

  /** Called when network connectivity changes. */
  void start();

  /**
   * No documentation states when this is called or what the tile and context mean.
   */
  void onStart(CameraTile tile, RoutingContext routingContext);

  void onStop(CameraTile tile, RoutingContext routingContext);

  void onTimer(CountEvent event);

  /** Called when a location has been received. */
  void onLocationChanged(Location location, long locationTimeMillis);

  void stop();

  /**
   * Neither stop() nor release() documents ordering; callers should keep any existing call order.
   */
  void release();

  /** Called when the power state changes. */
  void setPowerState(PowerState powerState);

  /**
   * Sets the mode of the listener.
   *
   * @param mode Mode of the state listener.
   */
  void setMode(int mode);

  /** Returns the NetworkStateProvider for this state listener. */
  NetworkStateProvider getState();

  /**
   * Enables or disables this state listener.
   *
   * @param enabled If true, enables the listener, disables it otherwise.
   */
  void setEnabled(boolean enabled);

}
