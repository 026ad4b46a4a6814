/*
 * Declares a message with an int count and a payload whose class extends ar.c, whose Builder
 * extends ar.d and which implements ar.f, unlike the sibling messages built on ar and ar.b. The
 * static block builds DEFAULT_INSTANCE and passes it to the inherited a(Class, instance) before
 * any Builder exists, because each Builder hands it to its super constructor. Runtime callers go
 * through a(int, Object), which reads or records a state byte, or returns a new message, a
 * Builder, the default, or one shared PARSER.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ExtendableCountedPayloadMessageC extends ar.c<ExtendableCountedPayloadMessageC, ExtendableCountedPayloadMessageC.Builder> implements ar.f<ExtendableCountedPayloadMessageC, ExtendableCountedPayloadMessageC.Builder> {
  public int count;
  public av payload;
  /**
   * Holds 2 until op 2 stores 0 or 1; op 1 reports the current value.
   */
  private byte initializedState = 2;
  public static final ExtendableCountedPayloadMessageC DEFAULT_INSTANCE;
  static {
    ExtendableCountedPayloadMessageC defaultInstance = new ExtendableCountedPayloadMessageC();
    DEFAULT_INSTANCE = defaultInstance;
    a(ExtendableCountedPayloadMessageC.class, defaultInstance);
  }

  private ExtendableCountedPayloadMessageC() {}

  public static final class Builder extends ar.d<ExtendableCountedPayloadMessageC, ExtendableCountedPayloadMessageC.Builder> implements ar.f<ExtendableCountedPayloadMessageC, ExtendableCountedPayloadMessageC.Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Runtime operations of the message, selected by op.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int op, Object arg) {
    // Ops 1 to 7 map onto cases 0 to 6; any other op reaches the exception at the end.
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
        return new ExtendableCountedPayloadMessageC();
      case 4:
        return new ExtendableCountedPayloadMessageC.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Copies the volatile field to a local and checks it again under the class lock, so
          // racing callers all get the same PARSER.
          cq<ExtendableCountedPayloadMessageC> parser = PARSER;
          if (parser == null) {
            synchronized (ExtendableCountedPayloadMessageC.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<ExtendableCountedPayloadMessageC>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile cq<ExtendableCountedPayloadMessageC> PARSER;
}
