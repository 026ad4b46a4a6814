/*
 * Maps a boxed Integer to a u constant via u.a; ge exposes one instance as its field a.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.mapconfig.u;
import com.google.android.libraries.navigation.internal.ahb.bf;

final class gd implements bf
  {
  @Override
  public final Object a(Object arg) {
    // A null argument throws NullPointerException at intValue.
    return a((Integer) arg);
  }

  // Unrecognized numbers map to UNKNOWN.
  private static u a(Integer number) {
    u unit = u.a(number.intValue());
    if (unit == null) {
      unit = u.UNKNOWN;
    }
    return unit;
  }

}
