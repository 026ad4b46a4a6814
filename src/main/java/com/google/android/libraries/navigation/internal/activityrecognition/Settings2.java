/*
 * Carries an int version and a boolean enabled flag as a message type answering the runtime's
 * indexed requests in a(int, Object). DEFAULT_INSTANCE is created before the static block runs,
 * because static initializers execute in textual order, so the block registers a non-null instance
 * with ar.a.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

public final class Settings2 extends com.google.android.libraries.navigation.internal.ahb.ar<Settings2, Settings2.Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {
  public int version_;

  public boolean enabled_;

  private Settings2() {
  }

  public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Settings2, Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {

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
      // The array holds two entries, matching the two declared fields, and goes with
      // DEFAULT_INSTANCE to the inherited a helper.
      case 2: return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3: return new Settings2();
      case 4: return new Builder();
      case 5: return DEFAULT_INSTANCE;
      case 6: {
        com.google.android.libraries.navigation.internal.ahb.cq<Settings2> parser = PARSER;
        if (parser == null) {
          synchronized (Settings2.class) {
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

  /**
   * Volatile, so a thread reading it outside the lock in case 6 sees a parser fully constructed by
   * the thread that stored it.
   */
  private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Settings2> PARSER;

  public static final Settings2 DEFAULT_INSTANCE = new Settings2();

  static {
    com.google.android.libraries.navigation.internal.ahb.ar.a(Settings2.class, DEFAULT_INSTANCE);
  }
}
