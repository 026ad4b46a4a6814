/*
 * Landmark is a value type with an int version_ and a DataPoint imageInfo_, and everything beyond
 * field access goes through the numbered method a. That method creates fresh instances and
 * builders, returns the shared default, or hands out the parser. The default instance is built and
 * registered with ar once, when the class loads, and each LandmarkBuilder starts from it. A parser
 * is created on first request and reused afterwards. Landmark keeps no initialization state: case
 * 0 returns the constant 1, and case 1 returns null whatever its argument.
 */
package com.google.android.libraries.navigation.internal.routes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.data.DataPoints.DataPoint;

public final class Landmarks {

  public static final class Landmark extends ar<
      Landmark, Landmark.LandmarkBuilder> implements ci {
    private static volatile cq<Landmark> PARSER;

    public int version_;

    public DataPoint imageInfo_;

    private Landmark() {
    }
    public static final class LandmarkBuilder extends b<
        Landmark, LandmarkBuilder> implements ci {
      LandmarkBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // The runtime selects the requested operation by number, counted from 1.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(
        int method,
        Object arg0) {
      // Operation numbers 1 to 7 map to cases 0 to 6, and any other number, including 0, reaches
      // the exception after the switch.
      switch (method - 1) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          Object[] objects = new Object[] {
              "",
              "",
          };
          String info =
              "";
          return a(
              DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new Landmark();
        }
        case 4: {
          return new LandmarkBuilder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          cq<Landmark> parser = PARSER;
          if (parser == null) {
            synchronized (Landmark.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new a_2<
                        Landmark>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final Landmark DEFAULT_INSTANCE;
    static {
      Landmark defaultInstance = new Landmark();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(Landmark.class, defaultInstance);
    }

  }
}
