/*
 * Declares a message with an int count and a payload, plus the static members that create it and
 * hand it out. DEFAULT_INSTANCE is assigned in the static block and passed to the inherited
 * a(Class, instance) before any Builder is made, because each Builder forwards it to its super
 * constructor. Every runtime operation runs through a(int, Object), which caches a state byte for
 * ops 1 and 2 and otherwise returns a new message, a Builder, the default, or one shared PARSER.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class CountedPayloadMessageI extends ar<CountedPayloadMessageI, CountedPayloadMessageI.Builder> implements ci {
  public int count;
  public av payload;
  /**
   * Op 2 overwrites the starting value 2 with 0 or 1; op 1 reads it.
   */
  private byte initializedState = 2;
  public static final CountedPayloadMessageI DEFAULT_INSTANCE;
  static {
    CountedPayloadMessageI defaultInstance = new CountedPayloadMessageI();
    DEFAULT_INSTANCE = defaultInstance;
    a(CountedPayloadMessageI.class, defaultInstance);
  }

  private CountedPayloadMessageI() {}

  public static final class Builder extends ar.b<CountedPayloadMessageI, CountedPayloadMessageI.Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Runtime operations of the message, selected by op.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int op, Object arg) {
    // Subtracting 1 turns ops 1 to 7 into cases 0 to 6, so op 6 returns DEFAULT_INSTANCE.
    switch (op - 1) {
      case 0:
        return initializedState;
      case 1:
        initializedState = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        {
          Object[] objects = new Object[] {
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new CountedPayloadMessageI();
      case 4:
        return new CountedPayloadMessageI.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cq<CountedPayloadMessageI> parser = PARSER;
          if (parser == null) {
            synchronized (CountedPayloadMessageI.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<CountedPayloadMessageI>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    // Ops below 1 or above 7 match no case and end here with an exception.
    throw new UnsupportedOperationException();
  }

  private static volatile cq<CountedPayloadMessageI> PARSER;
}
