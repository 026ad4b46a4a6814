/*
 * Models a route as one int version_ plus eight lists whose elements are the nested Segment, Turn,
 * Edge and Waypoint2 types, with Coordinate nested inside Segment, Turn and Waypoint2. Data enters
 * through the Builder's add methods: each takes a nested builder, calls p() on it, rejects a null
 * result, then calls the matching package-private ensure method on the RouteDetails in b_4 before
 * appending to that list. Every list field starts out holding the shared cu.b object, and the
 * ensure call precedes each append so the append acts on whatever list that call leaves in the
 * field. Each of the six message classes answers the runtime through its own a(int, Object) switch
 * and lazily built PARSER.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.cu;

public final class RouteDetails extends com.google.android.libraries.navigation.internal.ahb.ar<RouteDetails, RouteDetails.Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {
  /**
   * The one scalar field of RouteDetails; no Builder method here sets it, so it stays 0 unless
   * code assigns the public field directly.
   */
  public int version_;

  /**
   * All eight list fields are initialized from the same static cu.b reference, cast through the
   * raw bh type to fit each element type, so a fresh instance and DEFAULT_INSTANCE start out
   * holding one shared object.
   */
  public com.google.android.libraries.navigation.internal.ahb.bh<Segment> segments_ = (com.google.android.libraries.navigation.internal.ahb.bh<Segment>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

  public com.google.android.libraries.navigation.internal.ahb.bh<Turn> turns_ = (com.google.android.libraries.navigation.internal.ahb.bh<Turn>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

  /**
   * lanes_ holds Segment elements, as do segments_, tolls_ and signs_; the four lists differ by
   * field, not by element type.
   */
  public com.google.android.libraries.navigation.internal.ahb.bh<Segment> lanes_ = (com.google.android.libraries.navigation.internal.ahb.bh<Segment>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

  public com.google.android.libraries.navigation.internal.ahb.bh<Edge> edges_ = (com.google.android.libraries.navigation.internal.ahb.bh<Edge>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

  /**
   * points_ holds Edge elements like edges_, so addPoint and addEdge accept the same Edge.Builder
   * and differ only in the list and ensure method they use.
   */
  public com.google.android.libraries.navigation.internal.ahb.bh<Edge> points_ = (com.google.android.libraries.navigation.internal.ahb.bh<Edge>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

  public com.google.android.libraries.navigation.internal.ahb.bh<Segment> tolls_ = (com.google.android.libraries.navigation.internal.ahb.bh<Segment>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

  public com.google.android.libraries.navigation.internal.ahb.bh<Segment> signs_ = (com.google.android.libraries.navigation.internal.ahb.bh<Segment>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

  public com.google.android.libraries.navigation.internal.ahb.bh<Waypoint2> waypoints_ = (com.google.android.libraries.navigation.internal.ahb.bh<Waypoint2>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

  /**
   * Private, so code outside RouteDetails and its nested classes cannot call it; instances come
   * from case 3 of a(int, Object) and the DEFAULT_INSTANCE initializer.
   */
  private RouteDetails() {
  }

  /**
   * Element type of segments_, lanes_, tolls_ and signs_; it holds two ints and a nested
   * Coordinate, origin_, which is null in a new Segment until assigned.
   */
  public static final class Segment extends com.google.android.libraries.navigation.internal.ahb.ar<Segment, Segment.Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    public int count_;

    public Coordinate origin_;

    public int index_;

    private Segment() {
    }

    public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Segment, Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // Answers the generated-message runtime's requests by operation index.
    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0: return (byte) 1;
        case 1: return null;
        // Three entries, the same count as the fields Segment declares, and unlike the
        // RouteDetails array no Class objects.
        case 2: return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        case 3: return new Segment();
        case 4: return new Builder();
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          com.google.android.libraries.navigation.internal.ahb.cq<Segment> parser = PARSER;
          if (parser == null) {
            synchronized (Segment.class) {
              parser = PARSER;
              if (parser == null) {
                // Only a thread that still finds null while holding the lock builds the parser,
                // and PARSER is assigned nowhere else, so Segment ends up with exactly one.
                PARSER = parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      // Any index outside 1 to 7, for example 0 or 8, gives a value of method - 1 that matches no
      // case and reaches this throw.
      throw new UnsupportedOperationException();
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Segment> PARSER;

    /**
     * Shared default Segment: Builder() passes it to its superclass and case 5 returns the same
     * object every time, unlike case 3, which makes a new one.
     */
    public static final Segment DEFAULT_INSTANCE = new Segment();

    static {
      // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
      // order, so ar.a receives a non-null Segment.
      com.google.android.libraries.navigation.internal.ahb.ar.a(Segment.class, DEFAULT_INSTANCE);
    }
  }

  /**
   * Element type of turns_; a Turn pairs a nested Coordinate, null until set, with two ints,
   * index_ and kind_.
   */
  public static final class Turn extends com.google.android.libraries.navigation.internal.ahb.ar<Turn, Turn.Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    public Coordinate coordinate_;

    public int index_;

    public int kind_;

    private Turn() {
    }

    public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Turn, Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // Answers the generated-message runtime's requests by operation index.
    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        // Returns the boxed byte 1 for every Turn whatever its fields hold, as case 0 does in
        // every class of this file.
        case 0: return (byte) 1;
        case 1: return null;
        case 2: return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        case 3: return new Turn();
        case 4: return new Builder();
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          com.google.android.libraries.navigation.internal.ahb.cq<Turn> parser = PARSER;
          if (parser == null) {
            // Locks on Turn.class rather than RouteDetails.class, so each nested type guards its
            // own PARSER independently.
            synchronized (Turn.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Turn> PARSER;

    public static final Turn DEFAULT_INSTANCE = new Turn();

    static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(Turn.class, DEFAULT_INSTANCE);
    }
  }

  /**
   * Nested as a field in Segment, Turn and Waypoint2; it holds three floats, north_, east_ and
   * altitude_, plus an int flags_.
   */
  public static final class Coordinate extends com.google.android.libraries.navigation.internal.ahb.ar<Coordinate, Coordinate.Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    public float north_;

    public float east_;

    public int flags_;

    public float altitude_;

    private Coordinate() {
    }

    public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Coordinate, Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // Answers the generated-message runtime's requests by operation index.
    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0: return (byte) 1;
        case 1: return null;
        // Four entries here, one more than in the other nested classes, matching the four fields
        // Coordinate declares.
        case 2: return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        case 3: return new Coordinate();
        case 4: return new Builder();
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          com.google.android.libraries.navigation.internal.ahb.cq<Coordinate> parser = PARSER;
          if (parser == null) {
            synchronized (Coordinate.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Coordinate> PARSER;

    public static final Coordinate DEFAULT_INSTANCE = new Coordinate();

    static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(Coordinate.class, DEFAULT_INSTANCE);
    }
  }

  /**
   * Element type of both edges_ and points_; it holds two int indexes and a float weight_, all
   * zero in a new Edge.
   */
  public static final class Edge extends com.google.android.libraries.navigation.internal.ahb.ar<Edge, Edge.Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    public int startIndex_;

    public int endIndex_;

    public float weight_;

    private Edge() {
    }

    public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Edge, Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // Answers the generated-message runtime's requests by operation index.
    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0: return (byte) 1;
        case 1: return null;
        case 2: return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        case 3: return new Edge();
        case 4: return new Builder();
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          com.google.android.libraries.navigation.internal.ahb.cq<Edge> parser = PARSER;
          if (parser == null) {
            synchronized (Edge.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Edge> PARSER;

    public static final Edge DEFAULT_INSTANCE = new Edge();

    static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(Edge.class, DEFAULT_INSTANCE);
    }
  }

  /**
   * Element type of waypoints_; it keeps longitude_ and latitude_ as ints alongside a nested
   * Coordinate, and this code fixes no unit or scale for them.
   */
  public static final class Waypoint2 extends com.google.android.libraries.navigation.internal.ahb.ar<Waypoint2, Waypoint2.Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    public int longitude_;

    public Coordinate coordinate_;

    public int latitude_;

    private Waypoint2() {
    }

    public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<Waypoint2, Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // Answers the generated-message runtime's requests by operation index.
    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0: return (byte) 1;
        case 1: return null;
        case 2: return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        case 3: return new Waypoint2();
        case 4: return new Builder();
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          com.google.android.libraries.navigation.internal.ahb.cq<Waypoint2> parser = PARSER;
          if (parser == null) {
            synchronized (Waypoint2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<Waypoint2> PARSER;

    public static final Waypoint2 DEFAULT_INSTANCE = new Waypoint2();

    static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(Waypoint2.class, DEFAULT_INSTANCE);
    }
  }

  /* package-private */ final void ensureTurnsIsMutable() {
    // If tmp.c() returns true the current list stays in turns_; otherwise turns_ is replaced by
    // the result of ar.a(tmp), so after this call the field may hold a different object than
    // before.
    com.google.android.libraries.navigation.internal.ahb.bh<Turn> tmp = this.turns_;
    if (!tmp.c()) {
      this.turns_ = com.google.android.libraries.navigation.internal.ahb.ar.a(tmp);
    }
  }

  /* package-private */ final void ensureSegmentsIsMutable() {
    // Same pattern as the other seven ensure methods, applied to segments_; addSegment calls it
    // before each append.
    com.google.android.libraries.navigation.internal.ahb.bh<Segment> tmp = this.segments_;
    if (!tmp.c()) {
      this.segments_ = com.google.android.libraries.navigation.internal.ahb.ar.a(tmp);
    }
  }

  /* package-private */ final void ensureSignsIsMutable() {
    com.google.android.libraries.navigation.internal.ahb.bh<Segment> tmp = this.signs_;
    if (!tmp.c()) {
      this.signs_ = com.google.android.libraries.navigation.internal.ahb.ar.a(tmp);
    }
  }

  /* package-private */ final void ensureWaypointsIsMutable() {
    com.google.android.libraries.navigation.internal.ahb.bh<Waypoint2> tmp = this.waypoints_;
    if (!tmp.c()) {
      this.waypoints_ = com.google.android.libraries.navigation.internal.ahb.ar.a(tmp);
    }
  }

  /* package-private */ final void ensurePointsIsMutable() {
    com.google.android.libraries.navigation.internal.ahb.bh<Edge> tmp = this.points_;
    if (!tmp.c()) {
      this.points_ = com.google.android.libraries.navigation.internal.ahb.ar.a(tmp);
    }
  }

  /* package-private */ final void ensureLanesIsMutable() {
    // lanes_ is prepared independently of segments_, tolls_ and signs_ even though all four hold
    // Segment, so this call leaves the other three fields as they were.
    com.google.android.libraries.navigation.internal.ahb.bh<Segment> tmp = this.lanes_;
    if (!tmp.c()) {
      this.lanes_ = com.google.android.libraries.navigation.internal.ahb.ar.a(tmp);
    }
  }

  /* package-private */ final void ensureEdgesIsMutable() {
    com.google.android.libraries.navigation.internal.ahb.bh<Edge> tmp = this.edges_;
    if (!tmp.c()) {
      this.edges_ = com.google.android.libraries.navigation.internal.ahb.ar.a(tmp);
    }
  }

  /* package-private */ final void ensureTollsIsMutable() {
    com.google.android.libraries.navigation.internal.ahb.bh<Segment> tmp = this.tolls_;
    if (!tmp.c()) {
      this.tolls_ = com.google.android.libraries.navigation.internal.ahb.ar.a(tmp);
    }
  }

  /**
   * Builds a RouteDetails held in the inherited b_4 field, offering one add method per list field
   * and none for version_.
   */
  public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<RouteDetails, Builder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * For a Segment.Builder sb, addSegment(sb).addSegment(sb) appends two elements, each taken
     * from a separate sb.p() call, and returns this builder both times.
     */
    public final Builder addSegment(Segment.Builder builderForValue) {
      // When b_4.B() returns false, r() is called first; b_4 is read again on the next line rather
      // than cached, so whatever object r() leaves there is the one appended to.
      if (!this.b_4.B()) {
        r();
      }
      RouteDetails instance = (RouteDetails) this.b_4;
      // The element builder's p() result is cast to Segment; a result of any other type would
      // throw ClassCastException here.
      Segment value = (Segment) builderForValue.p();
      // getClass() on a null reference throws NullPointerException, so a null element is rejected
      // before segments_ is touched.
      value.getClass();
      // Must precede the add: the ensure call may replace segments_, and the add then acts on the
      // list stored in the field afterward.
      instance.ensureSegmentsIsMutable();
      instance.segments_.add(value);
      return this;
    }

    public final Builder addTurn(Turn.Builder builderForValue) {
      if (!this.b_4.B()) {
        r();
      }
      RouteDetails instance = (RouteDetails) this.b_4;
      Turn value = (Turn) builderForValue.p();
      value.getClass();
      instance.ensureTurnsIsMutable();
      instance.turns_.add(value);
      return this;
    }

    /**
     * Takes a Segment.Builder like addSegment, addToll and addSign, but appends to lanes_ alone.
     */
    public final Builder addLane(Segment.Builder builderForValue) {
      if (!this.b_4.B()) {
        r();
      }
      RouteDetails instance = (RouteDetails) this.b_4;
      Segment value = (Segment) builderForValue.p();
      value.getClass();
      instance.ensureLanesIsMutable();
      instance.lanes_.add(value);
      return this;
    }

    public final Builder addEdge(Edge.Builder builderForValue) {
      if (!this.b_4.B()) {
        r();
      }
      RouteDetails instance = (RouteDetails) this.b_4;
      Edge value = (Edge) builderForValue.p();
      value.getClass();
      instance.ensureEdgesIsMutable();
      instance.edges_.add(value);
      return this;
    }

    /**
     * Takes an Edge.Builder like addEdge but appends to points_, so the caller picks the list by
     * method, not by argument type.
     */
    public final Builder addPoint(Edge.Builder builderForValue) {
      if (!this.b_4.B()) {
        r();
      }
      RouteDetails instance = (RouteDetails) this.b_4;
      Edge value = (Edge) builderForValue.p();
      value.getClass();
      instance.ensurePointsIsMutable();
      instance.points_.add(value);
      return this;
    }

    public final Builder addToll(Segment.Builder builderForValue) {
      if (!this.b_4.B()) {
        r();
      }
      RouteDetails instance = (RouteDetails) this.b_4;
      Segment value = (Segment) builderForValue.p();
      value.getClass();
      instance.ensureTollsIsMutable();
      instance.tolls_.add(value);
      return this;
    }

    public final Builder addSign(Segment.Builder builderForValue) {
      if (!this.b_4.B()) {
        r();
      }
      RouteDetails instance = (RouteDetails) this.b_4;
      Segment value = (Segment) builderForValue.p();
      value.getClass();
      instance.ensureSignsIsMutable();
      instance.signs_.add(value);
      return this;
    }

    /**
     * The one add method whose element type, Waypoint2, belongs to a single list.
     */
    public final Builder addWaypoint(Waypoint2.Builder builderForValue) {
      if (!this.b_4.B()) {
        r();
      }
      RouteDetails instance = (RouteDetails) this.b_4;
      Waypoint2 value = (Waypoint2) builderForValue.p();
      value.getClass();
      instance.ensureWaypointsIsMutable();
      instance.waypoints_.add(value);
      return this;
    }

    /**
     * Package-private; a(int, Object) creates one in case 4, seeded with the RouteDetails
     * DEFAULT_INSTANCE.
     */
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Answers the generated-message runtime's requests by operation index.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      // The array holds nine strings and eight Class objects; the classes Segment, Turn, Segment,
      // Edge, Edge, Segment, Segment, Waypoint2 follow the declaration order of the eight list
      // fields, so a change to those fields calls for checking this array alongside them.
      case 2: return a(DEFAULT_INSTANCE, "", new Object[]{"", "", Segment.class, "", Turn.class, "", Segment.class, "", Edge.class, "", Edge.class, "", Segment.class, "", Segment.class, "", Waypoint2.class});
      case 3: return new RouteDetails();
      case 4: return new Builder();
      case 5: return DEFAULT_INSTANCE;
      case 6: {
        com.google.android.libraries.navigation.internal.ahb.cq<RouteDetails> parser = PARSER;
        if (parser == null) {
          synchronized (RouteDetails.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Assigned solely in case 6 under the class lock; volatile lets the unlocked first read see a
   * completely constructed parser.
   */
  private static volatile com.google.android.libraries.navigation.internal.ahb.cq<RouteDetails> PARSER;

  /**
   * The object every Builder starts from and that case 5 returns; all eight of its lists hold the
   * shared cu.b reference.
   */
  public static final RouteDetails DEFAULT_INSTANCE = new RouteDetails();

  static {
    com.google.android.libraries.navigation.internal.ahb.ar.a(RouteDetails.class, DEFAULT_INSTANCE);
  }
}
