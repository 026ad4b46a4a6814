/*
 * Holds a version number and a list of Style entries as a generated message. The constructor
 * points styles at the shared cu.b object and seeds memoizedIsInitialized with 2. The a(int,
 * Object) switch reads and sets that byte and builds instances, builders and a single lazily
 * created parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class StyleList extends ar<StyleList, StyleList.Builder>
    implements ci {
  public int version;
  public bh<Style> styles;
  private byte memoizedIsInitialized;
  
  private StyleList() {
    memoizedIsInitialized = 2;
    // Every new StyleList, DEFAULT_INSTANCE included, shares the cu.b object as its styles list;
    // the cast through the raw bh type lets that one object serve as bh<Style>.
    styles = (bh<Style>) (bh) cu.b;
  }
  
  @Override
  protected final Object a(int method, Object theObject) {
    // Generated-message operations, selected by index.
    switch (method - 1) {
      case 0:
        // Returns 2 until method 2 runs, then 0 or 1, matching Style and StyleExtension.
        return memoizedIsInitialized;
          
      case 1:
        memoizedIsInitialized = (byte) (theObject == null ? 0 : 1);
        return null;
          
      case 2:
        // Style.class is the only non-string entry, and it is paired with the styles list field.
        Object[] objects = {"", "", Style.class}
          ;
        return a(DEFAULT_INSTANCE, "", objects);
          
      case 3:
        return new StyleList();
          
      case 4:
        return new Builder();
          
      case 5:
        return DEFAULT_INSTANCE;
          
      case 6:
        cq<StyleList> parser = PARSER;
        if (parser == null) {
          synchronized (StyleList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        // Each call after the first returns the same cached parser without taking the lock.
        return parser;
          
      default:
        throw new UnsupportedOperationException();
    }
  }
  
  public static final class Builder extends ar.b<StyleList, Builder>
      implements ci {
      
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
  private static volatile cq<StyleList> PARSER;
  public static final StyleList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StyleList();
    a(StyleList.class, DEFAULT_INSTANCE);
  }
}
