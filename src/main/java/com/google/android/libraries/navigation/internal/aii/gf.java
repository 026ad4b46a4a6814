/*
 * gf is a field-less type on ar that, unlike fz, g and ga, keeps a one-byte state c. Its dispatch
 * method a reads c for code 1 and records the nullness of arg1 into it for code 2. Other codes
 * describe no fields, create objects, or return the default instance a and a parser built once.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class gf extends ar<gf, gf.a_2> implements ci {

  private static volatile cq<gf>
      b;
  public static final gf a;
  private byte c = (byte) 2;

  static {
    gf instance = new gf();
    a = instance;
    ar.a(gf.class, instance);
  }

  private gf() {}

  @Override
  protected final Object a(
      int method,
      Object arg1) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.c);
      case 1:
        // With c at 2, code 1 reports 2; after code 2 with a null arg1 it reports 0, otherwise 1.
        this.c = (arg1 == null) ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objects = new Object[0];
        String info = "";
        return a(a, info, objects);
      case 3:
        return new gf();
      case 4:
        return new gf.a_2();
      case 5:
        return a;
      case 6:
        cq parser = b;
        if (parser == null) {
          synchronized (gf.class) {
            parser = b;
            if (parser == null) {
              parser =
                  new ar.a_2<>(a);
              b = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  public static final class a_2 extends ar.b<gf, gf.a_2>
      implements ci {

    a_2() {
      super(gf.a);
    }
  }
}
