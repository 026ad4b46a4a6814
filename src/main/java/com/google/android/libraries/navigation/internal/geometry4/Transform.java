/*
 * Groups a Coordinate position, an Orientation rotation, an Extent scale, a float alpha and a
 * Dimensions bounds with a bit-field int, and is the one type here that nests the other geometry
 * messages. Its default instance and its parser, created on first request and then cached, work as
 * in those nested types, and a(int, Object) throws for selectors outside 1 to 7.
 */
package com.google.android.libraries.navigation.internal.geometry4;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Transform extends ar<Transform, Transform.Builder> implements ci {
  public static final Transform defaultInstance;
  private static volatile cq<Transform> parser;
  public int bitField0_;
  /**
   * The private constructor assigns none of these references, so a new instance holds Java's
   * default null in each until they are set elsewhere.
   */
  public Coordinate position_;
  public Orientation rotation_;
  public Extent scale_;
  public float alpha_;
  public Dimensions bounds_;

  static {
    Transform transform = new Transform();
    defaultInstance = transform;
    a(Transform.class, transform);
  }

  private Transform() {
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
        // The array has six entries, matching the six instance fields from bitField0_ through
        // bounds_.
        return a(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
      case 3:
        return new Transform();
      case 4:
        return new com.google.android.libraries.navigation.internal.geometry4.Transform.Builder();
      case 5:
        return defaultInstance;
      case 6:
        cq<Transform> localParser = parser;
        if (localParser == null) {
          synchronized (Transform.class) {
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

  public static final class Builder extends ar.b<Transform, com.google.android.libraries.navigation.internal.geometry4.Transform.Builder> implements ci {
    Builder() {
      super(Transform.defaultInstance);
    }
  }
}
