/*
 * Defines a message type with no fields; each operation is chosen in a by an integer one greater
 * than its case label, and cases 2, 5 and 6 all use DEFAULT_INSTANCE, which the static block sets
 * when the class is first initialized.
 */
package com.google.android.libraries.navigation.internal.marker2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class MarkerMessage extends ar<MarkerMessage, MarkerMessage.Builder> implements ci {
  public static final MarkerMessage DEFAULT_INSTANCE;
  private static volatile cq<MarkerMessage> PARSER;

  private MarkerMessage() {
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
        return new MarkerMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Reads the volatile field once into a local, takes the class lock only while it is still
        // null, and re-checks under the lock, so threads racing here all end up with the single
        // a_2 object stored first.
        cq<MarkerMessage> parser = PARSER;
        if (parser == null) {
          synchronized (MarkerMessage.class) {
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
    MarkerMessage markerMessage = new MarkerMessage();
    DEFAULT_INSTANCE = markerMessage;
    ar.a(MarkerMessage.class, markerMessage);
  }

  public static final class Builder extends b<MarkerMessage, Builder> implements ci {
    Builder() {
      super(MarkerMessage.DEFAULT_INSTANCE);
    }
  }
}
