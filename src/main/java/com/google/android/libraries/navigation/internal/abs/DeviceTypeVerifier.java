/*
 * Checks int numbers against StatsProtos.ClientStats.DeviceType through the one shared INSTANCE;
 * the private constructor allows no other instance.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class DeviceTypeVerifier implements bb {
  public static final bb INSTANCE = new DeviceTypeVerifier();

  private DeviceTypeVerifier() { }

  @Override
public final boolean a(final int number) {
    // True only for 0 to 4, since forNumber returns null for any other number, such as 5.
    return StatsProtos.ClientStats.DeviceType.forNumber(number) != null;
  }
}
