/*
 * Holds a_2, a record of an int b and one reference c to a type in another package, built on ar.
 * Its dispatch method a maps codes 1 to 7 onto state, field description, construction, the default
 * instance and a lazily made parser.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class fx {

  public static final class a_2 extends ar<fx.a_2, fx.a_2.a_3>
      implements ci
      {

    private static volatile cq<fx.a_2> d;
    public static final fx.a_2 a;
    public int b;
    public com.google.android.libraries.navigation.internal.agb.av c;
    private byte e = 2;

    static {
      fx.a_2 instance = new fx.a_2();
      a = instance;
      ar.a(fx.a_2.class, instance);
    }

    private a_2() {}

    @Override
    protected final Object a(int method, Object arg1) {
      switch (method - 1) {
        case 0:
          return Byte.valueOf(this.e);

        case 1:
          // Only the nullness of arg1 counts: null stores 0, anything else stores 1, and case 0
          // then returns that byte instead of the initial 2.
          this.e = (arg1 == null) ? (byte) 0 : (byte) 1;
          return null;

        case 2:
          {
            Object[] objects = {"", ""};
            String info = "";
            return a(a, info, objects);
          }
        case 3:
          return new fx.a_2();

        case 4:
          return new a_3();

        case 5:
          return a;

        case 6:
          cq parser = d;
          if (parser == null) {
            synchronized (fx.a_2.class) {
              // Re-read under the lock because another thread may have set d after the first
              // unlocked read.
              parser = d;
              if (parser == null) {
                parser = new ar.a_2<>(a);
                d = parser;
              }
            }
          }
          return parser;
      }
      throw new UnsupportedOperationException();
    }

    public static final class a_3 extends ar.b<fx.a_2, a_3>
        implements ci {

      a_3() {
        super(fx.a_2.a);
      }
    }
  }
}
