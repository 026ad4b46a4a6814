/*
 * Holds an int b and an av c, and creates a single instance a at class load that the static block
 * registers through ar.a. An integer code passed to method a selects one step: e is returned or
 * set, a is described or returned, a new object or builder is made, or the lazily built cq in d is
 * returned.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class db extends ar<db, db.a_2>
    implements ci {
  private static volatile cq<db> d;
  public static final db a = new db();
  public int b;
  public av c;
  private byte e = 2;

  private db() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Subtracting one makes code 1 select case 0 and code 7 select case 6, while codes 0 and 8
    // reach the exception.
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
        return new db();
      case 4:
        return new db.a_2();
      case 5:
        return a;
      case 6: {
        // Double-checked lazy creation of the shared instance.
        cq parser = d;
        if (parser == null) {
          synchronized (db.class) {
            parser = d;
            if (parser == null) {
              parser = new ar.a_2<>(a);
              d = parser;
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
    ar.a(db.class, a);
  }

  public static final class a_2 extends ar.b<db, db.a_2>
      implements ci {
    a_2() {
      super(db.a);
    }
  }
}
