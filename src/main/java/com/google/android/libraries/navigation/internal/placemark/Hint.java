/*
 * Holds an enabled flag, a Range reference, a float score and an int bitField0_, which start as
 * false, null, 0 and 0. a(int, Object) serves the operation codes: it creates PARSER once under
 * the Hint.class lock and returns the same DEFAULT_INSTANCE that the static block passes to ar.a.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Hint extends ar<Hint, Hint.HintBuilder> implements ci {
  private Hint() {}

  public int bitField0_;

  public boolean enabled;

  /**
   * Null until assigned; no code in Hint creates a Range.
   */
  public Range range;

  public float score;

  @Override
  protected final Object a(int i, Object o) {
    // Code 3 maps to case 2, the message info, and code 1 maps to case 0, which always answers 1.
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: { // parser
        cq<Hint> parser = PARSER;
        if (parser == null) {
          synchronized (Hint.class) {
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
            "",
            ""
        };
        String info = "";
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3: { // new mutable instance
        return new Hint();
      }
      case 4: { // new builder
        return new HintBuilder();
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Hint DEFAULT_INSTANCE;

  static {
    Hint defaultInstance = new Hint();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(Hint.class, defaultInstance);
  }

  /**
   * volatile pairs with the locked re-read in case 6 so the parser is published once.
   */
  private static volatile cq<Hint> PARSER;

  public static final class HintBuilder extends
      ar.b<
          Hint, HintBuilder> implements
      ci {
    HintBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

}
