/*
 * Declares a message with two int fields, a metadata field and an Object-typed data field, plus
 * the static members that create it and hand it out. DEFAULT_INSTANCE is built in the static block
 * and passed to the inherited a(Class, instance) before any Builder exists, since every Builder
 * gives it to its super constructor. Runtime requests pass through a(int, Object), which reads or
 * sets a state byte, or returns a new message, a Builder, the default, or one lazily created
 * PARSER.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class MultiFieldMessageG extends ar<MultiFieldMessageG, MultiFieldMessageG.Builder> implements ci {
  public int flags;
  public int kind;
  public av metadata;
  public Object data;
  /**
   * Starts at 2 and only op 2 replaces it, with 0 or 1.
   */
  private byte initializedState = 2;
  public static final MultiFieldMessageG DEFAULT_INSTANCE;
  static {
    MultiFieldMessageG defaultInstance = new MultiFieldMessageG();
    DEFAULT_INSTANCE = defaultInstance;
    a(MultiFieldMessageG.class, defaultInstance);
  }

  private MultiFieldMessageG() {}

  public static final class Builder extends ar.b<MultiFieldMessageG, MultiFieldMessageG.Builder> implements ci {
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
        // Null arg records 0, anything else records 1; op 1 returns the result.
        initializedState = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        {
          // Holds four entries and is handed with DEFAULT_INSTANCE to the inherited a(...), whose
          // result op 3 returns.
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new MultiFieldMessageG();
      case 4:
        return new MultiFieldMessageG.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cq<MultiFieldMessageG> parser = PARSER;
          if (parser == null) {
            synchronized (MultiFieldMessageG.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<MultiFieldMessageG>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile cq<MultiFieldMessageG> PARSER;
}
