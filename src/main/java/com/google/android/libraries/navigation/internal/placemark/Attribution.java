/*
 * Holds a label string, a long timestamp, an int count that starts at -1, an enabled flag, an int
 * type, an AttributionDetails reference and an int named bits. a(int, Object) serves each
 * operation code and builds its shared PARSER lazily. Its message info array includes
 * AttributionType.getVerifier() among the plain string entries.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.attribution.AttributionDetails;
import com.google.android.libraries.navigation.internal.attributiontype.AttributionType;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Attribution  extends
    ar<Attribution, Attribution.AttributionBuilder> implements
    ci {

  private Attribution() {}

  public String label = "";

  public long timestamp;

  /**
   * Starts at -1 rather than 0, so DEFAULT_INSTANCE and each new instance report -1 until a value
   * is set.
   */
  public int count = -1;

  public boolean enabled;

  public int type;

  /**
   * Null until assigned; no code here fills it with a default.
   */
  public AttributionDetails attribution;

  public int bits;

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          cq<Attribution> parser = PARSER;
          if (parser == null) {
            synchronized (Attribution.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case 0: // memoized initialization state
        {
          // Always 1, and case 1 ignores its argument, so no initialization result is kept per
          // instance.
          return (byte) 1;
        }
      case 1: // store memoized initialization state
        {
          return null;
        }
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "",
                "",
                "",
                AttributionType.getVerifier(),
                "",
                "",
                "",
                "",
              };
          String info = "";
          return a(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        {
          return new Attribution();
        }
      case 4: // new builder
        {
          return new AttributionBuilder();
        }
    }
    throw new UnsupportedOperationException();
  }

  public static final Attribution DEFAULT_INSTANCE;

  static {
    Attribution defaultInstance = new Attribution();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(Attribution.class, defaultInstance);
  }

  /**
   * volatile so a parser assigned inside the lock in case 6 is seen by threads that read PARSER
   * without locking.
   */
  private static volatile cq<Attribution>
      PARSER;

  public static final class AttributionBuilder
      extends
      ar.b<Attribution, AttributionBuilder>
      implements
      ci {
    AttributionBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
