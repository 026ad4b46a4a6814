/*
 * Holds four public int fields, each starting at 0, with the standard numbered operation switch
 * and a fixed initialization answer. A default instance is registered at class load, and the
 * parser is built once under the class lock.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ViewportSize extends ar<
    ViewportSize, ViewportSize.Builder>
    implements ci {
  private static volatile cq<ViewportSize> PARSER;
  public static final ViewportSize DEFAULT_INSTANCE = new ViewportSize();

  public int viewportWidth_;
  public int viewportHeight_;
  public int pixelDensity_;
  public int padding_;

  static {
    ar.a(ViewportSize.class, DEFAULT_INSTANCE);
  }

  private ViewportSize() {
  }


  // Operation switch invoked by the message runtime; operations are numbered from one.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Four entries, one more than Dimensions passes; the array is handed unchanged to the
        // three-argument a.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
        };
        String info =
            "";
        return a(DEFAULT_INSTANCE, info, objects);
      case 3:
        // Each call builds a separate instance; only case 5 returns DEFAULT_INSTANCE.
        return new ViewportSize();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq parser = PARSER;
        if (parser == null) {
            synchronized (ViewportSize.class) {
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
      ar.b<ViewportSize, Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
