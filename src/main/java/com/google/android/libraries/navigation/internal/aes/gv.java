/*
 * Holds no data fields, only builder a_2 and a shared instance a registered through ar.a at class
 * load. The method a(int, Object) answers numbered operations with a fixed 1, nothing, new
 * objects, a itself, or a cq cached once in b.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class gv extends ar<gv, gv.a_2> implements ci {
  /**
   * Unlike sibling classes, b here holds the cached cq, not a data field.
   */
  private static volatile cq<gv> b;
  public static final gv a = new gv();

  static {
    a(gv.class, a);
  }

  private gv() {
  }

  public static final class a_2 extends ar.b<gv, a_2> implements ci {
    a_2() {
      super(gv.a);
    }
  }

  @Override
  protected final Object a(final int op, final Object arg) {
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Empty array, one entry per field, matching this class having no data fields.
        Object[] objArr = new Object[0];
        return a(a, "", objArr);
      }
      case 3:
        return new gv();
      case 4:
        return new a_2();
      case 5:
        return a;
      case 6: {
        cq<gv> parser2 = b;
        if (parser2 == null) {
          // Only the first caller to find b empty builds the cq; later calls reuse it.
          synchronized (gv.class) {
            parser2 = b;
            if (parser2 == null) {
              parser2 = new ar.a_2<>(a);
              b = parser2;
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
