/*
 * Declares fourteen message types over ar and gathers thirteen of them as map values in
 * RouteIndex. Each type has a private constructor, a package-private Builder seeded from its
 * DEFAULT_INSTANCE, and a dispatch method a(int, Object) that maps a one-based code to a new
 * instance, a builder, the default instance, an initialization byte or a lazily made parser. Five
 * types expose public count and counters fields; the rest declare no public fields. RouteIndex
 * keeps fourteen Long-keyed maps, one per value type including LaneProto.LaneGuidance, and
 * describes them through nested holder classes that are each built on first use.
 */
package com.google.android.libraries.navigation.internal.services;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.ahr.CountersOuter;
import com.google.android.libraries.navigation.internal.ahl.LaneProto;

public final class ServiceMessages {
  /**
   * Fieldless value type of vehiclesById; it keeps no initialization byte, so its dispatch answers
   * codes 1 and 2 from constants.
   */
  public static final class TrafficHint extends ar<TrafficHint, TrafficHint.Builder>
      implements ci {
    /**
     * Private, so new instances come from code inside ServiceMessages; here that means
     * DEFAULT_INSTANCE and case 3 of a.
     */
    private TrafficHint() {}

    public static final class Builder extends ar.b<TrafficHint, Builder> implements ci {
      /**
       * Package-private, so code outside this package gets a builder through code 5 of a; every
       * builder starts from the shared DEFAULT_INSTANCE.
       */
      Builder() {
        super(TrafficHint.DEFAULT_INSTANCE);
      }
    }

    // Performs the base class's message operations, selected by a one-based code.
    @Override
    protected final Object a(int method, Object arg0) {
      // Subtracting one maps codes 1 to 7 onto cases 0 to 6; for example a(5, null) lands on case
      // 4 and returns a new Builder, while code 0 or 8 reaches default and throws.
      switch (method - 1) {
        case 0:
          // With no stored byte, code 1 always returns 1, and code 2 changes nothing whatever its
          // argument.
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            // A fresh empty array is allocated on each call and passed, together with the shared
            // default and a string, to the inherited static a.
            java.lang.Object[] objects = new java.lang.Object[0];
            return a(DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new TrafficHint();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            // Reads the volatile field once into a local, so the fast path costs one volatile read
            // and the same reference is both checked and returned.
            cq<TrafficHint> parser = PARSER;
            if (parser == null) {
              // Locking the class and checking again means concurrent first callers create a
              // single parser; the volatile write then publishes it fully built to other threads.
              synchronized (TrafficHint.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Declared above the static block, so it is already assigned when passed to ar.a;
     * WaypointMapHolder in RouteIndex also reads it, and that read first runs this class's static
     * initialization.
     */
    public static final TrafficHint DEFAULT_INSTANCE = new TrafficHint();

    static {
      ar.a(TrafficHint.class, DEFAULT_INSTANCE);
    }

    /**
     * Null until the first code-7 call, and written only while the class lock is held.
     */
    private static volatile cq<TrafficHint> PARSER;
  }

  /**
   * Value type of ridesById; unlike TrafficHint, it stores an initialization byte per instance.
   */
  public static final class Waypoint2 extends ar<Waypoint2, Waypoint2.Builder> implements ci {
    private Waypoint2() {}

    public static final class Builder extends ar.b<Waypoint2, Builder> implements ci {
      Builder() {
        super(Waypoint2.DEFAULT_INSTANCE);
      }
    }

    /**
     * Same dispatch as TrafficHint's, except that cases 0 and 1 read and write
     * memoizedIsInitialized instead of using constants.
     */
    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          // Example: a(2, null) stores 0 and a(2, x) stores 1 for any non-null x; a later a(1,
          // null) returns that byte, or 2 if code 2 was never called.
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2:
          {
            java.lang.Object[] objects = new java.lang.Object[0];
            return a(DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new Waypoint2();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cq<Waypoint2> parser = PARSER;
            if (parser == null) {
              synchronized (Waypoint2.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final Waypoint2 DEFAULT_INSTANCE = new Waypoint2();

    static {
      ar.a(Waypoint2.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<Waypoint2> PARSER;

    /**
     * Starts at 2, a value case 1 never writes; because this is an instance field, the shared
     * DEFAULT_INSTANCE has its own copy, and a change to it is seen by every user of that object.
     */
    private byte memoizedIsInitialized = 2;
  }

  /**
   * Fieldless value type of depotsById, described in RouteIndex by StepMapHolder.
   */
  public static final class SegmentList extends ar<SegmentList, SegmentList.Builder>
      implements ci {
    private SegmentList() {}

    public static final class Builder extends ar.b<SegmentList, Builder> implements ci {
      Builder() {
        super(SegmentList.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          // Constant answer as in TrafficHint, because this type keeps no initialization byte.
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            java.lang.Object[] objects = new java.lang.Object[0];
            return a(DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new SegmentList();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cq<SegmentList> parser = PARSER;
            if (parser == null) {
              synchronized (SegmentList.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Read by StepMapHolder's defaultEntry, so that read initializes SegmentList first and finds
     * this field already assigned.
     */
    public static final SegmentList DEFAULT_INSTANCE = new SegmentList();

    static {
      ar.a(SegmentList.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<SegmentList> PARSER;
  }

  /**
   * Fieldless value type of tripsById; its holder in RouteIndex is LandmarkMapHolder, which
   * carries RouteStep as its value type.
   */
  public static final class RouteStep extends ar<RouteStep, RouteStep.Builder> implements ci {
    private RouteStep() {}

    public static final class Builder extends ar.b<RouteStep, Builder> implements ci {
      Builder() {
        super(RouteStep.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            java.lang.Object[] objects = new java.lang.Object[0];
            return a(DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new RouteStep();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cq<RouteStep> parser = PARSER;
            if (parser == null) {
              synchronized (RouteStep.class) {
                parser = PARSER;
                if (parser == null) {
                  // Each type has its own PARSER and its own lock, its class literal, so first
                  // calls for different types do not block each other.
                  PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final RouteStep DEFAULT_INSTANCE = new RouteStep();

    static {
      ar.a(RouteStep.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<RouteStep> PARSER;
  }

  /**
   * Fieldless value type of edgesById; RouteIndex describes it through DetourMapHolder.
   */
  public static final class LaneInfo extends ar<LaneInfo, LaneInfo.Builder> implements ci {
    private LaneInfo() {}

    public static final class Builder extends ar.b<LaneInfo, Builder> implements ci {
      Builder() {
        super(LaneInfo.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            java.lang.Object[] objects = new java.lang.Object[0];
            return a(DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new LaneInfo();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cq<LaneInfo> parser = PARSER;
            if (parser == null) {
              synchronized (LaneInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Shared default, also used as the value default in DetourMapHolder's entry.
     */
    public static final LaneInfo DEFAULT_INSTANCE = new LaneInfo();

    static {
      ar.a(LaneInfo.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<LaneInfo> PARSER;
  }

  /**
   * Fieldless value type of tilesById; its RouteIndex holder is SignpostMapHolder.
   */
  public static final class Landmark extends ar<Landmark, Landmark.Builder> implements ci {
    private Landmark() {}

    public static final class Builder extends ar.b<Landmark, Builder> implements ci {
      Builder() {
        super(Landmark.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            java.lang.Object[] objects = new java.lang.Object[0];
            return a(DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new Landmark();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cq<Landmark> parser = PARSER;
            if (parser == null) {
              synchronized (Landmark.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final Landmark DEFAULT_INSTANCE = new Landmark();

    static {
      ar.a(Landmark.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<Landmark> PARSER;
  }

  /**
   * Fieldless value type of poolsById, described by PlacemarkMapHolder.
   */
  public static final class Placemark extends ar<Placemark, Placemark.Builder> implements ci {
    private Placemark() {}

    public static final class Builder extends ar.b<Placemark, Builder> implements ci {
      Builder() {
        super(Placemark.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            java.lang.Object[] objects = new java.lang.Object[0];
            return a(DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new Placemark();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cq<Placemark> parser = PARSER;
            if (parser == null) {
              synchronized (Placemark.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Read by PlacemarkMapHolder when RouteIndex builds its case 2 array.
     */
    public static final Placemark DEFAULT_INSTANCE = new Placemark();

    static {
      ar.a(Placemark.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<Placemark> PARSER;
  }

  /**
   * Value type of turnsById, described by CameraMapHolder; besides the initialization byte, it
   * exposes count and counters as public mutable fields with no accessors.
   */
  public static final class CameraState extends ar<CameraState, CameraState.Builder>
      implements ci {
    private CameraState() {
    }

    public static final class Builder extends ar.b<CameraState, Builder> implements ci {
      Builder() {
        super(CameraState.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg0) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2: {
            // Holds two entries, while every type without public fields passes an empty array;
            // each of the five types with count and counters passes this same two-entry shape.
            java.lang.Object[] objects = new java.lang.Object[] {
              "",
              "",
            };
            return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new CameraState();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<CameraState> parser = PARSER;
          if (parser == null) {
            synchronized (CameraState.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final CameraState DEFAULT_INSTANCE = new CameraState();

    static {
      ar.a(CameraState.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<CameraState> PARSER;

    /**
     * Has no initializer, so it is 0 on new instances and on DEFAULT_INSTANCE until assigned.
     */
    public int count;

    /**
     * Null until assigned, including on DEFAULT_INSTANCE, so readers must handle null.
     */
    public CountersOuter.Counters counters;

    private byte memoizedIsInitialized = 2;
  }

  /**
   * Fieldless value type of zonesById, described by TrafficMapHolder.
   */
  public static final class Junction extends ar<Junction, Junction.Builder> implements ci {
    private Junction() {}

    public static final class Builder extends ar.b<Junction, Builder> implements ci {
      Builder() {
        super(Junction.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            java.lang.Object[] objects = new java.lang.Object[0];
            return a(DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new Junction();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cq<Junction> parser = PARSER;
            if (parser == null) {
              synchronized (Junction.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final Junction DEFAULT_INSTANCE = new Junction();

    static {
      ar.a(Junction.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<Junction> PARSER;
  }

  /**
   * Value type of signsById, described by SignMapHolder, with the same count, counters and
   * initialization byte layout as CameraState.
   */
  public static final class Signpost extends ar<Signpost, Signpost.Builder> implements ci {
    private Signpost() {
    }

    public static final class Builder extends ar.b<Signpost, Builder> implements ci {
      Builder() {
        super(Signpost.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg0) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          // Any non-null argument counts whatever its type; only null stores 0.
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "",
              "",
            };
            return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Signpost();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Signpost> parser = PARSER;
          if (parser == null) {
            synchronized (Signpost.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final Signpost DEFAULT_INSTANCE = new Signpost();

    static {
      ar.a(Signpost.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<Signpost> PARSER;

    /**
     * Plain public field with no synchronization, so a write on one thread has no visibility
     * guarantee for readers on another.
     */
    public int count;

    public CountersOuter.Counters counters;

    private byte memoizedIsInitialized = 2;
  }

  /**
   * Value type of stopsById, described by StopMapHolder, with the same field layout as
   * CameraState.
   */
  public static final class Toll extends ar<Toll, Toll.Builder> implements ci {
    private Toll() {
    }

    public static final class Builder extends ar.b<Toll, Builder> implements ci {
      Builder() {
        super(Toll.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg0) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "",
              "",
            };
            return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Toll();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Toll> parser = PARSER;
          if (parser == null) {
            synchronized (Toll.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Referenced by StopMapHolder's defaultEntry, so building that entry initializes Toll first.
     */
    public static final Toll DEFAULT_INSTANCE = new Toll();

    static {
      ar.a(Toll.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<Toll> PARSER;

    public int count;

    public CountersOuter.Counters counters;

    private byte memoizedIsInitialized = 2;
  }

  /**
   * Value type of linksById, described by LaneMapHolder, with the field layout of CameraState.
   */
  public static final class Lane2 extends ar<Lane2, Lane2.Builder> implements ci {
    private Lane2() {
    }

    public static final class Builder extends ar.b<Lane2, Builder> implements ci {
      Builder() {
        super(Lane2.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg0) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "",
              "",
            };
            return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Lane2();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Lane2> parser = PARSER;
          if (parser == null) {
            synchronized (Lane2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final Lane2 DEFAULT_INSTANCE = new Lane2();

    static {
      ar.a(Lane2.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<Lane2> PARSER;

    public int count;

    public CountersOuter.Counters counters;

    private byte memoizedIsInitialized = 2;
  }

  /**
   * Value type of stepsById, the first map field, and of SegmentMapHolder, the first holder in
   * RouteIndex's array.
   */
  public static final class Detour extends ar<Detour, Detour.Builder> implements ci {
    private Detour() {
    }

    public static final class Builder extends ar.b<Detour, Builder> implements ci {
      Builder() {
        super(Detour.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg0) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "",
              "",
            };
            return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Detour();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Detour> parser = PARSER;
          if (parser == null) {
            synchronized (Detour.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Shared default; SegmentMapHolder reads it, so the first access to that holder initializes
     * Detour if that has not happened yet.
     */
    public static final Detour DEFAULT_INSTANCE = new Detour();

    static {
      ar.a(Detour.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<Detour> PARSER;

    public int count;

    public CountersOuter.Counters counters;

    private byte memoizedIsInitialized = 2;
  }

  /** Maps from 64-bit ids to the other messages of this file. */
  public static final class RouteIndex extends ar<RouteIndex, RouteIndex.Builder>
      implements ci {
    /**
     * All fourteen map fields start as the one static value cb.a; each cast is unchecked because
     * generic types are erased, so nothing at run time checks the Long key or value type.
     */
    private RouteIndex() {
      stepsById = (cb<Long, Detour>) cb.a;
      linksById = (cb<Long, Lane2>) cb.a;
      stopsById = (cb<Long, Toll>) cb.a;
      signsById = (cb<Long, Signpost>) cb.a;
      zonesById = (cb<Long, Junction>) cb.a;
      turnsById = (cb<Long, CameraState>) cb.a;
      poolsById = (cb<Long, Placemark>) cb.a;
      tilesById = (cb<Long, Landmark>) cb.a;
      edgesById = (cb<Long, LaneInfo>) cb.a;
      geometriesById = (cb<Long, LaneProto.LaneGuidance>) cb.a;
      tripsById = (cb<Long, RouteStep>) cb.a;
      ridesById = (cb<Long, Waypoint2>) cb.a;
      vehiclesById = (cb<Long, TrafficHint>) cb.a;
      depotsById = (cb<Long, SegmentList>) cb.a;
    }

    public static final class Builder extends ar.b<RouteIndex, Builder> implements ci {
      /**
       * Builders start from DEFAULT_INSTANCE, whose maps are the cb.a values set by the private
       * constructor.
       */
      Builder() {
        super(RouteIndex.DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg0) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2: {
            // Fourteen pairs, each an empty-string slot followed by one holder's defaultEntry;
            // reading each defaultEntry here first initializes that holder class and, through it,
            // the value type's class. By value type, the pairs follow the field declaration order
            // except Junction, whose pair comes twelfth while zonesById is declared fifth.
            java.lang.Object[] objects = new java.lang.Object[] {
              "",
              SegmentMapHolder.defaultEntry,
              "",
              LaneMapHolder.defaultEntry,
              "",
              StopMapHolder.defaultEntry,
              "",
              SignMapHolder.defaultEntry,
              "",
              CameraMapHolder.defaultEntry,
              "",
              PlacemarkMapHolder.defaultEntry,
              "",
              SignpostMapHolder.defaultEntry,
              "",
              DetourMapHolder.defaultEntry,
              "",
              TollMapHolder.defaultEntry,
              "",
              LandmarkMapHolder.defaultEntry,
              "",
              JunctionMapHolder.defaultEntry,
              "",
              TrafficMapHolder.defaultEntry,
              "",
              WaypointMapHolder.defaultEntry,
              "",
              StepMapHolder.defaultEntry,
            };
            java.lang.String info =
                "";
            // Called on code 3, as in a(3, null); the string and the pair array travel together,
            // and a new array is built on every such call.
            return a(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new RouteIndex();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<RouteIndex> parser = PARSER;
          if (parser == null) {
            synchronized (RouteIndex.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Made by the private constructor, so each of its map fields is cb.a.
     */
    public static final RouteIndex DEFAULT_INSTANCE = new RouteIndex();

    static {
      ar.a(RouteIndex.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<RouteIndex> PARSER;

    /**
     * Public and reassignable, so any caller can replace the cb.a start value; its value type
     * Detour matches SegmentMapHolder.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Long, Detour> stepsById;

    public com.google.android.libraries.navigation.internal.ahb.cb<Long, Lane2> linksById;

    public com.google.android.libraries.navigation.internal.ahb.cb<Long, Toll> stopsById;

    public com.google.android.libraries.navigation.internal.ahb.cb<Long, Signpost> signsById;

    /**
     * Junction values; the holder that matches by type is TrafficMapHolder.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Long, Junction> zonesById;

    public com.google.android.libraries.navigation.internal.ahb.cb<Long, CameraState> turnsById;

    public com.google.android.libraries.navigation.internal.ahb.cb<Long, Placemark> poolsById;

    /**
     * Landmark values, matching SignpostMapHolder by type.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Long, Landmark> tilesById;

    /**
     * LaneInfo values, matching DetourMapHolder by type.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Long, LaneInfo> edgesById;

    /**
     * The one map whose value type comes from outside this file, LaneProto.LaneGuidance; the
     * holder that matches by type is TollMapHolder.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Long, LaneProto.LaneGuidance> geometriesById;

    /**
     * RouteStep values, matching LandmarkMapHolder.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Long, RouteStep> tripsById;

    /**
     * Waypoint2 values, matching JunctionMapHolder.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Long, Waypoint2> ridesById;

    /**
     * TrafficHint values, matching WaypointMapHolder.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Long, TrafficHint> vehiclesById;

    /**
     * SegmentList values, matching StepMapHolder.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Long, SegmentList> depotsById;

    /**
     * Starts at 2 like the other types' bytes; only case 1 of a changes it.
     */
    private byte memoizedIsInitialized = 2;

    // Default map entries: fixed64 key, message value.
    private static final class SegmentMapHolder {
      /**
       * As a static nested holder, this entry is built only when first read, in case 2 of a; its
       * key default is Long 0 and its value default is Detour's shared instance.
       */
      public static final bz<
          java.lang.Long, Detour> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  Detour.DEFAULT_INSTANCE);
    }
    private static final class LaneMapHolder {
      /**
       * Lane2 entry; like every holder here, it pairs ek.FIXED64 with a Long 0 key and ek.MESSAGE
       * with the value type's DEFAULT_INSTANCE.
       */
      public static final bz<
          java.lang.Long, Lane2> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  Lane2.DEFAULT_INSTANCE);
    }
    private static final class StopMapHolder {
      /**
       * Toll entry; building it runs Toll's static initializer first, so the value default is the
       * assigned DEFAULT_INSTANCE.
       */
      public static final bz<
          java.lang.Long, Toll> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  Toll.DEFAULT_INSTANCE);
    }
    private static final class SignMapHolder {
      /**
       * Signpost entry, read fourth in RouteIndex's case 2 array.
       */
      public static final bz<
          java.lang.Long, Signpost> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  Signpost.DEFAULT_INSTANCE);
    }
    private static final class CameraMapHolder {
      /**
       * CameraState entry, read fifth in the array, ahead of Placemark.
       */
      public static final bz<
          java.lang.Long, CameraState> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  CameraState.DEFAULT_INSTANCE);
    }
    private static final class PlacemarkMapHolder {
      /**
       * Placemark entry, read sixth.
       */
      public static final bz<
          java.lang.Long, Placemark> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  Placemark.DEFAULT_INSTANCE);
    }
    private static final class SignpostMapHolder {
      /**
       * Named SignpostMapHolder but typed with Landmark values; the type argument, not the name,
       * decides which map this entry fits.
       */
      public static final bz<
          java.lang.Long, Landmark> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  Landmark.DEFAULT_INSTANCE);
    }
    private static final class DetourMapHolder {
      /**
       * DetourMapHolder carries LaneInfo values.
       */
      public static final bz<
          java.lang.Long, LaneInfo> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  LaneInfo.DEFAULT_INSTANCE);
    }
    private static final class TollMapHolder {
      /**
       * TollMapHolder carries LaneProto.LaneGuidance values, the one value type from outside this
       * file.
       */
      public static final bz<
          java.lang.Long, LaneProto.LaneGuidance> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  LaneProto.LaneGuidance.DEFAULT_INSTANCE);
    }
    private static final class LandmarkMapHolder {
      /**
       * LandmarkMapHolder carries RouteStep values.
       */
      public static final bz<
          java.lang.Long, RouteStep> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  RouteStep.DEFAULT_INSTANCE);
    }
    private static final class JunctionMapHolder {
      /**
       * JunctionMapHolder carries Waypoint2 values.
       */
      public static final bz<
          java.lang.Long, Waypoint2> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  Waypoint2.DEFAULT_INSTANCE);
    }
    private static final class TrafficMapHolder {
      /**
       * TrafficMapHolder carries Junction values, and its pair sits twelfth in the case 2 array.
       */
      public static final bz<
          java.lang.Long, Junction> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  Junction.DEFAULT_INSTANCE);
    }
    private static final class WaypointMapHolder {
      /**
       * WaypointMapHolder carries TrafficHint values.
       */
      public static final bz<
          java.lang.Long, TrafficHint> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  TrafficHint.DEFAULT_INSTANCE);
    }
    private static final class StepMapHolder {
      /**
       * StepMapHolder carries SegmentList values and supplies the last pair in the case 2 array.
       */
      public static final bz<
          java.lang.Long, SegmentList> defaultEntry =
              bz.a(
                  ek.FIXED64,
                  java.lang.Long.valueOf(0L),
                  ek.MESSAGE,
                  SegmentList.DEFAULT_INSTANCE);
    }
  }
}
