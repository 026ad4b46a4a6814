/*
 * Stores a pair of int values, x and y, both 0 by default. a(int, Object) maps each one-based
 * operation code to a result: the shared DEFAULT_INSTANCE, a parser created once under the class
 * lock, a constant initialization byte, message info built from DEFAULT_INSTANCE, or a fresh
 * Coordinate or CoordinateBuilder.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Coordinate extends ar<Coordinate, Coordinate.CoordinateBuilder>
    implements ci {

  private Coordinate() {}

  public int x;

  public int y;

  @Override
  protected final Object a(int i, Object o) {
    // Subtracting one turns code 4 into case 3, which returns a new zeroed Coordinate, and turns
    // code 5 into case 4, which returns a new builder.
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          cq<Coordinate> parser = PARSER;
          if (parser == null) {
            synchronized (Coordinate.class) {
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
          return new Coordinate();
        }
      case 4: // new builder
        {
          return new CoordinateBuilder();
        }
    }
    throw new UnsupportedOperationException();
  }

  public static final Coordinate DEFAULT_INSTANCE;

  static {
    Coordinate defaultInstance = new Coordinate();
    DEFAULT_INSTANCE = defaultInstance;
    // The object stored in DEFAULT_INSTANCE is the one passed to ar.a, so case 5 and every builder
    // use that single instance.
    ar.a(Coordinate.class, defaultInstance);
  }

  private static volatile cq<Coordinate>
      PARSER;

  public static final class CoordinateBuilder extends
      ar.b<Coordinate, CoordinateBuilder> implements
      ci {
    CoordinateBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
