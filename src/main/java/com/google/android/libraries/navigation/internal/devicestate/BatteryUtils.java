package com.google.android.libraries.navigation.internal.devicestate;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Utilities for reading the battery state. */
public final class BatteryUtils {

  private BatteryUtils() {}

  /**
   * A sticky broadcast filter; registering it with a null receiver only reads the last battery
   * intent.
   */
  private static final IntentFilter batteryChangedFilter =
      new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

  /**
   * Returns remaining battery as percent (0-100)
   */
  public static int getBatteryLevelPercent(Intent batteryIntent) {
    // Multiplies before dividing to keep integer precision, e.g. level 45 of scale 50 gives 4500 /
    // 50 = 90. A missing level yields 0.
    return batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
        / batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
  }

  /**
   * Returns the Intent of the battery state, which notably holds the current battery level.
   * Returns {@code null} if battery state is not available.
   */
  public static Intent getBatteryIntent(Context context) {
    // The null receiver means nothing stays registered, so no unregister call is needed.
    return context.registerReceiver(null,  batteryChangedFilter);
  }
}
