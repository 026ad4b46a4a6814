/*
 * Holds three ints, minimum, maximum and current, all 0 by default; nothing here relates them or
 * checks their order. a(int, Object) serves each operation code, and the static block creates the
 * one DEFAULT_INSTANCE that RangeBuilder starts from.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Range extends
    ar<Range, Range.RangeBuilder> implements ci {
  private Range() {}

  public int minimum;

  public int maximum;

  public int current;

  @Override
  protected final Object a(int i, Object o) {
    // Any code of 8 or higher, or of 0 and below, matches no case after subtracting one and throws
    // UnsupportedOperationException.
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: { // parser
        cq<Range> parser = PARSER;
        if (parser == null) {
          synchronized (Range.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: { // store memoized initialization state
        return null;
      }
      case 2: { // message info
        Object[] objects = new Object[] {
            "",
            "",
            ""
        };
        String info = "";
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3: { // new mutable instance
        // Each call gives a distinct zeroed Range, unlike case 5, which always hands back the
        // shared DEFAULT_INSTANCE.
        return new Range();
      }
      case 4: { // new builder
        return new RangeBuilder();
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Range DEFAULT_INSTANCE;

  static {
    Range defaultInstance = new Range();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(Range.class, defaultInstance);
  }

  private static volatile cq<Range> PARSER;

  public static final class RangeBuilder extends
      ar.b<
          Range, RangeBuilder> implements
      ci {
    RangeBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
