/*
 * Declares twelve message classes nested in one holder. Each is a final subclass of ar with public
 * mutable fields, a default instance registered with ar.a in a static block, a nested Builder
 * seeded from that instance, and a parser built on first request. Request2 sits at the top of the
 * nesting: it holds a Leg header and bh lists of ZoneTypeVerifier, Guidance, Location2, ItemList2,
 * Config2 and Route. ZoneTypeVerifier in turn lists Counter, Waypoint2 and types from
 * CalendarProtos, SafetyCameras and RoadSigns, and ItemList2 lists Item. Every operation runs
 * through each class's a(int, Object) override, and none of the shown overrides reads its arg.
 * Field initializers set all starting values, so a freshly constructed instance starts identical
 * to DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.r;

/**
 * Generated lite protocol buffer message classes.
 */
public final class NavigationProtos {

  /**
   * Holds a kind number, four fields of type r and two bd fields, with the same dispatch,
   * default-instance and lazy-parser layout that every class below repeats.
   */
  public static final class Route
      extends ar<Route, Route.Builder>
      implements ci {

    private Route() {
    }

    public int kind;

    /**
     * Starts as the shared r.a object; origin, destination, extra and metadata of every fresh
     * Route, including DEFAULT_INSTANCE, all point to that one object until reassigned.
     */
    public r origin = r.a;

    /**
     * points and waypoints both begin as the single av.b value, so two fresh Routes start with the
     * same object here rather than one each.
     */
    public bd points = av.b;

    public r destination = r.a;

    public bd waypoints = av.b;

    public r extra = r.a;

    public r metadata = r.a;

    /**
     * Returned by case 5 and handed to every Builder and to the parser, so writing to its public
     * fields would change the starting values seen by all of them.
     */
    public static final Route DEFAULT_INSTANCE;
    static {
      Route defaultInstance = new Route();
      DEFAULT_INSTANCE = defaultInstance;
      // DEFAULT_INSTANCE has to be assigned on the line before, because Java rejects a read of a
      // blank static final before its assignment.
      ar.a(Route.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      // Shifts the index down by one, so method values 1 to 7 select cases 0 to 6. For example,
      // method 7 reaches case 6 and returns the parser, while 0, 8 or any other value falls to
      // default and throws UnsupportedOperationException.
      switch (method - 1) {
        case 0:
          // Returns the constant byte 1 whatever the field contents or arg hold.
          return (byte) 1;
        case 1:
          // Returns null; arg is ignored here as in every other case.
          return null;
        case 2: {
          // Holds seven strings, matching Route's seven declared fields. The array goes with
          // DEFAULT_INSTANCE to the inherited three-argument a, and its result is returned
          // unchanged.
          Object[] objects = {
              "",
              "",
              "",
              "",
              "",
              "",
              "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          // Builds a fresh Route through the private constructor, so its field initializers give
          // it the same values DEFAULT_INSTANCE started with.
          return new Route();
        case 4:
          // Each call yields a new Builder. Its constructor is package-private, so code outside
          // this package gets builders only through this case.
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          // Reads the volatile PARSER once into a local. The fast path then costs one volatile
          // read and returns exactly the object it tested.
          cq<Route> parser = PARSER;
          if (parser == null) {
            // Two threads can both see null above. Re-reading PARSER under the class lock lets
            // only the first thread to enter build the parser; the later one returns that same
            // parser.
            synchronized (Route.class) {
              parser = PARSER;
              if (parser == null) {
                // Assigned only while the lock is held. Because PARSER is volatile, a thread that
                // later reads it as non-null also sees the fully built parser over
                // DEFAULT_INSTANCE.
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
     * Its only constructor passes DEFAULT_INSTANCE to ar.b, so each builder starts from Route's
     * default field values.
     */
    public static final class Builder
        extends ar.b<Route, Route.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    /**
     * Null until case 6 first runs; being volatile is what makes the double-checked creation above
     * publish a complete object.
     */
    private static volatile cq<Route> PARSER;
  }

  /**
   * Holds a title, an enabled flag and a version number.
   */
  public static final class Config2
      extends ar<Config2, Config2.Builder>
      implements ci {

    private Config2() {
    }

    /**
     * Starts as the empty string, so a fresh instance's title is non-null.
     */
    public String title = "";

    /**
     * Unlike every other boolean field in this holder, enabled starts true, so a fresh Config2 and
     * DEFAULT_INSTANCE both report true until it is set otherwise.
     */
    public boolean enabled = true;

    public int version;

    public static final Config2 DEFAULT_INSTANCE;
    static {
      Config2 defaultInstance = new Config2();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(Config2.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          // Three strings for Config2's three fields, and no class literal, as Config2 declares no
          // bh list field.
          Object[] objects = {
              "",
              "",
              "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Config2();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Config2> parser = PARSER;
          if (parser == null) {
            // Each message type locks on its own class object, so creating parsers for different
            // types never contends for one lock.
            synchronized (Config2.class) {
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

    public static final class Builder
        extends ar.b<Config2, Config2.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<Config2> PARSER;
  }

  /**
   * Holds a Leg header, a status number and six bh lists whose element types are all classes
   * declared in this holder.
   */
  public static final class Request2
      extends ar<Request2, Request2.Builder>
      implements ci {

    private Request2() {
    }

    /**
     * Has no initializer, so header is null on a fresh instance and on DEFAULT_INSTANCE; code that
     * reads header.point must first check header for null.
     */
    public Leg header;

    public int status;

    /**
     * Each of the six lists starts as cu.b cast through raw bh, so all six lists of every fresh
     * Request2 are that same object until replaced.
     */
    public bh<ZoneTypeVerifier> sessions = (bh) cu.b;

    public bh<Guidance> guidance = (bh) cu.b;

    public bh<Location2> locations = (bh) cu.b;

    public bh<ItemList2> steps = (bh) cu.b;

    public bh<Config2> configs = (bh) cu.b;

    public bh<Route> routes = (bh) cu.b;

    public static final Request2 DEFAULT_INSTANCE;
    static {
      Request2 defaultInstance = new Request2();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(Request2.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          // Eight strings, matching the eight fields, plus six class literals. The literals are
          // exactly the element types of the six bh fields: ZoneTypeVerifier, Guidance, Location2,
          // ItemList2, Route and Config2.
          Object[] objects = {
              "",
              "",
              ZoneTypeVerifier.class,
              "",
              Guidance.class,
              "",
              Location2.class,
              "",
              ItemList2.class,
              "",
              Route.class,
              "",
              "",
              Config2.class,
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Request2();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Request2> parser = PARSER;
          if (parser == null) {
            synchronized (Request2.class) {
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

    public static final class Builder
        extends ar.b<Request2, Request2.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<Request2> PARSER;
  }

  /**
   * Holds five int settings, two booleans, a float and five bh lists. Three of the lists take
   * element types from CalendarProtos, SafetyCameras and RoadSigns rather than from this holder.
   */
  public static final class ZoneTypeVerifier
      extends ar<ZoneTypeVerifier, ZoneTypeVerifier.Builder>
      implements ci {

    private ZoneTypeVerifier() {
    }

    /**
     * Starts at -1, the only negative starting value in this holder, so a fresh instance's mode is
     * not zero.
     */
    public int mode = -1;

    public int width;

    /**
     * Starts at 1, whereas Route.kind, Location2.kind and Leg.kind start at 0.
     */
    public int kind = 1;

    public int depth;

    public bh<Counter> counters = (bh) cu.b;

    public boolean enabled;

    public float ratio;

    public bh<Waypoint2> waypoints = (bh) cu.b;

    public int version;

    public boolean strict;

    /**
     * Cast first to raw bh and then to bh<CalendarProtos.Period>. The second cast is unchecked, so
     * no element type is tested when cu.b is assigned here.
     */
    public bh<CalendarProtos.Period> periods = (bh<CalendarProtos.Period>) (bh) cu.b;

    public bh<SafetyCameras.SafetyCameraList> cameras = (bh<SafetyCameras.SafetyCameraList>) (bh) cu.b;

    public bh<RoadSigns.RoadSign> signs = (bh<RoadSigns.RoadSign>) (bh) cu.b;

    public static final ZoneTypeVerifier DEFAULT_INSTANCE;
    static {
      ZoneTypeVerifier defaultInstance = new ZoneTypeVerifier();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(ZoneTypeVerifier.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          // Thirteen strings for the thirteen fields and five class literals for the five bh
          // lists. Types from other holders appear under their qualified nested names.
          Object[] objects = {
              "",
              "",
              Counter.class,
              "",
              "",
              "",
              "",
              "",
              "",
              Waypoint2.class,
              "",
              "",
              "",
              CalendarProtos.Period.class,
              "",
              SafetyCameras.SafetyCameraList.class,
              "",
              RoadSigns.RoadSign.class,
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new ZoneTypeVerifier();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<ZoneTypeVerifier> parser = PARSER;
          if (parser == null) {
            // Same double-checked creation as above, locked on ZoneTypeVerifier.class.
            synchronized (ZoneTypeVerifier.class) {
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

    public static final class Builder
        extends ar.b<ZoneTypeVerifier, ZoneTypeVerifier.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<ZoneTypeVerifier> PARSER;
  }

  /**
   * Holds a kind number, an order number and a Point2 named bounds.
   */
  public static final class Location2
      extends ar<Location2, Location2.Builder>
      implements ci {

    private Location2() {
    }

    public int kind;

    public int order;

    /**
     * Has no initializer, so bounds is null on a fresh instance. The table below holds only three
     * strings and no Point2 literal.
     */
    public Point2 bounds;

    public static final Location2 DEFAULT_INSTANCE;
    static {
      Location2 defaultInstance = new Location2();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(Location2.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          Object[] objects = {
              "",
              "",
              "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Location2();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Location2> parser = PARSER;
          if (parser == null) {
            synchronized (Location2.class) {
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

    public static final class Builder
        extends ar.b<Location2, Location2.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<Location2> PARSER;
  }

  /**
   * Holds a name string and a code number; ItemList2 keeps a list of these.
   */
  public static final class Item
      extends ar<Item, Item.Builder>
      implements ci {

    private Item() {
    }

    /**
     * Starts as the empty string rather than null.
     */
    public String name = "";

    public int code;

    public static final Item DEFAULT_INSTANCE;
    static {
      Item defaultInstance = new Item();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(Item.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          Object[] objects = {
              "",
              "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Item();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Item> parser = PARSER;
          if (parser == null) {
            synchronized (Item.class) {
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

    public static final class Builder
        extends ar.b<Item, Item.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<Item> PARSER;
  }

  /**
   * Wraps a single bh list of Item, so its table pairs one string with Item.class.
   */
  public static final class ItemList2
      extends ar<ItemList2, ItemList2.Builder>
      implements ci {

    private ItemList2() {
    }

    /**
     * Starts as the shared cu.b, so every fresh ItemList2 holds that same object until items is
     * replaced.
     */
    public bh<Item> items = (bh) cu.b;

    public static final ItemList2 DEFAULT_INSTANCE;
    static {
      ItemList2 defaultInstance = new ItemList2();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(ItemList2.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          Object[] objects = {
              "",
              Item.class,
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new ItemList2();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<ItemList2> parser = PARSER;
          if (parser == null) {
            synchronized (ItemList2.class) {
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

    public static final class Builder
        extends ar.b<ItemList2, ItemList2.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<ItemList2> PARSER;
  }

  /**
   * Holds fourteen fields: eleven ints, one boolean, and two Object fields named extra and
   * payload.
   */
  public static final class Guidance
      extends ar<Guidance, Guidance.Builder>
      implements ci {

    private Guidance() {
    }

    /**
     * mode, level and state start at 1 and priority at 48, so a fresh Guidance differs from an
     * all-zero instance in these four ints.
     */
    public int mode = 1;

    public int type;

    /**
     * Declared as Object with no initializer, so it is null on a fresh instance and needs a cast
     * when read; payload is the same.
     */
    public Object extra;

    public int level = 1;

    public boolean enabled;

    public int size;

    public int width;

    public int offset;

    public Object payload;

    public int state = 1;

    public int priority = 48;

    public int startIndex;

    public int endIndex;

    public int limit;

    public static final Guidance DEFAULT_INSTANCE;
    static {
      Guidance defaultInstance = new Guidance();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(Guidance.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          // Fourteen strings, matching the fourteen fields, and no class literal.
          Object[] objects = {
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Guidance();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Guidance> parser = PARSER;
          if (parser == null) {
            synchronized (Guidance.class) {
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

    public static final class Builder
        extends ar.b<Guidance, Guidance.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<Guidance> PARSER;
  }

  /**
   * Holds three int coordinates x, y and z, all zero on a fresh instance; Location2.bounds and
   * Leg.point use this type.
   */
  public static final class Point2
      extends ar<Point2, Point2.Builder>
      implements ci {

    private Point2() {
    }

    public int x;

    public int y;

    public int z;

    public static final Point2 DEFAULT_INSTANCE;
    static {
      Point2 defaultInstance = new Point2();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(Point2.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          Object[] objects = {
              "",
              "",
              "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Point2();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Point2> parser = PARSER;
          if (parser == null) {
            // Lazy parser creation as in the other classes, guarded by Point2.class.
            synchronized (Point2.class) {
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

    public static final class Builder
        extends ar.b<Point2, Point2.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<Point2> PARSER;
  }

  /**
   * Holds a kind, a Point2 and start, end and step numbers; Request2.header is of this type.
   */
  public static final class Leg
      extends ar<Leg, Leg.Builder>
      implements ci {

    private Leg() {
    }

    public int kind;

    /**
     * Null until set, even on DEFAULT_INSTANCE, so callers must test it before reading x, y or z.
     */
    public Point2 point;

    public int start;

    public int end;

    public int step;

    public static final Leg DEFAULT_INSTANCE;
    static {
      Leg defaultInstance = new Leg();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(Leg.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          // Five strings for Leg's five fields; the Point2 field adds no class literal here.
          Object[] objects = {
              "",
              "",
              "",
              "",
              "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Leg();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Leg> parser = PARSER;
          if (parser == null) {
            synchronized (Leg.class) {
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

    public static final class Builder
        extends ar.b<Leg, Leg.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<Leg> PARSER;
  }

  /**
   * Holds a code number and a label; ZoneTypeVerifier keeps a list of these in waypoints.
   */
  public static final class Waypoint2
      extends ar<Waypoint2, Waypoint2.Builder>
      implements ci {

    private Waypoint2() {
    }

    public int code;

    /**
     * Starts as the empty string, so a fresh Waypoint2 has a non-null label.
     */
    public String label = "";

    public static final Waypoint2 DEFAULT_INSTANCE;
    static {
      Waypoint2 defaultInstance = new Waypoint2();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(Waypoint2.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          Object[] objects = {
              "",
              "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Waypoint2();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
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

    public static final class Builder
        extends ar.b<Waypoint2, Waypoint2.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<Waypoint2> PARSER;
  }

  /**
   * Holds top, size and bottom ints, all starting at zero; ZoneTypeVerifier keeps a list of these
   * in counters.
   */
  public static final class Counter
      extends ar<Counter, Counter.Builder>
      implements ci {

    private Counter() {
    }

    public int top;

    public int size;

    public int bottom;

    public static final Counter DEFAULT_INSTANCE;
    static {
      Counter defaultInstance = new Counter();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(Counter.class, DEFAULT_INSTANCE);
    }

    // Dispatches the base class's per-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          Object[] objects = {
              "",
              "",
              "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new Counter();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Counter> parser = PARSER;
          if (parser == null) {
            // Locked on Counter.class; the second read of PARSER inside the lock keeps a parser
            // built by a racing thread from being replaced.
            synchronized (Counter.class) {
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

    public static final class Builder
        extends ar.b<Counter, Counter.Builder>
        implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    /**
     * Null until case 6 first runs; being volatile lets the double-checked creation above publish
     * the parser to other threads.
     */
    private static volatile cq<Counter> PARSER;
  }
}
