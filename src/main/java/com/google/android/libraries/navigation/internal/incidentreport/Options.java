/*
 * Options is a message holding two boolean flags and a long timestamp. It follows the same pattern
 * as the other message types here: the dispatch method a, a builder seeded with DEFAULT_INSTANCE,
 * a static block that registers the default instance, and a parser created lazily.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

public final class Options extends com.google.android.libraries.navigation.internal.ahb.ar<Options, Options.OptionsBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
  /**
   * The constructor sets nothing, so a fresh Options has enabled and active set to false and
   * timestamp set to 0.
   */
  private Options() {
  }

  public int bitField0;
  public boolean enabled;
  public boolean active;
  public long timestamp;

  @Override
  protected final java.lang.Object a(int i, java.lang.Object o) {
    // Selector i is shifted down by one, so 1 through 7 reach cases 0 through 6. Case 2 gives the
    // inherited a the default instance with the four-entry array, and any other selector throws.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {
          "",
          "",
          "",
          "",
        };
        java.lang.String info =
            "";
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Options();
      case 4:
        return new OptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        com.google.android.libraries.navigation.internal.ahb.cq<Options> parser = PARSER;
        if (parser == null) {
          // The class lock is taken only while PARSER is still null, and the volatile field makes
          // the finished parser visible to other threads.
          synchronized (Options.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.android.libraries.navigation.internal.ahb.ar.a_2<Options>(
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

  public static final class OptionsBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Options, OptionsBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    OptionsBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final Options DEFAULT_INSTANCE;
  static {
    Options defaultInstance = new Options();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.libraries.navigation.internal.ahb.ar.a(Options.class, defaultInstance);
  }

  private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Options> PARSER;
}
