/*
 * Defines a message type with no fields whose behaviour sits in one method, a, which picks an
 * operation by an integer selector and returns a marker byte, null, a result built from
 * DEFAULT_INSTANCE, a new instance, a new Builder, the shared default instance, or the lazily
 * cached PARSER object. The static block sets DEFAULT_INSTANCE, which every Builder starts from.
 */
package com.google.android.libraries.navigation.internal.empty;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage extends ar<EmptyMessage, EmptyMessage.Builder> implements ci {
  public static final EmptyMessage DEFAULT_INSTANCE;
  private static volatile cq<EmptyMessage> PARSER;

  private EmptyMessage() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int i, Object obj) {
    // The selector is offset by one, so i = 1 reaches case 0 and i = 7 reaches case 6; i = 0 or i
    // = 8 lands in default and throws. obj is never read.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = new Object[0];
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new EmptyMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<EmptyMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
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
    EmptyMessage emptyMessage = new EmptyMessage();
    DEFAULT_INSTANCE = emptyMessage;
    ar.a(EmptyMessage.class, emptyMessage);
  }

  public static final class Builder extends b<EmptyMessage, Builder> implements ci {
    Builder() {
      super(EmptyMessage.DEFAULT_INSTANCE);
    }
  }
}
