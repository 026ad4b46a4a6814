/*
 * A message type holding two int fields and one string field, wired into ar through a single
 * default instance a, a builder a_2 that starts from a, and the index-driven method a(int,
 * Object). Class loading first creates a, then the static block passes m.class and a to ar.a.
 */
package com.google.android.libraries.navigation.internal.afx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class m extends ar<m, m.a_2> implements ci {
  private static volatile cq<m> e;
  public static final m a = new m();
  public int b;
  public int d;
  public String c = "";
  
  public static final class a_2 extends ar.b<m, m.a_2> implements ci {
    a_2() {
      super(m.a);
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
        Object[] objects = new Object[]{"", "", ""};
        return a(a, "", objects);
      case 3: {
        return new m();
      }
      case 4:
        return new m.a_2();
      case 5:
        return a;
      case 6:
        {
          // Double-checked locking: the volatile e lets later calls skip the lock, and re-reading
          // e inside it keeps two racing threads from each storing a new object.
          cq parser = e;
          if (parser == null) {
            synchronized (m.class) {
              parser = e;
              if (parser == null) {
                parser = new ar.a_2<>(a);
                e = parser;
              }
            }
          }
          return parser;
        }
      
      default:
        throw new UnsupportedOperationException();
    } 
  }
  
  private m() {}
  
  static {
    ar.a(m.class, a);
  }
}
