/*
 * Groups flags, a label, an enabled switch and references to StyleSource, StyleTarget, ZoomRange
 * and MapOptions values. It defines no extension, so class loading only registers the default
 * instance. The operation switch keeps a stored initialization byte, passes a seven-entry array in
 * case 2 and creates the parser once before reusing it.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.styling.StyleSource;
import com.google.android.libraries.navigation.internal.styling.StyleTarget;

public final class StyleRequest extends ar<
    StyleRequest, StyleRequest.Builder>
    implements ci {
  private static volatile cq<StyleRequest> PARSER;
  public static final StyleRequest DEFAULT_INSTANCE = new StyleRequest();
  public int flags_;
  /**
   * These four references start null, and nothing here fills them with default instances, so
   * readers must check for null.
   */
  public StyleSource source;
  public StyleTarget target;
  public ZoomRange range;
  public MapOptions options;
  private byte memoizedIsInitialized = 2;
  public String label_ = "";
  /**
   * The only field in these files that starts true instead of the Java default, so new instances
   * and the default instance read as enabled until it is set otherwise.
   */
  public boolean enabled_ = true;

  static {
    ar.a(StyleRequest.class, DEFAULT_INSTANCE);
  }

  private StyleRequest() {
  }

  // Operation switch invoked by the message runtime; operations are numbered from one.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // For example, passing null stores 0 and passing any object stores 1; case 0 then returns
        // that byte.
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
        };
        String info =
            "";
        return a(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new StyleRequest();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq parser = PARSER;
        if (parser == null) {
            synchronized (StyleRequest.class) {
            parser = PARSER;
            if (parser == null) {
                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends
      ar.b<StyleRequest, Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
