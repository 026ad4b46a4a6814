/*
 * Holds a latitude and longitude as two doubles, both 0.0 until set, and exposes creation,
 * building and parsing through one op-numbered dispatch method. A single default instance, made at
 * class load, backs the builder and the lazily created parser.
 */
package com.google.android.libraries.navigation.internal.geo;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LatLng2 extends ar<LatLng2, LatLng2.LatLngBuilder> implements ci {

  public double latitude;
  public double longitude;

  // Generated-message operations, selected by op.
  @Override
  protected final Object a(int op, Object arg) {
    // op is offset by one: op 1 returns the constant 1, op 7 returns the parser, and op 0 or any
    // op above 7 throws.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", ""};
        return a(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new LatLng2();
      case 4:
        return new LatLngBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq parser = PARSER;
        if (parser == null) {
          synchronized (LatLng2.class) {
            // Re-reading under the lock keeps two racing threads from storing different parsers.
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
  private LatLng2() {
  }

  public static final class LatLngBuilder extends ar.b<LatLng2, LatLngBuilder> implements ci {
    LatLngBuilder() {
      super(LatLng2.DEFAULT_INSTANCE);
    }
  }

  private static volatile cq<LatLng2> PARSER;
  public static final LatLng2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LatLng2();
    ar.a(LatLng2.class, DEFAULT_INSTANCE);
  }

}
