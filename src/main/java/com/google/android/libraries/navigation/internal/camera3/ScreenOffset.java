/*
 * Carries an x and a y float offset as a message built on ar. The a method switches on a one-based
 * index to return one of these: a fixed initialization byte of 1, the message info for three
 * entries, a new instance or builder, the default instance, or a parser created on first request
 * and then reused. DEFAULT_INSTANCE has x and y of 0.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * A proto message holding a two-dimensional screen offset.
 */
public final class ScreenOffset extends ar<ScreenOffset,
    ScreenOffset.ScreenOffsetBuilder> implements ci {
  private static volatile cq<ScreenOffset> PARSER;
  public static final ScreenOffset DEFAULT_INSTANCE = new ScreenOffset();
  public int bitField0;
  public float x;
  public float y;

  static {
    ar.a(ScreenOffset.class, DEFAULT_INSTANCE);
  }

  // Generated message operations, selected by a one-based method index.
  @Override
  protected final Object a(int method, Object arg) {
    // Subtracting 1 makes the index one-based. For example, a(7, null) lands in case 6 and returns
    // the parser, while 0 or 8 throws UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        // Nothing is stored here, so case 0 keeps returning 1 whatever arg was passed.
        return null;
      case 2: {
        Object[] objects = {"", "", ""};
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ScreenOffset();
      case 4:
        return new ScreenOffsetBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<ScreenOffset> parser = PARSER;
        if (parser == null) {
          synchronized (ScreenOffset.class) {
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

  private ScreenOffset() {
  }

  /**
   * A builder for {@link ScreenOffset}.
   */
  public static final class ScreenOffsetBuilder extends
      ar.b<ScreenOffset, ScreenOffsetBuilder>
      implements ci {
    ScreenOffsetBuilder() {
      super(ScreenOffset.DEFAULT_INSTANCE);
    }
  }
}
