/*
 * A message type with an int field and an x field, returning a fixed 1 for case 0 and doing
 * nothing in case 1. Case 2 passes a two-entry array with the default instance a to the inherited
 * a, and case 6 creates the shared object in d lazily under a lock on c.class.
 */
package com.google.android.libraries.navigation.internal.afy;

import com.google.android.libraries.navigation.internal.ads.x;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class c extends ar<c, c.a_2> implements ci {
  private static volatile cq<c> d;
  public static final c a = new c();
  public int b;
  public x c_3;
  
  public static final class a_2 extends ar.b<c, c.a_2> implements ci {
    a_2() {
      super(c.a);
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
        return new c();
      }
      case 4:
        return new c.a_2();
      case 5:
        return a;
      case 6:
        {
          // The second read inside the lock matters: a thread that waited for the lock finds d
          // already set and returns that object instead of building another.
          cq parser = d;
          if (parser == null) {
            synchronized (c.class) {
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
  
  private c() {}
  
  static {
    ar.a(c.class, a);
  }
}
