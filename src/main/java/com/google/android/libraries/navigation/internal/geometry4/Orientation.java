/*
 * Holds a flags int and float yaw, pitch and roll, laid out like its sibling geometry classes: a
 * default instance set up in a static block, a private constructor, a selector-driven a(int,
 * Object) and a nested Builder. The parser field starts null and is filled at most once, on the
 * first call with selector 7.
 */
package com.google.android.libraries.navigation.internal.geometry4;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Orientation extends ar<Orientation, Orientation.Builder> implements ci {
  public static final Orientation defaultInstance;
  private static volatile cq<Orientation> parser;
  public int flags_;
  public float yaw_;
  public float pitch_;
  public float roll_;

  static {
    Orientation orientation = new Orientation();
    defaultInstance = orientation;
    // Runs after the field assignment, so the instance handed to the inherited static a is the
    // same one later returned for selector 6.
    a(Orientation.class, orientation);
  }

  private Orientation() {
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
        return new Orientation();
      case 4:
        return new com.google.android.libraries.navigation.internal.geometry4.Orientation.Builder();
      case 5:
        return defaultInstance;
      case 6:
        cq<Orientation> localParser = parser;
        if (localParser == null) {
          synchronized (Orientation.class) {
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

  public static final class Builder extends ar.b<Orientation, com.google.android.libraries.navigation.internal.geometry4.Orientation.Builder> implements ci {
    Builder() {
      super(Orientation.defaultInstance);
    }
  }
}
