package com.google.android.libraries.navigation.internal.devicestate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.lo.Logger2;

/** A {@link BroadcastReceiver} for monitoring power connection state changes. */
public final class PowerConnectionReceiver extends BroadcastReceiver {

  private final DeviceStateListener listener;

  /**
   * Creates a receiver that notifies {@code listener} of power connection state changes.
   */
  public PowerConnectionReceiver(DeviceStateListener listener) {
    this.listener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();

    // A null action would throw here, as in ConnectivityChangeReceiver.
    if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
      listener.setPowerState(PowerState.CHARGING);
    } else if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
      listener.setPowerState(PowerState.DISCHARGING);
    } else {
      // Any other action is logged and the power state is left unchanged.
      Logger2.logError("PowerConnectionReceiver should be only registered"
          + " to ACTION_POWER_CONNECTED and ACTION_POWER_DISCONNECTED!");
    }
  }
}
