/*
 * Holds three public int values plus an initialization marker and exposes them through the
 * numbered operation switch a. A single shared DEFAULT_INSTANCE is built at class load and
 * registered with ar.a. New instances, builders and the parser are all handed out from the switch;
 * the parser is made once on first request and then reused.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Dimensions extends ar<
    Dimensions, Dimensions.Builder>
    implements ci {
  private static volatile cq<Dimensions> PARSER;
  public static final Dimensions DEFAULT_INSTANCE = new Dimensions();

  public int width_;
  public int height_;
  public int depth_;
  /**
   * Case 1 writes only 0 or 1, so the starting value 2 shows that no result has been recorded yet.
   */
  private byte memoizedIsInitialized = 2;

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because that field is declared above this block, so
    // a non-null instance is passed.
    ar.a(Dimensions.class, DEFAULT_INSTANCE);
  }

  private Dimensions() {
  }

  // Operation switch invoked by the message runtime; operations are numbered from one.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // A null arg stores 0, and any non-null arg stores 1.
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
        };
        String info =
            "";
        return a(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new Dimensions();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq parser = PARSER;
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
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends
      ar.b<Dimensions, Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
