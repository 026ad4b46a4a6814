/*
 * Holds a_2, a record of an int b and three references to types in other packages, built on the ar
 * base class. One dispatch method, a, picks a task from its integer: report or set a one-byte
 * state, describe the fields, create objects, or hand out the shared default instance and its
 * parser.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class fw {

  public static final class a_2 extends ar<fw.a_2, fw.a_2.a_3>
      implements ci
      {

    private static volatile cq<fw.a_2> f;
    public static final fw.a_2 a;
    public int b;
    public com.google.android.libraries.navigation.internal.agc.aa c;
    public com.google.android.libraries.navigation.internal.agc.bg d;
    public com.google.android.libraries.navigation.internal.agb.av e;
    /**
     * Starts at 2, a value case 1 never writes, so case 0 reports 2 until case 1 has run.
     */
    private byte g = 2;

    static {
      fw.a_2 instance = new fw.a_2();
      a = instance;
      ar.a(fw.a_2.class, instance);
    }

    private a_2() {}

    @Override
    protected final Object a(int method, Object arg1) {
      // Codes start at 1: method 1 lands on case 0 and method 7 on case 6, and any code outside 1
      // to 7 reaches the throw.
      switch (method - 1) {
        case 0:
          return Byte.valueOf(this.g);

        case 1:
          this.g = (arg1 == null) ? (byte) 0 : (byte) 1;
          return null;

        case 2:
          {
            Object[] objects = {"", "", "", ""};
            String info = "";
            return a(a, info, objects);
          }
        case 3:
          return new fw.a_2();

        case 4:
          return new a_3();

        case 5:
          return a;

        case 6:
          // The volatile field is read once without locking and again under the class lock, so
          // racing threads share one parser.
          cq parser = f;
          if (parser == null) {
            synchronized (fw.a_2.class) {
              parser = f;
              if (parser == null) {
                parser = new ar.a_2<>(a);
                f = parser;
              }
            }
          }
          return parser;
      }
      throw new UnsupportedOperationException();
    }

    public static final class a_3 extends ar.b<fw.a_2, a_3>
        implements ci {

      a_3() {
        super(fw.a_2.a);
      }
    }
  }
}
