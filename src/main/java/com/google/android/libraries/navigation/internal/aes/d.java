/*
 * Holds an int b and an av c, extending ar.c while its builder a_2 extends ar.d, and both
 * implement ar.f. The shared instance a is made at class load and passed to ar.a by the static
 * block, and method a maps integer codes to reading or setting e, describing a, creating objects
 * or builders, returning a, or returning the cq kept in d_3.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class d extends ar.c<d, d.a_2>
    implements ar.f<d, d.a_2> {
  private static volatile cq<d> d_3;
  /**
   * Static initializers run in source order, so a already exists when the static block below
   * passes it to ar.a.
   */
  public static final d a = new d();
  public int b;
  public av c;
  private byte e = 2;

  private d() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return e;
      case 1:
        e = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2: {
        Object[] objects = {"", ""};
        return a(a, "", objects);
      }
      case 3:
        return new d();
      case 4:
        return new d.a_2();
      case 5:
        return a;
      case 6: {
        // Double-checked lazy creation of the shared instance.
        cq parser = d_3;
        if (parser == null) {
          synchronized (d.class) {
            parser = d_3;
            if (parser == null) {
              parser = new ar.a_2<>(a);
              d_3 = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    ar.a(d.class, a);
  }

  public static final class a_2 extends ar.d<d, d.a_2>
      implements ar.f<d, d.a_2> {
    a_2() {
      super(d.a);
    }
  }
}
