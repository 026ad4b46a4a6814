/*
 * Holds an enabled flag and a count, and also publishes a static extension built from
 * ToggleState's default instance and its own. The first static block must finish before the
 * second, because the second reads Request2.defaultInstance. Apart from that, a(int, Object)
 * behaves like its sibling message classes, returning the default, new instances, a Builder or a
 * parser created once, by selector.
 */
package com.google.android.libraries.navigation.internal.route2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.afr.ToggleState;

public final class Request2 extends ar<Request2, Request2.Builder> implements ci {
  public static final ar.h<ToggleState, Request2> extension;
  public static final Request2 defaultInstance;
  private static volatile cq<Request2> parser;
  public boolean enabled_;
  public int count_;

  static {
    Request2 request2 = new Request2();
    defaultInstance = request2;
    a(Request2.class, request2);
  }

  private Request2() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Generated-message operations, selected by number.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Two array entries, one for each instance field.
        return a(defaultInstance, "", new Object[]{"", ""});
      case 3:
        return new Request2();
      case 4:
        return new com.google.android.libraries.navigation.internal.route2.Request2.Builder();
      case 5:
        return defaultInstance;
      case 6:
        // Selector 7 lands here, since the switch subtracts one.
        cq<Request2> localParser = parser;
        if (localParser == null) {
          synchronized (Request2.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new ar.a_2<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends ar.b<Request2, com.google.android.libraries.navigation.internal.route2.Request2.Builder> implements ci {
    Builder() {
      super(Request2.defaultInstance);
    }
  }

  static {
    // Static blocks run in source order, so both Request2.defaultInstance arguments are already
    // set here; moving this block above the first would pass null for them.
    ar.h<ToggleState, Request2> toggleExtension = ar.a(ToggleState.defaultInstance, Request2.defaultInstance, Request2.defaultInstance, null, 12345, ek.MESSAGE, Request2.class);
    extension = toggleExtension;
  }
}
