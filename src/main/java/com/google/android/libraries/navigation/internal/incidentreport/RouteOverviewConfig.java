/*
 * Defines a route overview record made of booleans and int counters, together with the
 * OverviewStatus enum, whose numbers 0 to 3 map to four named statuses. forNumber converts an int
 * to a constant or null. internalValueMap returns OverviewStatusVerifier, which accepts exactly
 * the numbers forNumber knows, and that verifier is the last entry of the case 2 table. Generic
 * operations go through a(int, Object), and both case 5 and the Builder use the shared
 * defaultInstance.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RouteOverviewConfig extends ar<RouteOverviewConfig, RouteOverviewConfig.Builder> implements ci {

  private RouteOverviewConfig() {
  }
  public enum OverviewStatus implements az {
    UNKNOWN_BASEMAP_PHOTOS_ROUTE_OVERVIEW_STATUS(0),
    ALWAYS_SHOW(1),
    SEND_PIPE_METADATA(2),
    NEVER_SHOW(3);

    private final int number;

    @Override
    public final int a() {
      return this.number;
    }

    /**
     * Any value other than 0 to 3, such as 4 or -1, yields null.
     */
    public static OverviewStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_BASEMAP_PHOTOS_ROUTE_OVERVIEW_STATUS;
        case 1: return ALWAYS_SHOW;
        case 2: return SEND_PIPE_METADATA;
        case 3: return NEVER_SHOW;
        default: return null;
      }
    }

    public static bb internalValueMap() {
      return OverviewStatusVerifier.instance;
    }

    @Override
    public final String toString() {
      // Prints class name, identity hash and wire data; NEVER_SHOW, for example, ends with
      // number=3 name=NEVER_SHOW>.
      StringBuilder b = new StringBuilder("<");
      b.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      b.append(" number=").append(number);
      b.append(" name=").append(name());
      b.append('>');
      return b.toString();
    }

    private OverviewStatus(int value) {
      number = value;
    }
  }
  public boolean enabled;

  public boolean visible;

  public int sortOrder;

  public int count;

  public boolean pinned;

  public boolean dismissed;

  public boolean showAlways;

  public boolean sendMetadata;


  @Override
  protected final Object a(
      int method, Object arg0) {
    // Codes are shifted by one: method 1 gives the constant init byte 1, method 2 returns null,
    // and codes outside 1 to 7 throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects={"", "", "", "", "", "", "", "", OverviewStatus.internalValueMap()};
          return a(defaultInstance, "",objects);
        }
      case 3:
        return new RouteOverviewConfig();
      case 4:
        return new RouteOverviewConfig.Builder();
      case 5:
        return defaultInstance;
      case 6: {
        // Double-checked creation on the volatile field, so concurrent first callers end up with
        // the same parser.
        cq<RouteOverviewConfig> parser1 = parser;
        if (parser1 == null) {
          synchronized (RouteOverviewConfig.class) {
            parser1 = parser;
            if (parser1 == null) {
              parser = parser1 =
                  new ar.a_2(defaultInstance);
            }
          }
        }
        return parser1;
      }
      default:
        throw new UnsupportedOperationException();
      }
    }

  public static final class Builder extends ar.b<RouteOverviewConfig, RouteOverviewConfig.Builder> implements ci {
    Builder() {
      super(RouteOverviewConfig.defaultInstance);
    }
  }

  /**
   * Static initializers run in textual order, so this instance exists before the static block
   * below passes it on; parser stays null until case 6 first builds it.
   */
  public static final RouteOverviewConfig defaultInstance = new RouteOverviewConfig();

  static {
    ar.a(RouteOverviewConfig.class, defaultInstance);
  }

  private  static volatile cq<RouteOverviewConfig> parser;

}
