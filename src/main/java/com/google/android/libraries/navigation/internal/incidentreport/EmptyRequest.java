/*
 * EmptyRequest is a message type with no fields and follows the same pattern as EmptyAck. The
 * dispatch method a answers selectors 1 to 7, the builder starts from DEFAULT_INSTANCE, the static
 * block creates and registers that instance, and the parser is created lazily.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

public final class EmptyRequest extends com.google.android.libraries.navigation.internal.ahb.ar<EmptyRequest, EmptyRequest.EmptyRequestBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
  private EmptyRequest() {
  }

  @Override
  protected final java.lang.Object a(int i, java.lang.Object o) {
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
        return new EmptyRequest();
      // Selector 5 returns a fresh builder and selector 4 a fresh message on every call, while
      // selector 6 returns the one shared default each time.
      case 4:
        return new EmptyRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        com.google.android.libraries.navigation.internal.ahb.cq<EmptyRequest> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.android.libraries.navigation.internal.ahb.ar.a_2<EmptyRequest>(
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

  public static final class EmptyRequestBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<EmptyRequest, EmptyRequestBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    EmptyRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final EmptyRequest DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is assigned before the call to ar.a, so it is already set if that call
    // reaches back into this class; builders created later also rely on it being set.
    EmptyRequest defaultInstance = new EmptyRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.libraries.navigation.internal.ahb.ar.a(EmptyRequest.class, defaultInstance);
  }

  private static volatile com.google.android.libraries.navigation.internal.ahb.cq<EmptyRequest> PARSER;
}
