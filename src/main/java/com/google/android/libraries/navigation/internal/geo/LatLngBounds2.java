/*
 * Holds a bounding box as four doubles, the minimum and maximum latitude and longitude, all 0.0 on
 * a fresh instance. Creation, building and parsing go through one op-numbered dispatch method
 * backed by a single default instance made at class load.
 */
package com.google.android.libraries.navigation.internal.geo;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LatLngBounds2 extends ar<LatLngBounds2, LatLngBounds2.LatLngBoundsBuilder> implements ci {

  public double minLatitude;
  public double minLongitude;
  public double maxLatitude;
  public double maxLongitude;

  // Generated-message operations, selected by op.
  @Override
  protected final Object a(int op, Object arg) {
    switch (op - 1) {
      case 0:
        // Case 0 (op 1) reports the constant 1 whatever the field values are, and case 1 ignores
        // its argument.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", "", ""};
        return a(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new LatLngBounds2();
      case 4:
        return new LatLngBoundsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq parser = PARSER;
        if (parser == null) {
          synchronized (LatLngBounds2.class) {
            // PARSER is volatile and checked twice, so at most one parser is stored and later
            // callers skip the lock.
            parser = PARSER;
            if (parser == null) {
              parser =
                  new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
  private LatLngBounds2() {
  }

  public static final class LatLngBoundsBuilder extends ar.b<LatLngBounds2, LatLngBoundsBuilder> implements ci {
    LatLngBoundsBuilder() {
      super(LatLngBounds2.DEFAULT_INSTANCE);
    }
  }

  private static volatile cq<LatLngBounds2> PARSER;
  public static final LatLngBounds2 DEFAULT_INSTANCE;
  static {
    // The default must exist before ar.a is called with it, since the dispatch method and every
    // builder refer to it.
    DEFAULT_INSTANCE = new LatLngBounds2();
    ar.a(LatLngBounds2.class, DEFAULT_INSTANCE);
  }

}
