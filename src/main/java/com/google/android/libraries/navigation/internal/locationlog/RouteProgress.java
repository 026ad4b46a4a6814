/*
 * Declares a message class for route progress: one LocationUpdate, lists of
 * Telemetry.TelemetryEntry segment states and ClientConfig records, and a bitField0_ int. The
 * lists start on the shared cu.b object and locationUpdate_ starts null. A single DEFAULT_INSTANCE
 * built in the static block seeds builders and the lazily created parser. a(int, Object) selects
 * the operation from numbers 1 to 7.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class RouteProgress
    extends ar<RouteProgress, RouteProgress.RouteProgressBuilder>
    implements ci {
  private RouteProgress() {
  }
  public int bitField0_;
  public LocationUpdate locationUpdate_;
  public bh<Telemetry.TelemetryEntry> segmentStates_ =
      (bh<Telemetry.TelemetryEntry>) (bh) cu.b;
  public bh<ClientConfig> clientConfigs_ = (bh<ClientConfig>) (bh) cu.b;
  public static final RouteProgress DEFAULT_INSTANCE;
  static {
    RouteProgress defaultInstance = new RouteProgress();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(
        RouteProgress.class, defaultInstance);
  }

  public static final class RouteProgressBuilder extends
      ar.b<
        RouteProgress, RouteProgressBuilder> implements ci {
    RouteProgressBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Message runtime hook; the operation numbers start at one.
  @Override
  protected final Object a(
      int method, Object arg) {
    // arg is not read by any case; only the operation number decides the result.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Six entries, including class literals for TelemetryEntry and ClientConfig, the same
        // types as the two list fields' elements and in the same order as those fields.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          Telemetry.TelemetryEntry.class,
          "",
          ClientConfig.class
        };
        String info =
            "";
        return a(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new RouteProgress();
      case 4:
        return new RouteProgressBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<RouteProgress> parser = PARSER;
        if (parser == null) {
          synchronized (RouteProgress.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<RouteProgress>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile cq<RouteProgress> PARSER;
}
