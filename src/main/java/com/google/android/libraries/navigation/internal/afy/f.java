/*
 * A message type with no fields whose behaviour sits entirely in the index-switched a(int,
 * Object); case 2 hands the inherited a an empty array. The static block follows the declaration
 * of a, and static initializers run in textual order, so ar.a gets a non-null instance.
 */
package com.google.android.libraries.navigation.internal.afy;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class f extends ar<f, f.a_2> implements ci {
  private static volatile cq<f> b;
  public static final f a = new f();
  
  public static final class a_2 extends ar.b<f, f.a_2> implements ci {
    a_2() {
      super(f.a);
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
        Object[] objects = new Object[0];
        return a(a, "", objects);
      case 3: {
        return new f();
      }
      case 4:
        return new f.a_2();
      case 5:
        return a;
      case 6:
        {
          // Double-checked locking: only the first thread to pass the inner null check creates the
          // object, and the volatile write publishes it to the other threads.
          cq parser = b;
          if (parser == null) {
            synchronized (f.class) {
              parser = b;
              if (parser == null) {
                parser = new ar.a_2<>(a);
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
  
  private f() {}
  
  static {
    ar.a(f.class, a);
  }
}
