/*
 * Holds a_2, a type with no data fields, built on ar, whose only instance state is the one-byte
 * flag c. Dispatch method a serves the flag, an empty field description, new instances and
 * builders, the default instance, and a parser made on first request.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class fy {

  public static final class a_2 extends ar<fy.a_2, fy.a_2.a_3> implements ci {

    private static volatile cq<fy.a_2>
        b;
    public static final fy.a_2 a;
    /**
     * 2 marks that case 1 has never run; after it, c is 0 or 1.
     */
    private byte c = (byte) 2;

    static {
      fy.a_2 instance = new fy.a_2();
      a = instance;
      ar.a(fy.a_2.class, instance);
    }

    private a_2() {}

    @Override
    protected final Object a(
        int method,
        Object arg1) {
      switch (method - 1) {
        case 0:
          return Byte.valueOf(this.c);

        case 1:
          this.c = (arg1 == null) ? (byte) 0 : (byte) 1;
          return null;

        case 2:
          // With no fields, the description gets an empty object array.
          Object[] objects = new Object[0];
          String info = "";
          return a(a, info, objects);

        case 3:
          return new fy.a_2();

        case 4:
          return new a_3();

        case 5:
          return a;

        case 6:
          cq parser = b;
          if (parser == null) {
            synchronized (fy.a_2.class) {
              parser = b;
              if (parser == null) {
                parser =
                    new ar.a_2<>(
                        a);
                // Assigned only after construction finishes, so readers of the volatile b never
                // see a half-built parser.
                b = parser;
              }
            }
          }
          return parser;
      }
      throw new UnsupportedOperationException();
    }

    public static final class a_3 extends ar.b<fy.a_2, a_3>
        implements ci {

      a_3() {
        super(fy.a_2.a);
      }
    }
  }
}
