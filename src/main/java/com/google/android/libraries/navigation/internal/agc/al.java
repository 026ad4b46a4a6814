/*
 * Defines al, a message with an int b and two fields of the same type ab, c and d, reached through
 * its dispatch method a and its builder a_2. Its initialization answer is fixed at 1, and its
 * field table lists three entries. Its parser is created on the first request for code 7 and then
 * cached in the volatile field e.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class al extends ar<al, al.a_2> implements ci {
  private static volatile cq<al> e;
  public static final al a = new al();
  public int b;
  public ab c;
  public ab d;

  static {
    ar.a(al.class, a);
  }

  // Method codes: 0/1 memoized initialization state, 2 message info, 3 new instance,
  // 4 new builder, 5 default instance, 6 the shared parser.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Initialization is not memoized here, so code 1 always answers 1 and code 2 is a no-op.
        return (byte) 1;
      case 1:
        return null;
      case 2:
         {
          Object[] objects =
              new Object[] {
                "",
                "",
                "",
              };
          String info =
              "";
          return a(a, info, objects);
        }
      case 3:
        return new al();
      case 4:
        return new al.a_2();
      case 5:
        return a;
      case 6:
         {
          // Double-checked creation: the al class lock is taken only while e is still null, and
          // the second read under it stops a duplicate parser.
          cq parser = al.e;
          if (parser == null) {
            synchronized (al.class) {
              parser = al.e;
              if (parser == null) {
                parser =
                    new ar.a_2<>(a);
                al.e = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private al() {
  }

  public static final class a_2 extends ar.b<al, al.a_2> implements ci {
    a_2() {
      super(al.a);
    }
  }
}
