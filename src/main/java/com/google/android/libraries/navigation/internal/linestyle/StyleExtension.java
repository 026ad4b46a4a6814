/*
 * Wraps a kind number and a GeometryProto.Bounds payload as a generated message. The private
 * constructor seeds memoizedIsInitialized with 2. The a(int, Object) switch reads and overwrites
 * that byte through methods 1 and 2, and it also supplies new instances, builders,
 * DEFAULT_INSTANCE and a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.geometry.GeometryProto;

public final class StyleExtension extends ar<StyleExtension, StyleExtension.Builder>
    implements ci {
  public int kind;
  /**
   * payload is not set by the constructor, so it is null in every new instance, including
   * DEFAULT_INSTANCE, until something assigns it.
   */
  public GeometryProto.Bounds payload;
  private byte memoizedIsInitialized;
  
  private StyleExtension() {
    // 2 is a value method 2 never writes, so it shows that no method 2 call has happened yet on
    // this instance.
    memoizedIsInitialized = 2;
  }
  
  @Override
  protected final Object a(int method, Object theObject) {
    // Generated-message operations, selected by index.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
          
      case 1:
        // Stores 0 for a null argument and 1 otherwise, overwriting the starting 2; method 1 then
        // returns the new value.
        memoizedIsInitialized = (byte) (theObject == null ? 0 : 1);
        return null;
          
      case 2:
        Object[] objects = {"", ""};
        return a(DEFAULT_INSTANCE, "", objects);
          
      case 3:
        return new StyleExtension();
          
      case 4:
        return new Builder();
          
      case 5:
        return DEFAULT_INSTANCE;
          
      case 6:
        cq<StyleExtension> parser = PARSER;
        if (parser == null) {
          synchronized (StyleExtension.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              // The volatile write publishes the fully built parser, so readers outside the lock
              // never see a half-built one.
              PARSER = parser;
            }
          }
        }
        return parser;
          
      default:
        throw new UnsupportedOperationException();
    }
  }
  
  public static final class Builder extends ar.b<StyleExtension, Builder>
      implements ci {
      
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
  private static volatile cq<StyleExtension> PARSER;
  public static final StyleExtension DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StyleExtension();
    a(StyleExtension.class, DEFAULT_INSTANCE);
  }
}
