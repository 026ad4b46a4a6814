/*
 * Defines a route feature record holding a tier number, a list of ConfigEntry values and a list of
 * MapFact records, plus two enums that map wire numbers to named constants. Each enum's forNumber
 * turns an int into a constant or null. Its internalValueMap hands out a verifier that accepts
 * exactly the numbers forNumber recognizes, and the outer class and MapFact place those verifiers
 * in their case 2 tables. Both record classes share the same operation-code dispatch in a(int,
 * Object), including a parser built once under the class lock.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.mapconfig.ConfigEntry;

public final class RouteFeatureConfig extends ar<RouteFeatureConfig, RouteFeatureConfig.Builder> implements ci {

  public static final class Builder extends ar.b<RouteFeatureConfig, RouteFeatureConfig.Builder> implements ci {
    Builder() {
      super(RouteFeatureConfig.defaultInstance);
    }
  }

  public static final RouteFeatureConfig defaultInstance = new RouteFeatureConfig();

  static {
    ar.a(RouteFeatureConfig.class, defaultInstance);
  }

  private  static volatile cq<RouteFeatureConfig> parser;

  public int bitField;

  /**
   * Stored as a raw int, so any number can sit here; Tier.forNumber(tier) gives the constant, or
   * null for values such as 5.
   */
  public int tier;

  public bh<ConfigEntry> entries = (bh<ConfigEntry>) (bh) cu.b;

  public bh<MapFact> mapFacts = (bh<MapFact>) (bh) cu.b;

  private RouteFeatureConfig() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Cases 0 and 1 keep no init state: case 0 always reports 1, and case 1 returns null without
    // side effects.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          // The table carries the Tier verifier together with the element classes of both lists.
          Object[] objects={"", "", Tier.internalValueMap(), "", ConfigEntry.class, "", MapFact.class};
          return a(defaultInstance, "", objects);
        }
      case 3:
        return new RouteFeatureConfig();
      case 4:
        return new RouteFeatureConfig.Builder();
      case 5:
        return defaultInstance;
      case 6: {
        // Reading the volatile field again inside the lock ensures only one thread builds the
        // parser; every later call returns it without locking.
        cq<RouteFeatureConfig> parser1 = parser;
        if (parser1 == null) {
          synchronized (RouteFeatureConfig.class) {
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

  /**
   * A nested record holding one fact kind as a raw int, whose case 2 table references the
   * FactsType verifier.
   */
  public static final class MapFact extends ar<MapFact, MapFact.Builder> implements ci {

    public static final MapFact defaultInstance = new MapFact();

    static {
      ar.a(MapFact.class, defaultInstance);
    }

    private  static volatile cq<MapFact> parser;

    public int bitField;

    /**
     * Any int can be stored here; FactsType.forNumber(type) gives the constant or null, so 8 gives
     * ROAD and 15 gives null.
     */
    public int type;

    private MapFact() {
    }

    @Override
    protected final Object a(int method, Object arg0) {
      // Same shifted dispatch as the outer class, with its own default instance and its own lazily
      // built parser.
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            Object[] objects={"", "", FactsType.internalValueMap()};
            return a(defaultInstance, "", objects);
          }
        case 3:
          return new MapFact();
        case 4:
          return new MapFact.Builder();
        case 5:
          return defaultInstance;
        case 6: {
          cq<MapFact> parser1 = parser;
          if (parser1 == null) {
            synchronized (MapFact.class) {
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

    /**
     * Numbers run without gaps from 0 to 14 in declaration order, so forNumber accepts exactly
     * that range.
     */
    public enum FactsType implements az {
      UNKNOWN_MAP_FACTS_TYPE(0),
      POSTAL_CODE(1),
      ADMINISTRATIVE_AREA1(2),
      ADMINISTRATIVE_AREA2(3),
      COUNTRY(4),
      LOCALITY(5),
      NEIGHBORHOOD(6),
      SCHOOL_DISTRICT(7),
      ROAD(8),
      INTERSECTION(9),
      CLICKABLE_MAPS_ROAD(10),
      ADMINISTRATIVE_AREA3(11),
      ADMINISTRATIVE_AREA4(12),
      SUBLOCALITY_LEVEL_1(13),
      POSTAL_CODE_PREFIX(14);

      private final int number;

      @Override
      public final int a() {
        return this.number;
      }

      /**
       * Matches each number explicitly rather than indexing values(); anything outside 0 to 14,
       * including negatives, returns null.
       */
      public static FactsType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_MAP_FACTS_TYPE;
          case 1: return POSTAL_CODE;
          case 2: return ADMINISTRATIVE_AREA1;
          case 3: return ADMINISTRATIVE_AREA2;
          case 4: return COUNTRY;
          case 5: return LOCALITY;
          case 6: return NEIGHBORHOOD;
          case 7: return SCHOOL_DISTRICT;
          case 8: return ROAD;
          case 9: return INTERSECTION;
          case 10: return CLICKABLE_MAPS_ROAD;
          case 11: return ADMINISTRATIVE_AREA3;
          case 12: return ADMINISTRATIVE_AREA4;
          case 13: return SUBLOCALITY_LEVEL_1;
          case 14: return POSTAL_CODE_PREFIX;
          default: return null;
        }
      }

      /**
       * Returns the single FactsTypeVerifier instance, whose check is forNumber(n) != null.
       */
      public static bb internalValueMap() {
        return FactsTypeVerifier.instance;
      }

      @Override
      public final String toString() {
        // Builds a debug form of the class name, '@', the identity hash in hex, then the number
        // and name; for ROAD it ends with number=8 name=ROAD>.
        StringBuilder b = new StringBuilder("<");
        b.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        b.append(" number=").append(number);
        b.append(" name=").append(name());
        b.append('>');
        return b.toString();
      }

      /**
       * The stored value is the wire number a() returns, independent of ordinal().
       */
      private FactsType(int value) {
        number = value;
      }
    }

    public static final class Builder extends ar.b<MapFact, MapFact.Builder> implements ci {
      Builder() {
        super(MapFact.defaultInstance);
      }
    }
  }

  /**
   * Three wire numbers, 0 to 2; forNumber returns null for anything else, such as 3.
   */
  public enum Tier implements az {
    UNKNOWN_TIER(0),
    TIER_BASIC(1),
    TIER_PREMIUM(2);

    private final int number;

    @Override
    public final int a() {
      return this.number;
    }

    public static Tier forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_TIER;
        case 1: return TIER_BASIC;
        case 2: return TIER_PREMIUM;
        default: return null;
      }
    }

    /**
     * Returns the TierVerifier singleton, which accepts a number exactly when forNumber returns
     * non-null.
     */
    public static bb internalValueMap() {
      return TierVerifier.instance;
    }

    @Override
    public final String toString() {
      StringBuilder b = new StringBuilder("<");
      b.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      b.append(" number=").append(number);
      b.append(" name=").append(name());
      b.append('>');
      return b.toString();
    }

    private Tier(int value) {
      number = value;
    }
  }
}
