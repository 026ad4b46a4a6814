/*
 * Holds a line style's ordering, level range, flags, visibility, color samples, stroke width,
 * anchor and timestamp as a generated message. Unlike its sibling types it extends ar.c, and its
 * Builder extends ar.d; both implement ar.f. Its a(int, Object) switch also reads and writes
 * memoizedIsInitialized.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Style extends ar.c<Style, Style.Builder>
    implements ar.f<Style, Style.Builder> {
  public int zIndex;
  public int fillMode;
  public int flags;
  public int startLevel;
  public int endLevel;
  public boolean visible;
  public boolean enabled;
  public PathSamples color;
  public int strokeWidth;
  public int anchor;
  public long timestampMicros;
  private byte memoizedIsInitialized;
  
  private Style() {
    // The byte starts at 2, a value that method 2 never writes, so it marks an instance not yet
    // through that case. anchor and timestampMicros start at -1, not 0.
    memoizedIsInitialized = 2;
    anchor = -1;
    timestampMicros = -1L;
  }
  
  @Override
  protected final Object a(int method, Object theObject) {
    // Generated-message operations, selected by index.
    switch (method - 1) {
      case 0:
        // Returns the stored byte unchanged: 2 before any method 2 call, and 0 or 1 after one.
        return memoizedIsInitialized;
          
      case 1:
        // A null argument stores 0 and any non-null argument stores 1; for example, a(2, new
        // Object()) followed by a(1, null) returns 1.
        memoizedIsInitialized = (byte) (theObject == null ? 0 : 1);
        return null;
          
      case 2:
        // LineJoin.getValueChecker() is the only non-string entry, and it is called again on each
        // method 3 request because the array is rebuilt every time.
        Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", LineJoin.getValueChecker()}
          ;
        return a(DEFAULT_INSTANCE, "", objects);
          
      case 3:
        return new Style();
          
      case 4:
        return new Builder();
          
      case 5:
        return DEFAULT_INSTANCE;
          
      case 6:
        // Lazily creates one parser per class, using the same volatile double-checked locking as
        // the other message types.
        cq<Style> parser = PARSER;
        if (parser == null) {
          synchronized (Style.class) {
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
  
  public static final class Builder extends ar.d<Style, Builder>
      implements ar.f<Style, Style.Builder> {
      
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
  private static volatile cq<Style> PARSER;
  public static final Style DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Style();
    a(Style.class, DEFAULT_INSTANCE);
  }
}
