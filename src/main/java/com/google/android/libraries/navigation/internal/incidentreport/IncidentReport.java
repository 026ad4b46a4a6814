/*
 * Defines the incident report message, the IncidentType enum, and the message types nested in it:
 * Incident, Route with its Segment, ReporterInfo and Update. Every message type follows one
 * pattern: a private constructor sets its starting values, the dispatch method a answers seven
 * selectors, a builder is seeded with the shared DEFAULT_INSTANCE, a static block creates and
 * registers that instance, and a parser is made on first demand. IncidentReport's builder
 * implements IncidentReportOrBuilder by reading every value from the message held in b_4, so
 * reading code works the same on a message or a builder.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import java.util.Collections;
import java.util.List;

public final class IncidentReport extends com.google.android.libraries.navigation.internal.ahb.ar<IncidentReport, IncidentReport.IncidentReportBuilder> implements IncidentReportOrBuilder {
  /**
   * Only fields with non-zero starting values are set here; the other ints, the booleans and the
   * route and location references keep Java's defaults of 0, false and null. Both lists start as
   * the static value cu.b, and the double cast through raw bh lets that one value be typed as both
   * bh<Incident> and bh<Update>.
   */
  private IncidentReport() {
    incidents = (com.google.android.libraries.navigation.internal.ahb.bh<Incident>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
    // A report that never sets radius reads 15 from getRadius, not 0; Update uses the same
    // starting radius.
    radius = 15;
    updates = (com.google.android.libraries.navigation.internal.ahb.bh<Update>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
  }

  public static final class Incident extends com.google.android.libraries.navigation.internal.ahb.ar<Incident, Incident.IncidentBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    private Incident() {
    }

    /**
     * Each constant's explicit number equals its position, 0 through 10. Adding a constant without
     * a matching case in forNumber makes both forNumber and the verifier reject its number.
     */
    public enum IncidentType implements com.google.android.libraries.navigation.internal.ahb.az  {
      UNKNOWN_USER_INCIDENT_TYPE(0),
      INCIDENT_CRASH(1),
      INCIDENT_FIXED_CAMERA(2),
      INCIDENT_MOBILE_CAMERA(3),
      INCIDENT_JAM(4),
      INCIDENT_CONSTRUCTION(5),
      INCIDENT_LANE_CLOSURE(6),
      INCIDENT_DISABLED_VEHICLE(7),
      INCIDENT_OBJECT_ON_ROAD(8),
      INCIDENT_SPEED_LIMIT(9),
      INCIDENT_SUSPECTED_CLOSURE(10),
      ;

      /**
       * Returns the number given to the constructor, for example 4 for INCIDENT_JAM.
       */
      @Override
      public final int a() {
        return this.value;
      }

      /**
       * Maps a number back to its constant. Any number outside 0 to 10, such as 11 or -1, yields
       * null instead of throwing, so callers must check the result for null.
       */
      public static IncidentType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_USER_INCIDENT_TYPE;
          case 1: return INCIDENT_CRASH;
          case 2: return INCIDENT_FIXED_CAMERA;
          case 3: return INCIDENT_MOBILE_CAMERA;
          case 4: return INCIDENT_JAM;
          case 5: return INCIDENT_CONSTRUCTION;
          case 6: return INCIDENT_LANE_CLOSURE;
          case 7: return INCIDENT_DISABLED_VEHICLE;
          case 8: return INCIDENT_OBJECT_ON_ROAD;
          case 9: return INCIDENT_SPEED_LIMIT;
          case 10: return INCIDENT_SUSPECTED_CLOSURE;
          default: return null;
        }
      }

      public static com.google.android.libraries.navigation.internal.ahb.bb internalGetVerifier() {
        return IncidentTypeVerifier.INSTANCE;
      }

      /**
       * Accepts exactly the numbers that forNumber knows, so 10 passes and 11 fails;
       * internalGetVerifier hands out the one shared INSTANCE.
       */
      private static final class IncidentTypeVerifier implements com.google.android.libraries.navigation.internal.ahb.bb {
        public static final com.google.android.libraries.navigation.internal.ahb.bb INSTANCE = new IncidentTypeVerifier();

        @Override
        public final boolean a(int number) {
          return IncidentType.forNumber(number) != null;
        }
      }

      /**
       * Builds the text from the class name, '@', the identity hash in hex, the numeric value and
       * the constant name, ending with '>'. The identity hash part can differ between runs, so the
       * text is not stable.
       */
      @Override
      public final String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("");
        java.lang.String s = getClass().getName();
        sb.append(s).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
        sb.append("").append(this.value);
        sb.append("").append(this.name());
        sb.append('>');
        return sb.toString();
      }

      private final int value;

      IncidentType(int value) {
        this.value = value;
      }
    }

    /**
     * Incident's constructor sets nothing, so a fresh instance has type 0, which forNumber maps to
     * UNKNOWN_USER_INCIDENT_TYPE. Because type is a plain int, it can hold numbers that have no
     * constant; convert it with IncidentType.forNumber and handle the null result.
     */
    public int bitField0;
    public int type;

    @Override
    protected final java.lang.Object a(int i, java.lang.Object o) {
      // Selectors 1 to 7 become cases 0 to 6. Selector 1 gives the byte 1, 2 gives null, 3 passes
      // the default instance and the object array to the inherited a, 4 gives a new message, 5 a
      // new builder, 6 the default instance and 7 the parser. Anything else throws
      // UnsupportedOperationException. The other message types use the same mapping.
      switch (i - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          // IncidentType's verifier goes into this array, and Incident is the only nested type
          // whose array carries it.
          Object[] objectArray = { "", "", IncidentType.internalGetVerifier() };
          return a(DEFAULT_INSTANCE, "", objectArray);
        }
        case 3:
          return new Incident();
        case 4:
          return new IncidentBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          // Double-checked locking on the volatile PARSER: the unlocked read skips the lock once a
          // parser exists, and the re-read under the class lock stops two racing threads from each
          // installing one.
          com.google.android.libraries.navigation.internal.ahb.cq<Incident> parser = PARSER;
          if (parser == null) {
            synchronized (Incident.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.android.libraries.navigation.internal.ahb.ar.a_2<Incident>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new java.lang.UnsupportedOperationException();
      }
    }
    /**
     * Each builder starts from DEFAULT_INSTANCE, so that field must be assigned before any builder
     * is made; the static block does this during class initialization.
     */
    public static final class IncidentBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Incident, IncidentBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
      IncidentBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }
    public static final Incident DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is assigned before the call to ar.a, so it is already set if that call
      // reaches back into Incident. This block runs once, when the class initializes.
      Incident defaultInstance = new Incident();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.android.libraries.navigation.internal.ahb.ar.a(Incident.class, defaultInstance);
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Incident> PARSER;
  }

  /**
   * Route starts with travelMode 1, routeKind 3 and segments set to cu.b. A route that never sets
   * travelMode or routeKind reads these values, not 0.
   */
  public static final class Route extends com.google.android.libraries.navigation.internal.ahb.ar<Route, Route.RouteBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    private Route() {
      travelMode = 1;
      routeKind = 3;
      segments = (com.google.android.libraries.navigation.internal.ahb.bh<Segment>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
    }

    public static final class Segment extends com.google.android.libraries.navigation.internal.ahb.ar<Segment, Segment.SegmentBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
      /**
       * A fresh segment has kind 1 and length 100, so a segment that never sets length reads 100.
       */
      private Segment() {
        kind = 1;
        length = 100;
      }

      public int bitField0;
      public int kind;
      public int length;

      @Override
      protected final java.lang.Object a(int i, java.lang.Object o) {
        switch (i - 1) {
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 2: {
            Object[] objects = new java.lang.Object[] {
              "",
              "",
              com.google.android.libraries.navigation.internal.agc.ar.b(),
              "",
            };
            java.lang.String info =
                "";
            return a(DEFAULT_INSTANCE, info, objects);
          }
          case 3:
            return new Segment();
          case 4:
            return new SegmentBuilder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6: {
            com.google.android.libraries.navigation.internal.ahb.cq<Segment> parser = PARSER;
            if (parser == null) {
              synchronized (Segment.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.android.libraries.navigation.internal.ahb.ar.a_2<Segment>(
                          DEFAULT_INSTANCE);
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
      public static final class SegmentBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Segment, SegmentBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        SegmentBuilder() {
          super(DEFAULT_INSTANCE);
        }
      }
      public static final Segment DEFAULT_INSTANCE;
      static {
        Segment defaultInstance = new Segment();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.android.libraries.navigation.internal.ahb.ar.a(Segment.class, defaultInstance);
      }

      private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Segment> PARSER;
    }

    public int bitField0;
    public int travelMode;
    public int routeKind;
    public com.google.android.libraries.navigation.internal.ahb.bh<Segment> segments;

    @Override
    protected final java.lang.Object a(int i, java.lang.Object o) {
      switch (i - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          // Segment.class is the only class named in this array, and it matches the element type
          // of segments.
          Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
            Segment.class
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Route();
        case 4:
          return new RouteBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          com.google.android.libraries.navigation.internal.ahb.cq<Route> parser = PARSER;
          if (parser == null) {
            synchronized (Route.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.android.libraries.navigation.internal.ahb.ar.a_2<Route>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new java.lang.UnsupportedOperationException();
      }
    }
    public static final class RouteBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Route, RouteBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
      RouteBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }
    public static final Route DEFAULT_INSTANCE;
    static {
      Route defaultInstance = new Route();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.android.libraries.navigation.internal.ahb.ar.a(Route.class, defaultInstance);
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Route> PARSER;
  }

  public static final class ReporterInfo extends com.google.android.libraries.navigation.internal.ahb.ar<ReporterInfo, ReporterInfo.ReporterInfoBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * A fresh ReporterInfo has kind 3, tags set to the static value bv.b, and non-null name and
     * source strings.
     */
    private ReporterInfo() {
      kind = 3;
      tags = com.google.android.libraries.navigation.internal.ahb.bv.b;
      name = "";
      source = "";
    }

    public int bitField0;
    public int kind;
    public com.google.android.libraries.navigation.internal.ahb.be tags;
    public java.lang.String name;
    public java.lang.String source;

    @Override
    protected final java.lang.Object a(int i, java.lang.Object o) {
      switch (i - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new ReporterInfo();
        case 4:
          return new ReporterInfoBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          com.google.android.libraries.navigation.internal.ahb.cq<ReporterInfo> parser = PARSER;
          if (parser == null) {
            synchronized (ReporterInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.android.libraries.navigation.internal.ahb.ar.a_2<ReporterInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new java.lang.UnsupportedOperationException();
      }
    }
    public static final class ReporterInfoBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<ReporterInfo, ReporterInfoBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
      ReporterInfoBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    public static final ReporterInfo DEFAULT_INSTANCE;
    static {
      ReporterInfo defaultInstance = new ReporterInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.android.libraries.navigation.internal.ahb.ar.a(ReporterInfo.class, defaultInstance);
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<ReporterInfo> PARSER;
  }

  public static final class Update extends com.google.android.libraries.navigation.internal.ahb.ar<Update, Update.UpdateBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * Update starts with type 1 and radius 15, which matches the report's own starting radius.
     */
    private Update() {
      type = 1;
      radius = 15;
    }

    public int bitField0;
    public int type;
    public int radius;

    @Override
    protected final java.lang.Object a(int i, java.lang.Object o) {
      switch (i - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          Object[] objects = new java.lang.Object[] {
            "",
            "",
            com.google.android.libraries.navigation.internal.agc.ar.b(),
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Update();
        case 4:
          return new UpdateBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          com.google.android.libraries.navigation.internal.ahb.cq<Update> parser = PARSER;
          if (parser == null) {
            synchronized (Update.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.android.libraries.navigation.internal.ahb.ar.a_2<Update>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new java.lang.UnsupportedOperationException();
      }
    }
    public static final class UpdateBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Update, UpdateBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
      UpdateBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    public static final Update DEFAULT_INSTANCE;
    static {
      Update defaultInstance = new Update();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.android.libraries.navigation.internal.ahb.ar.a(Update.class, defaultInstance);
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Update> PARSER;
  }

  /**
   * Uses the same selector mapping as Incident. Its array names Incident.class and Update.class,
   * the element types of incidents and updates.
   */
  @Override
  protected final java.lang.Object a(int i, java.lang.Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", Incident.class, "", "", "", "", "", "", "", Update.class, "",
            ""};
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new IncidentReport();
      case 4:
        return new IncidentReportBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        com.google.android.libraries.navigation.internal.ahb.cq<IncidentReport> parser = PARSER;
        if (parser == null) {
          synchronized (IncidentReport.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.android.libraries.navigation.internal.ahb.ar.a_2<IncidentReport>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new java.lang.UnsupportedOperationException();
    }
  }

  /**
   * Every getter casts b_4 to IncidentReport and reads from it, so each result reflects the
   * message that b_4 holds at the time of the call.
   */
  public static final class IncidentReportBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<IncidentReport, IncidentReportBuilder> implements IncidentReportOrBuilder {
    IncidentReportBuilder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public final int getReportType() {
      return ((IncidentReport) b_4).getReportType();
    }

    @Override
    public final int getRadius() {
      return ((IncidentReport) b_4).getRadius();
    }

    @Override
    public final ReporterInfo getLocation() {
      return ((IncidentReport) b_4).getLocation();
    }

    @Override
    public final Route getRoute() {
      return ((IncidentReport) b_4).getRoute();
    }

    /**
     * Collections.unmodifiableList gives callers a read-only view whose write methods throw
     * UnsupportedOperationException. Because it is a view, later changes to the underlying list
     * show through it; getUpdatesList works the same way.
     */
    @Override
    public final List<Incident> getIncidentsList() {
      return Collections.unmodifiableList(((IncidentReport) b_4).getIncidentsList());
    }

    @Override
    public final List<Update> getUpdatesList() {
      return Collections.unmodifiableList(((IncidentReport) b_4).getUpdatesList());
    }

    @Override
    public final boolean isVerified() {
      return ((IncidentReport) b_4).isVerified();
    }

    @Override
    public final boolean isPinned() {
      return ((IncidentReport) b_4).isPinned();
    }

    @Override
    public final boolean isHidden() {
      return ((IncidentReport) b_4).isHidden();
    }

    @Override
    public final boolean isPublished() {
      return ((IncidentReport) b_4).isPublished();
    }
  }

  public int bitField0;
  public int bitField1;
  public int bitField2;
  public int bitField3;
  /**
   * The constructor leaves sourceType through delay unset, so each reads 0 until it is assigned.
   */
  public int sourceType;
  public int confidence;
  public int sequence;
  public int priority;
  public int lane;
  public int heading;
  public int speed;
  public int distance;
  public int delay;
  public int payloadType;
  public java.lang.Object payload_;
  public int extraPayloadType;
  public java.lang.Object extraPayload_;
  public int trailPayloadType;
  public java.lang.Object trailPayload_;
  public int tailPayloadType;
  public java.lang.Object tailPayload_;
  public com.google.android.libraries.navigation.internal.ahb.bh<Incident> incidents;
  /**
   * route and location start as null; getRoute and getLocation put default instances in their
   * place, so read them through those getters.
   */
  public Route route;
  public ReporterInfo location;
  public boolean pinned;
  /**
   * reportType also starts at 0, because the constructor does not set it.
   */
  public int reportType;
  public boolean hidden;
  public int radius;
  public com.google.android.libraries.navigation.internal.ahb.bh<Update> updates;
  public boolean verified;
  public boolean published;

  public static final IncidentReport DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is set before ar.a is called. IncidentReportBuilder's constructor passes
    // DEFAULT_INSTANCE to super, so this must happen before any builder exists.
    IncidentReport defaultInstance = new IncidentReport();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.libraries.navigation.internal.ahb.ar.a(IncidentReport.class, defaultInstance);
  }

  private static volatile com.google.android.libraries.navigation.internal.ahb.cq<IncidentReport> PARSER;

  @Override
  public final int getReportType() {
    return reportType;
  }

  @Override
  public final int getRadius() {
    return radius;
  }

  @Override
  public final ReporterInfo getLocation() {
    // Returns ReporterInfo.DEFAULT_INSTANCE when location is null, so this getter never returns
    // null. A null check on its result therefore cannot detect an unset location; test the field
    // or compare against DEFAULT_INSTANCE instead.
    return location == null ? ReporterInfo.DEFAULT_INSTANCE : location;
  }

  @Override
  public final Route getRoute() {
    // Like getLocation, this returns Route.DEFAULT_INSTANCE in place of a null route, so its
    // result is never null.
    return route == null ? Route.DEFAULT_INSTANCE : route;
  }

  @Override
  public final List<Incident> getIncidentsList() {
    // Returns the field object itself with no wrapping, unlike the builder's getter, so any change
    // made through the returned list acts on this report's own list.
    return incidents;
  }

  @Override
  public final List<Update> getUpdatesList()  {
    return updates;
  }

  /**
   * The four boolean getters return their fields directly, and each is false on a fresh report
   * because the constructor does not set it.
   */
  @Override
  public final boolean isPublished() {
    return published;
  }

  @Override
  public final boolean isVerified() {
    return verified;
  }

  @Override
  public final boolean isPinned() {
    return pinned;
  }

  @Override
  public final boolean isHidden() {
    return hidden;
  }
}
