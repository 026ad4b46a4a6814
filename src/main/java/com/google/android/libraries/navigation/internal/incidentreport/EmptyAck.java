/*
 * EmptyAck is a message type with no fields, so all of its behaviour comes from the inherited base
 * class through the dispatch method a. A single DEFAULT_INSTANCE is created and registered when
 * the class initializes, and it seeds every builder and the parser. The parser itself is created
 * only on the first request for selector 7.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

public final class EmptyAck extends com.google.android.libraries.navigation.internal.ahb.ar<EmptyAck, EmptyAck.EmptyAckBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
  private EmptyAck() {
  }

  @Override
  protected final java.lang.Object a(int i, java.lang.Object o) {
    // Selectors 1 to 7 map to cases 0 to 6, and any other value, including 0, throws
    // UnsupportedOperationException.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[0];
        java.lang.String info =
            "";
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new EmptyAck();
      case 4:
        return new EmptyAckBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        com.google.android.libraries.navigation.internal.ahb.cq<EmptyAck> parser = PARSER;
        // This is double-checked locking: once the volatile PARSER is set, callers skip the lock,
        // and the second read under the lock stops two racing threads from each creating a parser.
        if (parser == null) {
          synchronized (EmptyAck.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.android.libraries.navigation.internal.ahb.ar.a_2<EmptyAck>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new java.lang.UnsupportedOperationException();
    }
  }

  public static final class EmptyAckBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<EmptyAck, EmptyAckBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    EmptyAckBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final EmptyAck DEFAULT_INSTANCE;
  static {
    EmptyAck defaultInstance = new EmptyAck();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.libraries.navigation.internal.ahb.ar.a(EmptyAck.class, defaultInstance);
  }

  private static volatile com.google.android.libraries.navigation.internal.ahb.cq<EmptyAck> PARSER;
}
