/*
 * Holds a width and a height as a generated message type whose behavior is driven by the a(int,
 * Object) switch. The constructor is private, so new instances come only from that switch or the
 * static initializer. The shared DEFAULT_INSTANCE seeds every Builder and the lazily built parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Dimensions extends ar<Dimensions, Dimensions.Builder>
    implements ci {
  public int width;
  public int height;
  
  private Dimensions() {}
  
  @Override
  protected final Object a(int method, Object theObject) {
    // Generated-message operations, selected by index.
    switch (method - 1) {
      case 0:
        return (byte) 1;
          
      case 1:
        return null;
          
      case 2:
        Object[] objects = {"", ""};
        return a(DEFAULT_INSTANCE, "", objects);
          
      case 3:
        return new Dimensions();
          
      case 4:
        return new Builder();
          
      case 5:
        return DEFAULT_INSTANCE;
          
      case 6:
        // Double-checked locking: PARSER is volatile, so a thread that reads it as non-null sees a
        // complete parser, and the second read inside the lock stops two threads from each
        // creating one.
        cq<Dimensions> parser = PARSER;
        if (parser == null) {
          synchronized (Dimensions.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
          
      default:
        // The switch subtracts 1, so only method values 1 through 7 are handled; 0 or 8, for
        // example, throws here.
        throw new UnsupportedOperationException();
    }
  }
  
  public static final class Builder extends ar.b<Dimensions, Builder>
      implements ci {
      
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
  private static volatile cq<Dimensions> PARSER;
  public static final Dimensions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Dimensions();
    a(Dimensions.class, DEFAULT_INSTANCE);
  }
}
