/*
 * Holds a left and a top offset as a generated message type, built the same way as Dimensions. The
 * private constructor, the a(int, Object) switch and the static DEFAULT_INSTANCE work together:
 * builders and the lazily created parser all start from that default.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Insets extends ar<Insets, Insets.Builder>
    implements ci {
  public int left;
  public int top;
  
  private Insets() {}
  
  @Override
  protected final Object a(int method, Object theObject) {
    // Generated-message operations, selected by index.
    switch (method - 1) {
      case 0:
        // Method 1 returns 1 on every call here, since this type keeps no memoized byte, unlike
        // Style.
        return (byte) 1;
          
      case 1:
        return null;
          
      case 2:
        Object[] objects = {"", ""};
        return a(DEFAULT_INSTANCE, "", objects);
          
      case 3:
        return new Insets();
          
      case 4:
        return new Builder();
          
      case 5:
        return DEFAULT_INSTANCE;
          
      case 6:
        cq<Insets> parser = PARSER;
        if (parser == null) {
          synchronized (Insets.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
          
      default:
        throw new UnsupportedOperationException();
    }
  }
  
  public static final class Builder extends ar.b<Insets, Builder>
      implements ci {
      
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
  private static volatile cq<Insets> PARSER;
  public static final Insets DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Insets();
    // This runs after DEFAULT_INSTANCE is assigned, so a(Class, instance) is handed a non-null
    // default.
    a(Insets.class, DEFAULT_INSTANCE);
  }
}
