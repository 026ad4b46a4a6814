/*
 * Declares a message type with no fields, plus the static members that create it and hand it out.
 * The static block builds DEFAULT_INSTANCE and passes it to the inherited a(Class, instance)
 * before any Builder can exist, because each Builder gives it to its super constructor. Runtime
 * requests go through a(int, Object), which returns a new message, a Builder, the default, or one
 * lazily built PARSER.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class NoFieldMessage extends ar<NoFieldMessage, NoFieldMessage.Builder> implements ci {
  public static final NoFieldMessage DEFAULT_INSTANCE;
  static {
    NoFieldMessage defaultInstance = new NoFieldMessage();
    DEFAULT_INSTANCE = defaultInstance;
    a(NoFieldMessage.class, defaultInstance);
  }

  private NoFieldMessage() {}

  public static final class Builder extends ar.b<NoFieldMessage, NoFieldMessage.Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Runtime operations of the message, selected by op.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int op, Object arg) {
    // Ops 1 to 7 map to cases 0 to 6; op 1 always answers 1, op 2 stores nothing, and op 3 passes
    // an empty array.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[0];
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new NoFieldMessage();
      case 4:
        return new NoFieldMessage.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cq<NoFieldMessage> parser = PARSER;
          if (parser == null) {
            synchronized (NoFieldMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<NoFieldMessage>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile cq<NoFieldMessage> PARSER;
}
