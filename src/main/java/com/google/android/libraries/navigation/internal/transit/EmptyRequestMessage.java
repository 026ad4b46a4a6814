/*
 * Defines a message type with no fields; its one shared DEFAULT_INSTANCE is created by the static
 * block, returned by case 5 of a, passed to the a_2 constructor in case 6 and used as the starting
 * value of every Builder.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyRequestMessage extends ar<EmptyRequestMessage, EmptyRequestMessage.Builder> implements ci {
  public static final EmptyRequestMessage DEFAULT_INSTANCE;
  private static volatile cq<EmptyRequestMessage> PARSER;

  private EmptyRequestMessage() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int i, Object obj) {
    // obj is never read; cases 3 and 4 return a new object on each call, while cases 5 and 6
    // return shared ones.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = new Object[0];
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new EmptyRequestMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<EmptyRequestMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyRequestMessage.class) {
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
    EmptyRequestMessage emptyRequestMessage = new EmptyRequestMessage();
    DEFAULT_INSTANCE = emptyRequestMessage;
    ar.a(EmptyRequestMessage.class, emptyRequestMessage);
  }

  /**
   * The constructor is package-private; within this file only case 4 of a calls it.
   */
  public static final class Builder extends b<EmptyRequestMessage, Builder> implements ci {
    Builder() {
      super(EmptyRequestMessage.DEFAULT_INSTANCE);
    }
  }
}
