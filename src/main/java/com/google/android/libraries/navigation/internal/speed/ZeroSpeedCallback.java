/*
 * Holds one shared dispatcher that reports a speed of exactly zero to each listener;
 * SpeedLimitTracker sends ZERO_SPEED when a fix's speed does not exceed its accuracy.
 */
package com.google.android.libraries.navigation.internal.speed;

import com.google.android.libraries.navigation.internal.base.Dispatcher;

/** Dispatches a speed of zero to a speed listener. */
public final class ZeroSpeedCallback implements Dispatcher<SpeedLimitTracker.SpeedListener> {

  public static final ZeroSpeedCallback ZERO_SPEED = new ZeroSpeedCallback(0);

  @Override
  public final void accept(SpeedLimitTracker.SpeedListener listener) {
    listener.onSpeed(0.0f);
  } 

  private ZeroSpeedCallback() {}

  public ZeroSpeedCallback(int ignored) {}
}
