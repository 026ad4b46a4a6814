/*
 * Declares a message with an int count and a payload, together with the static members that build
 * it and hand it out. DEFAULT_INSTANCE is created in the static block and given to the inherited
 * a(Class, instance); it must be set first because every Builder passes it to its super
 * constructor. All runtime requests arrive at a(int, Object), which caches a state byte or returns
 * a fresh message, a Builder, the default, or a PARSER object built once.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class CountedPayloadMessageD extends ar<CountedPayloadMessageD, CountedPayloadMessageD.Builder> implements ci {
  public int count;
  public av payload;
  /**
   * Only op 2 changes this byte, to 0 or 1; before that op 1 reports the starting value 2.
   */
  private byte initializedState = 2;
  public static final CountedPayloadMessageD DEFAULT_INSTANCE;
  static {
    CountedPayloadMessageD defaultInstance = new CountedPayloadMessageD();
    DEFAULT_INSTANCE = defaultInstance;
    a(CountedPayloadMessageD.class, defaultInstance);
  }

  private CountedPayloadMessageD() {}

  public static final class Builder extends ar.b<CountedPayloadMessageD, CountedPayloadMessageD.Builder> implements ci {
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
        return new CountedPayloadMessageD();
      case 4:
        return new CountedPayloadMessageD.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The volatile field is copied into a local and checked again inside the class lock, so
          // two threads that both see null still end up sharing one PARSER.
          cq<CountedPayloadMessageD> parser = PARSER;
          if (parser == null) {
            synchronized (CountedPayloadMessageD.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<CountedPayloadMessageD>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile cq<CountedPayloadMessageD> PARSER;
}
