/*
 * Declares a message with two int fields, a metadata field and an Object-typed data field, plus
 * the static members that create it and hand it out. The static block sets DEFAULT_INSTANCE before
 * passing it to the inherited a(Class, instance), and every Builder depends on it through its
 * super constructor. Callers reach each runtime operation through a(int, Object), which keeps a
 * state byte for ops 1 and 2 and otherwise returns a new message, a Builder, the default, or a
 * single shared PARSER.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class MultiFieldMessageK extends ar<MultiFieldMessageK, MultiFieldMessageK.Builder> implements ci {
  public int flags;
  public int kind;
  public av metadata;
  public Object data;
  /**
   * Begins at 2 and becomes 0 or 1 once op 2 runs.
   */
  private byte initializedState = 2;
  public static final MultiFieldMessageK DEFAULT_INSTANCE;
  static {
    MultiFieldMessageK defaultInstance = new MultiFieldMessageK();
    DEFAULT_INSTANCE = defaultInstance;
    a(MultiFieldMessageK.class, defaultInstance);
  }

  private MultiFieldMessageK() {}

  public static final class Builder extends ar.b<MultiFieldMessageK, MultiFieldMessageK.Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Runtime operations of the message, selected by op.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int op, Object arg) {
    // Subtracting 1 maps ops 1 to 7 to cases 0 to 6, so op 5 reaches case 4 and returns a new
    // Builder.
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
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new MultiFieldMessageK();
      case 4:
        return new MultiFieldMessageK.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // The local copy plus the second check under the class lock ensure two threads that both
          // see null still store one PARSER.
          cq<MultiFieldMessageK> parser = PARSER;
          if (parser == null) {
            synchronized (MultiFieldMessageK.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<MultiFieldMessageK>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile cq<MultiFieldMessageK> PARSER;
}
