/*
 * Holds three int components x, y and z and exposes them through a default instance, a Builder
 * seeded from that default, and one parser shared by all callers. The constructor is private, so
 * new objects come only from inside the class: through selector 4 of a(int, Object) or from that
 * default.
 */
package com.google.android.libraries.navigation.internal.geometry4;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Extent extends ar<Extent, Extent.Builder> implements ci {
  public static final Extent defaultInstance;
  private static volatile cq<Extent> parser;
  public int x_;
  public int y_;
  public int z_;

  static {
    Extent extent = new Extent();
    defaultInstance = extent;
    a(Extent.class, extent);
  }

  private Extent() {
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
        return a(defaultInstance, "", new Object[]{"", "", ""});
      case 3:
        return new Extent();
      case 4:
        return new com.google.android.libraries.navigation.internal.geometry4.Extent.Builder();
      case 5:
        return defaultInstance;
      case 6:
        cq<Extent> localParser = parser;
        if (localParser == null) {
          synchronized (Extent.class) {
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

  public static final class Builder extends ar.b<Extent, com.google.android.libraries.navigation.internal.geometry4.Extent.Builder> implements ci {
    Builder() {
      // Reading Extent.defaultInstance here runs Extent's static initializer if it has not run
      // yet, so a Builder never starts from a null default.
      super(Extent.defaultInstance);
    }
  }
}
