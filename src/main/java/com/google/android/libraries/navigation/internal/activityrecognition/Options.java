/*
 * Carries two boolean flags and an int level as a message type whose a(int, Object) hands the
 * runtime constants, new instances, a new Builder, DEFAULT_INSTANCE or a parser. The parser is
 * built once, on the first index-7 request, under a lock on Options.class and then returned to
 * every later caller.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

public final class Options extends com.google.android.libraries.navigation.internal.ahb.ar<Options, Options.Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {
  /**
   * All three fields are public and left unset by the constructor, so a new Options holds false,
   * false and 0 until assigned.
   */
  public boolean active_;

  public boolean visible_;

  public int level_;

  private Options() {
  }

  public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Options, Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Answers the generated-message runtime's requests by operation index.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3: return new Options();
      case 4: return new Builder();
      case 5: return DEFAULT_INSTANCE;
      case 6: {
        com.google.android.libraries.navigation.internal.ahb.cq<Options> parser = PARSER;
        // Reading PARSER into a local first means the common case, where a parser already exists,
        // costs one volatile read and takes no lock.
        if (parser == null) {
          synchronized (Options.class) {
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

  private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Options> PARSER;

  public static final Options DEFAULT_INSTANCE = new Options();

  static {
    com.google.android.libraries.navigation.internal.ahb.ar.a(Options.class, DEFAULT_INSTANCE);
  }
}
