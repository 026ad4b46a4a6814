/*
 * ge is a type on ar with an int c, an int d defaulting to 2592000, a bd field e starting as av.b,
 * and a list f of ae. Its default instance is b, because a holds the gd converter from Integer to
 * u. The field description passes ae.class and the value of u.b().
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.mapconfig.u;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bf;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class ge extends ar<ge, ge.a_2> implements ci {

  private static volatile cq<ge> g;
  /**
   * One converter is shared by every caller; gd holds no fields, so sharing it carries no state.
   */
  public static final bf<Integer, u> a = new gd();
  public static final ge b;
  public int c;
  public int d = 2592000;
  public bd e =
      av.b;
  public bh<ae> f =
      (bh<ae>) (bh) cu.b;

  static {
    ge instance = new ge();
    b = instance;
    ar.a(ge.class, instance);
  }

  private ge() {}

  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
      case 0:
        // Boxed to Byte 1; with no state byte, code 2 below does nothing.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", "", ae.class, "", u.b()};
        String info = "";
        return a(b, info, objects);
      case 3:
        return new ge();
      case 4:
        return new ge.a_2();
      case 5:
        return b;
      case 6:
        cq parser = g;
        if (parser == null) {
          synchronized (ge.class) {
            parser = g;
            if (parser == null) {
              // Built from b, the default instance, not from a, which is the converter.
              parser = new ar.a_2<>(b);
              g = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  public static final class a_2 extends ar.b<ge, ge.a_2>
      implements ci {

    a_2() {
      super(ge.b);
    }
  }
}
