/*
 * Defines a message type with no fields; a switches on its integer selector minus one to return a
 * marker byte, null, a value built from DEFAULT_INSTANCE, a new instance, a new Builder, the
 * default instance or the lazily created PARSER object.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMarkerMessage extends ar<EmptyMarkerMessage, EmptyMarkerMessage.Builder> implements ci {
  public static final EmptyMarkerMessage DEFAULT_INSTANCE;
  private static volatile cq<EmptyMarkerMessage> PARSER;

  private EmptyMarkerMessage() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int i, Object obj) {
    // i = 1 maps to case 0 and i = 7 to case 6; anything outside 1 to 7 throws
    // UnsupportedOperationException.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = new Object[0];
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new EmptyMarkerMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // A volatile read into a local, then a second read inside the class lock, lets only one
        // thread create and store the a_2 object.
        cq<EmptyMarkerMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMarkerMessage.class) {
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
    EmptyMarkerMessage emptyMarkerMessage = new EmptyMarkerMessage();
    DEFAULT_INSTANCE = emptyMarkerMessage;
    ar.a(EmptyMarkerMessage.class, emptyMarkerMessage);
  }

  public static final class Builder extends b<EmptyMarkerMessage, Builder> implements ci {
    Builder() {
      super(EmptyMarkerMessage.DEFAULT_INSTANCE);
    }
  }
}
