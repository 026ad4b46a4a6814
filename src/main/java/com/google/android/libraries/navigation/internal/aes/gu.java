/*
 * Holds a public int b and long c, with builder a_2 and a shared instance a registered through
 * ar.a at class load. Unlike classes with a stored byte, a(int, Object) keeps no per-instance
 * flag: op 1 always answers 1 and op 2 does nothing.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class gu extends ar<gu, gu.a_2> implements ci {
  private static volatile cq<gu> d;
  public static final gu a = new gu();
  public int b;
  public long c;

  static {
    a(gu.class, a);
  }

  private gu() {
  }

  public static final class a_2 extends ar.b<gu, a_2> implements ci {
    a_2() {
      super(gu.a);
    }
  }

  @Override
  protected final Object a(final int op, final Object arg) {
    switch (op - 1) {
      case 0:
        // Fixed answer of 1 for every instance, since no byte field is kept.
        return (byte) 1;
      case 1:
        // The arg is ignored and no state changes.
        return null;
      case 2: {
        Object[] objArr = {"", ""};
        return a(a, "", objArr);
      }
      case 3:
        return new gu();
      case 4:
        return new a_2();
      case 5:
        return a;
      case 6: {
        cq<gu> parser2 = d;
        if (parser2 == null) {
          // The re-read of d under the lock keeps a single cq even when threads race.
          synchronized (gu.class) {
            parser2 = d;
            if (parser2 == null) {
              parser2 = new ar.a_2<>(a);
              d = parser2;
            }
          }
        }
        return parser2;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
