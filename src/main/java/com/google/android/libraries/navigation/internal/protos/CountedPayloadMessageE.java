/*
 * Declares a message with an int count and a payload, and the static members that create it and
 * hand it out. The static block sets DEFAULT_INSTANCE before passing it to the inherited a(Class,
 * instance), and each Builder relies on that instance through its super constructor. Callers reach
 * every runtime operation through a(int, Object), which keeps a one-byte state for ops 1 and 2 and
 * otherwise returns a new message, a Builder, the default, or a single shared PARSER.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class CountedPayloadMessageE extends ar<CountedPayloadMessageE, CountedPayloadMessageE.Builder> implements ci {
  public int count;
  public av payload;
  /**
   * Begins at 2; op 2 replaces it with 0 or 1.
   */
  private byte initializedState = 2;
  public static final CountedPayloadMessageE DEFAULT_INSTANCE;
  static {
    CountedPayloadMessageE defaultInstance = new CountedPayloadMessageE();
    DEFAULT_INSTANCE = defaultInstance;
    a(CountedPayloadMessageE.class, defaultInstance);
  }

  private CountedPayloadMessageE() {}

  public static final class Builder extends ar.b<CountedPayloadMessageE, CountedPayloadMessageE.Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Runtime operations of the message, selected by op.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return initializedState;
      case 1:
        // A null arg records 0 and any other arg records 1, which op 1 then returns.
        initializedState = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        {
          // Builds a two-entry array and hands it with DEFAULT_INSTANCE to the inherited a(...);
          // op 3 returns whatever that call yields.
          Object[] objects = new Object[] {
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new CountedPayloadMessageE();
      case 4:
        return new CountedPayloadMessageE.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cq<CountedPayloadMessageE> parser = PARSER;
          if (parser == null) {
            synchronized (CountedPayloadMessageE.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<CountedPayloadMessageE>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile cq<CountedPayloadMessageE> PARSER;
}
