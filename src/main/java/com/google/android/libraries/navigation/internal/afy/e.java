/*
 * A message type with an int field and an aj field. Its a(int, Object) answers seven indexes: a
 * fixed 1 for case 0, nothing for case 1, field entries for case 2, a new instance, a new builder,
 * the default instance a, and a lazily built shared object.
 */
package com.google.android.libraries.navigation.internal.afy;

import com.google.android.libraries.navigation.internal.ads.aj;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class e extends ar<e, e.a_2> implements ci {
  private static volatile cq<e> d;
  public static final e a = new e();
  public int b;
  public aj c;
  
  public static final class a_2 extends ar.b<e, e.a_2> implements ci {
    a_2() {
      super(e.a);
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
        return new e();
      }
      case 4:
        return new e.a_2();
      case 5:
        return a;
      case 6:
        {
          // The volatile read lets every call after the first return d without taking the lock on
          // e.class.
          cq parser = d;
          if (parser == null) {
            synchronized (e.class) {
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
  
  private e() {}
  
  static {
    ar.a(e.class, a);
  }
}
