/*
 * Holds a flags int and float width and height, with a default instance that the static
 * initializer creates, stores, and then passes with the class to the inherited static a. Calls to
 * a(int, Object) pick an action by selector minus one, and any selector outside 1 to 7 ends in
 * UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.geometry4;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Dimensions extends ar<Dimensions, Dimensions.Builder> implements ci {
  public static final Dimensions defaultInstance;
  private static volatile cq<Dimensions> parser;
  public int flags_;
  public float width_;
  public float height_;

  static {
    Dimensions dimensions = new Dimensions();
    defaultInstance = dimensions;
    a(Dimensions.class, dimensions);
  }

  private Dimensions() {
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
        // Passes the default instance and an array whose three entries match the three instance
        // fields in count.
        return a(defaultInstance, "", new Object[]{"", "", ""});
      case 3:
        return new Dimensions();
      case 4:
        return new com.google.android.libraries.navigation.internal.geometry4.Dimensions.Builder();
      case 5:
        return defaultInstance;
      case 6:
        // Once a parser exists, every later caller receives that same object.
        cq<Dimensions> localParser = parser;
        if (localParser == null) {
          synchronized (Dimensions.class) {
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

  public static final class Builder extends ar.b<Dimensions, com.google.android.libraries.navigation.internal.geometry4.Dimensions.Builder> implements ci {
    Builder() {
      super(Dimensions.defaultInstance);
    }
  }
}
