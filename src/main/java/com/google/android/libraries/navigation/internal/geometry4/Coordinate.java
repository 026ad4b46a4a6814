/*
 * Carries a bit-field int plus three doubles named precision, latitude and longitude, with one
 * default instance built during class initialization and a parser created on first request. The
 * override of a(int, Object) shifts its selector down by one: selector 1 yields byte 1, 2 yields
 * null, 3 the inherited a's result for the default and an array, 4 a new instance, 5 a new
 * Builder, 6 the default and 7 the cached parser. Anything else throws.
 */
package com.google.android.libraries.navigation.internal.geometry4;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Coordinate extends ar<Coordinate, Coordinate.Builder> implements ci {
  public static final Coordinate defaultInstance;
  private static volatile cq<Coordinate> parser;
  public int bitField0_;
  public double precision_;
  public double latitude_;
  public double longitude_;

  static {
    Coordinate coordinate = new Coordinate();
    defaultInstance = coordinate;
    a(Coordinate.class, coordinate);
  }

  private Coordinate() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Generated-message operations, selected by number.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return a(defaultInstance, "", new Object[]{"", "", "", ""});
      case 3:
        return new Coordinate();
      case 4:
        return new com.google.android.libraries.navigation.internal.geometry4.Coordinate.Builder();
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked locking on the volatile field: the unlocked read serves the common case,
        // and the recheck under the class lock stops two racing threads from each storing their
        // own parser.
        cq<Coordinate> localParser = parser;
        if (localParser == null) {
          synchronized (Coordinate.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new ar.a_2<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends ar.b<Coordinate, com.google.android.libraries.navigation.internal.geometry4.Coordinate.Builder> implements ci {
    Builder() {
      super(Coordinate.defaultInstance);
    }
  }
}
