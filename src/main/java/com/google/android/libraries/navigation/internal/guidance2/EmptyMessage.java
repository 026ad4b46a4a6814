/*
 * Defines a message with no fields, so its message-info array is empty. The static block creates
 * the single default instance and passes it to ar.a, and Builder starts from that instance. a(int,
 * Object) dispatches on method - 1; case 6 builds one parser from the default instance under the
 * class lock and caches it in the volatile field for later calls.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage extends ar<EmptyMessage, EmptyMessage.Builder> implements ci {

  public static final EmptyMessage defaultInstance;
  private static volatile cq<EmptyMessage> parser;

  static {
    EmptyMessage instance = new EmptyMessage();
    defaultInstance = instance;
    ar.a(EmptyMessage.class, instance);
  }

  @Override
  protected final Object a(int method, Object obj) {
    // Operation index: 0 initialized flag, 1 store flag, 2 message info, 3 new instance,
    // 4 new builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 0:
        // Always 1, and case 1 discards its argument, since there is no memoized flag to store.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // No field entries, so the array passed along has length zero.
        return a(defaultInstance, "", new Object[0]);
      case 3:
        return new EmptyMessage();
      case 4:
        return new Builder();
      case 5:
        return defaultInstance;
      case 6:
        cq result;
        cq parser2 = parser;
        if (parser2 != null) {
          // Once cached, the parser is returned without locking.
          return parser2;
        }
        synchronized (EmptyMessage.class) {
          cq parser3 = parser;
          if (parser3 != null) {
            result = parser3;
          } else {
            result = new ar.a_2<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private EmptyMessage() {}

  public static final class Builder extends ar.b<EmptyMessage, Builder> implements ci {
    Builder() {
      super(EmptyMessage.defaultInstance);
    }
  }
}
