/*
 * EmptyResponse is a message type with no fields, built on the same pattern as EmptyAck and
 * EmptyRequest. It has a dispatch method a, a builder seeded with DEFAULT_INSTANCE, a static block
 * that registers that instance, and a parser created lazily.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

public final class EmptyResponse extends com.google.android.libraries.navigation.internal.ahb.ar<EmptyResponse, EmptyResponse.EmptyResponseBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
  private EmptyResponse() {
  }

  @Override
  protected final java.lang.Object a(int i, java.lang.Object o) {
    // Subtracting 1 turns selectors 1 to 7 into cases 0 to 6; case 2 passes the default instance
    // and a zero-length object array to the inherited a, and anything outside 1 to 7 throws.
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
        return new EmptyResponse();
      case 4:
        return new EmptyResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        com.google.android.libraries.navigation.internal.ahb.cq<EmptyResponse> parser = PARSER;
        // The unlocked read of the volatile PARSER avoids locking after the first call, and the
        // re-read inside synchronized stops two threads from both installing a parser.
        if (parser == null) {
          synchronized (EmptyResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.android.libraries.navigation.internal.ahb.ar.a_2<EmptyResponse>(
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

  public static final class EmptyResponseBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<EmptyResponse, EmptyResponseBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    EmptyResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  public static final EmptyResponse DEFAULT_INSTANCE;
  static {
    EmptyResponse defaultInstance = new EmptyResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.libraries.navigation.internal.ahb.ar.a(
        EmptyResponse.class, defaultInstance);
  }

  private static volatile com.google.android.libraries.navigation.internal.ahb.cq<EmptyResponse> PARSER;

}
