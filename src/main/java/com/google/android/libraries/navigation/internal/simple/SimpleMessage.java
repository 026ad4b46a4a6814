/*
 * Defines a message type with no fields whose operations are selected in a by an integer offset by
 * one; the static block creates DEFAULT_INSTANCE and hands it with the class to ar.a before any
 * Builder can be built from it.
 */
package com.google.android.libraries.navigation.internal.simple;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SimpleMessage extends ar<SimpleMessage, SimpleMessage.Builder> implements ci {
  public static final SimpleMessage DEFAULT_INSTANCE;
  private static volatile cq<SimpleMessage> PARSER;

  private SimpleMessage() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = new Object[0];
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new SimpleMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<SimpleMessage> parser = PARSER;
        // Only callers that still see null take the lock; once PARSER is set, later calls return
        // it without synchronizing.
        if (parser == null) {
          synchronized (SimpleMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // The field is assigned before ar.a is called, so DEFAULT_INSTANCE is already set by the time
    // that call runs.
    SimpleMessage simpleMessage = new SimpleMessage();
    DEFAULT_INSTANCE = simpleMessage;
    ar.a(SimpleMessage.class, simpleMessage);
  }

  public static final class Builder extends b<SimpleMessage, Builder> implements ci {
    Builder() {
      super(SimpleMessage.DEFAULT_INSTANCE);
    }
  }
}
