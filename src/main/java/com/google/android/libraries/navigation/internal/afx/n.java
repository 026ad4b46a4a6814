/*
 * A message type with two int fields, a bd field and a list of h, plus a cached byte g that the
 * dispatch method reads through case 0 and writes through case 1. Case 2 lists h.class among its
 * entries, and the static block registers n.class with its default instance once a exists.
 */
package com.google.android.libraries.navigation.internal.afx;

import com.google.android.libraries.navigation.internal.linestyle.bd;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class n extends ar<n, n.a_2> implements ci {
  private static volatile cq<n> f;
  public static final n a = new n();
  public int b;
  public bd c;
  public int e;
  /**
   * Starts at 2, a value case 1 never writes, so case 0 can report that neither 0 nor 1 has been
   * stored yet.
   */
  private byte g = 2;
  /**
   * Starts as the static cu.b value, the same object for every new instance, rather than a list of
   * its own.
   */
  public bh<h> d = (bh<h>) (bh) cu.b;
  
  public static final class a_2 extends ar.b<n, n.a_2> implements ci {
    a_2() {
      super(n.a);
    }
  }
  
  // Handles the message runtime's operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return g;
      case 1:
        // For example, calling a(2, null) stores 0, after which a(1, null) returns 0; any non-null
        // arg stores 1.
        g = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", "", h.class, ""};
        return a(a, "", objects);
      case 3: {
        return new n();
      }
      case 4:
        return new n.a_2();
      case 5:
        return a;
      case 6:
        {
          cq parser = f;
          if (parser == null) {
            synchronized (n.class) {
              parser = f;
              if (parser == null) {
                parser = new ar.a_2<>(a);
                f = parser;
              }
            }
          }
          return parser;
        }
      
      default:
        throw new UnsupportedOperationException();
    } 
  }
  
  private n() {}
  
  static {
    ar.a(n.class, a);
  }
}
