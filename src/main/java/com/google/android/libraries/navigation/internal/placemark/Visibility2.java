/*
 * Holds a boolean active and an int count, which start as false and 0; Feature's message info
 * lists this class. a(int, Object) serves each operation code, builds PARSER lazily and starts
 * every VisibilityBuilder from DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Visibility2 extends ar<Visibility2, Visibility2.VisibilityBuilder>
    implements ci {

  private Visibility2() {}

  public boolean active;

  /**
   * Starts at 0, unlike the count field in Attribution, which starts at -1.
   */
  public int count;

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          cq<Visibility2> parser = PARSER;
          // Fast path: once PARSER is set, callers return it without taking the Visibility2.class
          // lock.
          if (parser == null) {
            synchronized (Visibility2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case 0: // memoized initialization state
        {
          // Constant 1, so no initialization flag is read or stored per instance.
          return (byte) 1;
        }
      case 1: // store memoized initialization state
        {
          return null;
        }
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "",
                "",
              };
          String info = "";
          return a(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        {
          return new Visibility2();
        }
      case 4: // new builder
        {
          return new VisibilityBuilder();
        }
    }
    throw new UnsupportedOperationException();
  }

  public static final Visibility2 DEFAULT_INSTANCE;

  static {
    Visibility2 defaultInstance = new Visibility2();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(Visibility2.class, defaultInstance);
  }

  private static volatile cq<Visibility2>
      PARSER;

  public static final class VisibilityBuilder extends
      ar.b<Visibility2, VisibilityBuilder> implements
      ci {
    /**
     * Package-private; within this file only case 4 of a(int, Object) calls it, and it seeds the
     * builder with DEFAULT_INSTANCE.
     */
    VisibilityBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
