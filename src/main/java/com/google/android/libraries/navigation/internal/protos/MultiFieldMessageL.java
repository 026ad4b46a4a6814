/*
 * Declares a message with two int fields, a metadata field and an Object-typed data field, plus
 * the static members that create it and hand it out. DEFAULT_INSTANCE is built in the static block
 * and passed to the inherited a(Class, instance) before any Builder exists, since each Builder
 * gives it to its super constructor. Runtime calls funnel through a(int, Object), which reads or
 * records a state byte, or returns a new message, a Builder, the default, or a PARSER made on
 * first request.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class MultiFieldMessageL extends ar<MultiFieldMessageL, MultiFieldMessageL.Builder> implements ci {
  public int flags;
  public int kind;
  public av metadata;
  public Object data;
  /**
   * Holds 2 until op 2 overwrites it with 0 or 1.
   */
  private byte initializedState = 2;
  public static final MultiFieldMessageL DEFAULT_INSTANCE;
  static {
    MultiFieldMessageL defaultInstance = new MultiFieldMessageL();
    DEFAULT_INSTANCE = defaultInstance;
    a(MultiFieldMessageL.class, defaultInstance);
  }

  private MultiFieldMessageL() {}

  public static final class Builder extends ar.b<MultiFieldMessageL, MultiFieldMessageL.Builder> implements ci {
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
        // A null arg yields 0 and a non-null one yields 1, which op 1 later returns.
        initializedState = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new MultiFieldMessageL();
      case 4:
        return new MultiFieldMessageL.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cq<MultiFieldMessageL> parser = PARSER;
          if (parser == null) {
            synchronized (MultiFieldMessageL.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<MultiFieldMessageL>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    // Ops outside 1 to 7, such as 0 or 8, match no case and throw here.
    throw new UnsupportedOperationException();
  }

  private static volatile cq<MultiFieldMessageL> PARSER;
}
