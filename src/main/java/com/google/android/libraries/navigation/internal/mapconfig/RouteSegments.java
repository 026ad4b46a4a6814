/*
 * Holds a segment count, a starting NameEntry and a list of string ids, and publishes
 * routeExtension, which links MapExportRequest's default instance to this type. Class loading
 * first registers the default instance and then builds the extension. The numbered switch returns
 * new instances, builders, the shared default or the parser, which is created only once.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class RouteSegments extends ar<
    RouteSegments, RouteSegments.Builder>
    implements ci {
  private static volatile cq<RouteSegments> PARSER;
  public static final RouteSegments DEFAULT_INSTANCE = new RouteSegments();
  public static final ar.h<
      MapExportRequest, RouteSegments> routeExtension;
  public int segmentCount;
  public NameEntry start;
  /**
   * Starts as the shared cu.b value, cast through the raw bh type to bh<String>. The cast is
   * unchecked, so the compiler does not verify the element type.
   */
  public bh<String> segmentIds_ =
      (bh<String>) (bh) cu.b;

  static {
    ar.a(RouteSegments.class, DEFAULT_INSTANCE);
    routeExtension = ar.a(
          MapExportRequest.DEFAULT_INSTANCE,
          DEFAULT_INSTANCE,
          DEFAULT_INSTANCE,
          null,
          229260082,
          ek.MESSAGE,
          RouteSegments.class);
  }

  private RouteSegments() {
  }

  // Operation switch invoked by the message runtime; operations are numbered from one.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // A constant 1; this type keeps no initialization byte, so case 1 just returns null.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
        };
        String info =
            "";
        return a(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new RouteSegments();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Reading the volatile field once into a local saves a second volatile read on the common
        // path, where the parser already exists.
        cq parser = PARSER;
        if (parser == null) {
            synchronized (RouteSegments.class) {
            parser = PARSER;
            if (parser == null) {
                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends
      ar.b<RouteSegments, Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
