/*
 * Defines a message type with no fields whose behavior lives in the single override a(int,
 * Object). Each supported operation number yields a fixed answer: a new instance, a new builder,
 * the shared default instance, or a parser built on the first request. The static block creates
 * DEFAULT_INSTANCE when the class is initialized, and every EmptyMessageBuilder is constructed
 * from that same instance.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage extends ar<EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements ci {
  /** Пустое сообщение. */
  public static final EmptyMessage DEFAULT_INSTANCE;
  /**
   * Volatile, so a thread that reads a non-null value also sees the parser fully constructed; it
   * stays null until the first parser request.
   */
  private static volatile cq<EmptyMessage> PARSER;
  private EmptyMessage() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // 0, 1: memoized initialization; 2: message info; 3: new instance; 4: new builder; 5: default instance; 6: parser
    switch (method - 1) {
      case 0:
        return (byte)1;
      case 1:
        return null;
      case 2: {
        final Object[] objects = new Object[0];
        final String info =
            ""
            ;
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new EmptyMessage();
      case 4:
        return new EmptyMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<EmptyMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ar.a_2<EmptyMessage>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    // Reached for any number outside 1 to 7: 0 becomes case -1 and 8 becomes case 7, and no case
    // matches either.
    throw new UnsupportedOperationException();
  }
  static {
    final EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(EmptyMessage.class, defaultInstance);
  }
  public static final class EmptyMessageBuilder
  extends ar.b<EmptyMessage, EmptyMessageBuilder>
  implements ci {
    EmptyMessageBuilder() {
      super(EmptyMessage.DEFAULT_INSTANCE);
    }
  }
}
