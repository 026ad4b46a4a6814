/*
 * A message type with an int field and a string field that starts non-null, built around one
 * default instance a, a builder a_2 seeded from it, and an index-switched a(int, Object). Case 0
 * returns a fixed 1 and case 1 stores nothing, so this type keeps no cached byte.
 */
package com.google.android.libraries.navigation.internal.afx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class o extends ar<o, o.a_2> implements ci {
  private static volatile cq<o> d;
  public static final o a = new o();
  public int b;
  public String c = "";
  
  public static final class a_2 extends ar.b<o, o.a_2> implements ci {
    a_2() {
      super(o.a);
    }
  }
  
  // Handles the message runtime's operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return a(a, "", objects);
      case 3: {
        return new o();
      }
      case 4:
        return new o.a_2();
      case 5:
        return a;
      case 6:
        {
          // Double-checked locking on the volatile d: the outer read avoids the lock after the
          // first build, and the inner read stops a second build.
          cq parser = d;
          if (parser == null) {
            synchronized (o.class) {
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
  
  private o() {}
  
  static {
    ar.a(o.class, a);
  }
}
