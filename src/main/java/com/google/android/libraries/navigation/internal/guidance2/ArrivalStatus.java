/*
 * Five arrival statuses, each holding a fixed integer that a() returns; this enum has no lookup
 * from a number back to a constant.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.az;

public enum ArrivalStatus implements az {
  UNKNOWN(0),
  ON_TIME(1),
  EARLY(2),
  LATE(3),
  REALTIME_ONLY(4);

  private final int number;

  @Override
  public final int a() {
    return this.number;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("<");
    // For example, LATE prints as '<', the class name, '@', its identity hash in hex, ' number=3
    // name=LATE' and a closing '>'.
    stringBuilder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
    stringBuilder.append(" number=").append(this.number);
    return stringBuilder.append(" name=").append(name()).append('>').toString();
  }

  private ArrivalStatus(int i) {
    this.number = i;
  }
}
