/*
 * Defines ak, another fieldless message type whose dispatch method answers codes 1 to 7 and throws
 * for any other code. It reports initialization as always done, builds its field table from an
 * empty array, and creates its parser on first request, caching it in the volatile field b.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ak extends ar<ak, ak.a_2> implements ci {
  private static volatile cq<ak> b;
  public static final ak a = new ak();

  static {
    ar.a(ak.class, a);
  }

  // Method codes: 0/1 memoized initialization state, 2 message info, 3 new instance,
  // 4 new builder, 5 default instance, 6 the shared parser.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Nothing is memoized: code 1 always reports 1 and code 2 ignores whatever argument it
        // gets.
        return (byte) 1;
      case 1:
        return null;
      case 2:
         {
          Object[] objects =
              new Object[0];
          String info =
              "";
          return a(a, info, objects);
        }
      case 3:
        return new ak();
      case 4:
        return new ak.a_2();
      case 5:
        return a;
      case 6:
         {
          // The recheck inside the ak class lock keeps a second thread from replacing a parser the
          // first one already stored.
          cq parser = b;
          if (parser == null) {
            synchronized (ak.class) {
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
      default:
        throw new UnsupportedOperationException();
    }
  }

  private ak() {
  }

  public static final class a_2 extends ar.b<ak, ak.a_2> implements ci {
    a_2() {
      super(ak.a);
    }
  }
}
