/*
 * ga has the same shape as fz and g: a field-less type on ar whose only static state is the
 * default instance a and the cached parser b. Dispatch method a switches on the code minus one,
 * returning constant results for the state codes and creating or handing out objects for the rest.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ga extends ar<ga, ga.a_2> implements ci {

  private static volatile cq<ga>
      b;
  public static final ga a;

  static {
    ga instance = new ga();
    a = instance;
    ar.a(ga.class, instance);
  }

  /**
   * Private: new instances come from dispatch code 4 (case 3), and the shared one from field a.
   */
  private ga() {}

  @Override
  protected final Object a(
      int method,
      Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[0];
        String info = "";
        return a(a, info, objects);
      case 3:
        return new ga();
      case 4:
        return new ga.a_2();
      case 5:
        return a;
      case 6:
        cq parser = b;
        if (parser == null) {
          synchronized (ga.class) {
            parser = b;
            if (parser == null) {
              parser = new ar.a_2<>(a);
              b = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  public static final class a_2 extends ar.b<ga, ga.a_2>
      implements ci {

    a_2() {
      super(ga.a);
    }
  }
}
