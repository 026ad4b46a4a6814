/*
 * Defines a message type with no fields whose behaviour is answering the runtime's indexed
 * requests in a(int, Object) with constants, a fresh instance, a new Builder, the shared
 * DEFAULT_INSTANCE or a parser built on first request. The static block registers DEFAULT_INSTANCE
 * with ar.a during class initialization, and both the Builder constructor and the parser are
 * seeded with that same instance.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

/**
 * An empty proto message.
 */
public final class EmptyMessage4 extends com.google.android.libraries.navigation.internal.ahb.ar<EmptyMessage4, EmptyMessage4.Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {
  private EmptyMessage4() {
  }

  public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<EmptyMessage4, Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Answers the generated-message runtime's requests by operation index.
  @Override
  protected final Object a(int method, Object arg0) {
    // The index is shifted down by one, so index 1 lands on case 0 and index 7 on case 6; any
    // index outside 1 to 7, such as 0 or 8, matches no case and reaches the
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return a(DEFAULT_INSTANCE, "", new Object[]{});
      case 3: return new EmptyMessage4();
      case 4: return new Builder();
      case 5: return DEFAULT_INSTANCE;
      case 6: {
        com.google.android.libraries.navigation.internal.ahb.cq<EmptyMessage4> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage4.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.android.libraries.navigation.internal.ahb.cq<EmptyMessage4> PARSER;

  public static final EmptyMessage4 DEFAULT_INSTANCE = new EmptyMessage4();

  static {
    com.google.android.libraries.navigation.internal.ahb.ar.a(EmptyMessage4.class, DEFAULT_INSTANCE);
  }
}
