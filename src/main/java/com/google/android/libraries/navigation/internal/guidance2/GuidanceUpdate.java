/*
 * Holds one guidance update as a message object: text, turn, side, distance and index values,
 * several lists of nested records and a few optional nested messages, all kept in public mutable
 * fields. Every message type here, outer and nested, follows one pattern. Each has a private
 * constructor and overrides ar's hook a(int, Object), which dispatches on an operation number.
 * Each also has a shared DEFAULT_INSTANCE that a static initializer builds and registers with
 * ar.a, and a parser created on first request. The enums map int numbers to constants through
 * forNumber and hand a verifier to the outer hook's object array.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.record.ManeuverType;
import com.google.android.libraries.navigation.internal.ads.StepDetails;

/**
 * Extends ar with itself and its Builder as type arguments, the same shape every nested message
 * repeats. Being final, its hook and field layout cannot be altered by subclassing.
 */
public final class GuidanceUpdate
    extends ar<GuidanceUpdate, GuidanceUpdate.Builder> implements ci {

  /**
   * Private, so new instances come only from hook case 3 and the static initializer. Fields take
   * their starting values from the initializers below, not from constructor code.
   */
  private GuidanceUpdate() {}

  public int bitField0;
  public String description_ = "";
  public int turnType_;
  /**
   * Each list field starts as the same shared cu.b object, cast through the raw type bh so one
   * object fits every element type. The cast is unchecked, so element types are not verified at
   * this point.
   */
  public bh<RoadCue> steps_ = (bh<RoadCue>) (bh) cu.b;
  public bh<RouteGuidance> hints_ = (bh<RouteGuidance>) (bh) cu.b;
  public bh<RouteStep> alerts_ = (bh<RouteStep>) (bh) cu.b;
  /**
   * Defaults to true, while isArrival_ below starts false, so a fresh instance reads visible and
   * not arriving.
   */
  public boolean isVisible_ = true;
  public bh<Badge> badges_ = (bh<Badge>) (bh) cu.b;
  /**
   * Message-typed fields such as laneInfo_, location_, signpost_, roadInfo_ and notice_ have no
   * initializer and start null, so code reading them must check for null first.
   */
  public EmptyRouteMessage laneInfo_;
  public int lanePosition_;
  public bh<SpeedInfo> speedInfos_ = (bh<SpeedInfo>) (bh) cu.b;
  public bh<Flags> flags_ = (bh<Flags>) (bh) cu.b;
  public int durationSeconds_;
  public int distanceMeters_;
  public StepDetails location_;
  public int stepIndex_;
  public Signpost signpost_;
  public int speedLimit_;
  public int remainingDistance_;
  public boolean isArrival_;
  public StepAlert roadInfo_;
  public Notice notice_;
  public bh<StepDetail> stepDetails_ = (bh<StepDetail>) (bh) cu.b;
  /**
   * Starts at 3, the number Side.forNumber maps to SIDE_UNSPECIFIED. Side has no constant for 0,
   * so a zero default would convert to null.
   */
  public int side_ = 3;
  /**
   * Starts at 2, a value hook case 1 never writes because it stores only 0 or 1. So 2 means no
   * result has been stored yet, and case 0 returns whichever of the three is current.
   */
  private byte memoizedIsInitialized = 2;

  /**
   * Numbers run 0 through 8 in declaration order, so here the number equals ordinal(). forNumber
   * and a() still rely on the stored value, not the ordinal.
   */
  public enum TurnType implements az {
    TURN_UNKNOWN(0),
    TURN_SLIGHT(1),
    TURN_NORMAL(2),
    TURN_SHARP(3),
    TURN_KEEP(4),
    TURN_UTURN(5),
    TURN_STRAIGHT(6),
    TURN_MERGE(7),
    TURN_FORK(8),
    ;

    /**
     * Maps a number back to its constant through an explicit switch. Any number outside 0 to 8,
     * such as 9 or -1, returns null instead of throwing, so callers must handle null.
     */
    public static TurnType forNumber(int number) {
      switch (number) {
        case 0:
          return TURN_UNKNOWN;
        case 1:
          return TURN_SLIGHT;
        case 2:
          return TURN_NORMAL;
        case 3:
          return TURN_SHARP;
        case 4:
          return TURN_KEEP;
        case 5:
          return TURN_UTURN;
        case 6:
          return TURN_STRAIGHT;
        case 7:
          return TURN_MERGE;
        case 8:
          return TURN_FORK;
        default:
          return null;
      }
    }

    /**
     * Returns the shared TextPartFlagVerifier instance, which GuidanceUpdate's hook places in its
     * object array.
     */
    public static bb internalGetVerifier() {
      return TextPartFlagVerifier.INSTANCE;
    }

    /**
     * Returns the stored number, e.g. 7 for TURN_MERGE. forNumber applied to this result gives
     * back the same constant for each constant of this enum.
     */
    @Override
    public final int a() {
      return value;
    }

    TurnType(int value) {
      this.value = value;
    }

    public final int value;

    /**
     * Builds a debug form from the class name, the identity hash in hex, the number and the name,
     * ending e.g. in "number=2 name=TURN_NORMAL>". It never returns the bare name, so code that
     * needs the name must call name().
     */
    @Override
    public final String toString() {
      java.lang.StringBuilder m = new java.lang.StringBuilder("<");
      m.append(this.getClass().getName());
      m.append('@');
      m.append(
          java.lang.Integer.toHexString(java.lang.System.identityHashCode(this))
      );
      m.append(" number=");
      m.append(value);
      m.append(" name=");
      m.append(name());
      m.append('>');
      return m.toString();
    }
  }

  /**
   * Numbers start at 1, so ordinal() is one less than the number (SIDE_LEFT has ordinal 0 but
   * number 1). Use a() or value, not ordinal(), when storing a side.
   */
  public enum Side implements az {
    SIDE_LEFT(1),
    SIDE_RIGHT(2),
    SIDE_UNSPECIFIED(3),
    ;

    /**
     * forNumber(0) returns null because no constant has number 0. Only 1, 2 and 3 map to
     * constants, and anything else also returns null.
     */
    public static Side forNumber(int number) {
      switch (number) {
        case 1:
          return SIDE_LEFT;
        case 2:
          return SIDE_RIGHT;
        case 3:
          return SIDE_UNSPECIFIED;
        default:
          return null;
      }
    }

    /**
     * Supplies the TextPartKindVerifier singleton that GuidanceUpdate's hook includes in its
     * object array.
     */
    public static bb internalGetVerifier() {
      return TextPartKindVerifier.INSTANCE;
    }

    @Override
    public final int a() {
      return value;
    }

    Side(int value) {
      this.value = value;
    }

    public final int value;

    /**
     * Same debug format as TurnType.toString, e.g. ending in "number=3 name=SIDE_UNSPECIFIED>".
     */
    @Override
    public final String toString() {
      java.lang.StringBuilder m = new java.lang.StringBuilder("<");
      m.append(this.getClass().getName());
      m.append('@');
      m.append(
          java.lang.Integer.toHexString(java.lang.System.identityHashCode(this))
      );
      m.append(" number=");
      m.append(value);
      m.append(" name=");
      m.append(name());
      m.append('>');
      return m.toString();
    }
  }

  /**
   * HEADING_UNKNOWN is 0 and the eight directions follow clockwise from NORTH at 1, so number and
   * ordinal coincide here as well.
   */
  public enum Heading implements az {
    HEADING_UNKNOWN(0),
    NORTH(1),
    NORTH_EAST(2),
    EAST(3),
    SOUTH_EAST(4),
    SOUTH(5),
    SOUTH_WEST(6),
    WEST(7),
    NORTH_WEST(8),
    ;

    /**
     * Numbers below 0 or above 8 fall to the default branch and return null.
     */
    public static Heading forNumber(int number) {
      switch (number) {
        case 0:
          return HEADING_UNKNOWN;
        case 1:
          return NORTH;
        case 2:
          return NORTH_EAST;
        case 3:
          return EAST;
        case 4:
          return SOUTH_EAST;
        case 5:
          return SOUTH;
        case 6:
          return SOUTH_WEST;
        case 7:
          return WEST;
        case 8:
          return NORTH_WEST;
        default:
          return null;
      }
    }

    /**
     * Returns the TextPartVerifier singleton used in GuidanceUpdate's object array.
     */
    public static bb internalGetVerifier() {
      return TextPartVerifier.INSTANCE;
    }

    @Override
    public final int a() {
      return value;
    }

    Heading(int value) {
      this.value = value;
    }

    public final int value;

    @Override
    public final String toString() {
      java.lang.StringBuilder m = new java.lang.StringBuilder("<");
      m.append(this.getClass().getName());
      m.append('@');
      m.append(
          java.lang.Integer.toHexString(java.lang.System.identityHashCode(this))
      );
      m.append(" number=");
      m.append(value);
      m.append(" name=");
      m.append(name());
      m.append('>');
      return m.toString();
    }
  }

  /** Message without fields. */
  public static final class Flags
      extends ar<Flags, Flags.Builder> implements ci {

    private Flags() {}

    /**
     * Unlike GuidanceUpdate's hook, case 0 always reports (byte) 1 and case 1 ignores arg, stores
     * nothing and returns null, so this type memoizes no init state. Case 2 passes a zero-length
     * array. A method value outside 1 to 7, e.g. 0 giving -1, reaches the throw.
     */
    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg) {
      switch (method - 1) {
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[0];
          return a
              (DEFAULT_INSTANCE,
                "",
                objects);
        }
        case 4:
          return new Flags.Builder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 3:
          return new Flags();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          // Double-checked creation: the first read skips locking once PARSER is set. The second
          // read inside the class lock keeps two racing threads from each building a parser.
          cq<Flags> theParser = PARSER;
          if (theParser == null) {
            synchronized (Flags.class) {
              theParser = PARSER;
              if (theParser == null) {
                theParser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = theParser;
              }
            }
          }
          return theParser;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Shared instance returned by case 5 and passed to every Builder and to the parser. It is
     * assigned once, in the static initializer below.
     */
    public static final Flags DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser stored under the lock is seen fully built by threads that read it
     * without taking the lock.
     */
    private static volatile cq<Flags> PARSER;

    public static final class Builder
        extends ar.b<Flags, Builder> implements ci {

      /**
       * Package-private, so builders come from hook case 4 or from this package. Reading
       * DEFAULT_INSTANCE here first initializes Flags, so the field is already set when passed to
       * super.
       */
      Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    static {
      // The instance has to exist before ar.a receives it, which is why creation comes first in
      // this block.
      DEFAULT_INSTANCE = new Flags();
      ar.a
          (Flags.class, DEFAULT_INSTANCE);
    }
  }

  public static final class SpeedInfo
      extends ar<SpeedInfo, SpeedInfo.Builder> implements ci {

    private SpeedInfo() {}

    public int bitField0;
    public int limit_;
    /**
     * Stored as a plain int. Converting it with SpeedUnit.forNumber gives UNKNOWN_DISPLAY_UNITS
     * for the default 0 and null for any number above 2.
     */
    public int unit_;
    /**
     * accuracy_ and value_ start at -1 rather than Java's default 0, so both case 3 instances and
     * DEFAULT_INSTANCE begin with -1 here.
     */
    public int accuracy_ = -1;
    public int value_ = -1;

    public enum SpeedUnit implements az {
      UNKNOWN_DISPLAY_UNITS(0),
      KILOMETERS_PER_HOUR(1),
      MILES_PER_HOUR(2),
      ;

      public static SpeedUnit forNumber(int number) {
        switch (number) {
          case 0:
            return UNKNOWN_DISPLAY_UNITS;
          case 1:
            return KILOMETERS_PER_HOUR;
          case 2:
            return MILES_PER_HOUR;
          default:
            return null;
        }
      }

      public static bb internalGetVerifier() {
        return TextPartStyleVerifier.INSTANCE;
      }

      @Override
      public final int a() {
        return value;
      }

      SpeedUnit(int value) {
        this.value = value;
      }

      /**
       * Private here, unlike the public value field in the outer enums, so outside code reads the
       * number only through a().
       */
      private final int value;

      @Override
      public final String toString() {
        java.lang.StringBuilder m = new java.lang.StringBuilder("<");
        m.append(this.getClass().getName());
        m.append('@');
        m.append(
            java.lang.Integer.toHexString(java.lang.System.identityHashCode(this))
        );
        m.append(" number=");
        m.append(value);
        m.append(" name=");
        m.append(name());
        m.append('>');
        return m.toString();
      }
    }

    /**
     * Same dispatch as Flags. Its case 2 array carries SpeedUnit's verifier among its entries, and
     * the array goes to the base call in the order written.
     */
    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg) {
      switch (method - 1) {
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "",
              "",
              "",
              "",
              SpeedUnit.internalGetVerifier(),
              "",
          };
          return a
              (DEFAULT_INSTANCE,
                "",
                objects);
        }
        case 4:
          return new SpeedInfo.Builder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 3:
          return new SpeedInfo();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<SpeedInfo> theParser = PARSER;
          if (theParser == null) {
            synchronized (SpeedInfo.class) {
              theParser = PARSER;
              if (theParser == null) {
                theParser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = theParser;
              }
            }
          }
          return theParser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final SpeedInfo DEFAULT_INSTANCE;
    /**
     * Volatile for the same reason as Flags.PARSER, and filled lazily by case 6.
     */
    private static volatile cq<SpeedInfo> PARSER;

    public static final class Builder
        extends ar.b<SpeedInfo, Builder> implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    static {
      DEFAULT_INSTANCE = new SpeedInfo();
      ar.a
          (SpeedInfo.class, DEFAULT_INSTANCE);
    }
  }

  public static final class Badge
      extends ar<Badge, Badge.Builder> implements ci {

    private Badge() {}

    public int bitField0;
    public int type_;
    public int priority_;
    public String label_ = "";
    public bh<NavigationEvent> images_ = (bh<NavigationEvent>) (bh) cu.b;
    public Icon icon_;

    /**
     * contentCase and badgeContent are separate public fields. badgeContent is typed Object, so
     * readers must cast it, and no code here keeps contentCase in step with it.
     */
    public int contentCase;
    public java.lang.Object badgeContent;

    /**
     * Nested inside Badge but registered as its own message with its own default instance and
     * parser. Its hook follows the nested pattern with a two-entry array.
     */
    public static final class Caption
        extends ar<Caption, Caption.Builder> implements ci {

      private Caption() {}

      public int bitField0;
      public String text_ = "";

      @Override
      protected final java.lang.Object a(int method, java.lang.Object arg) {
        switch (method - 1) {
          case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
                "",
                "",
            };
            return a
                (DEFAULT_INSTANCE,
                  "",
                  objects);
          }
          case 4:
            return new Caption.Builder();
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 3:
            return new Caption();
          case 5:
            return DEFAULT_INSTANCE;
          case 6: {
            cq<Caption> theParser = PARSER;
            if (theParser == null) {
              synchronized (Caption.class) {
                theParser = PARSER;
                if (theParser == null) {
                  theParser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = theParser;
                }
              }
            }
            return theParser;
          }
        }
        throw new UnsupportedOperationException();
      }

      public static final Caption DEFAULT_INSTANCE;
      private static volatile cq<Caption> PARSER;

      public static final class Builder
          extends ar.b<Caption, Builder> implements ci {

        Builder() {
          super(DEFAULT_INSTANCE);
        }

      }

      static {
        DEFAULT_INSTANCE = new Caption();
        ar.a
            (Caption.class, DEFAULT_INSTANCE);
      }
    }

    public enum BadgeType implements az {
      UNKNOWN(0),
      DELIGHTFUL_BADGE(1),
      ;

      /**
       * Only 0 and 1 map to constants, so forNumber(2) or any larger number returns null.
       */
      public static BadgeType forNumber(int number) {
        switch (number) {
          case 0:
            return UNKNOWN;
          case 1:
            return DELIGHTFUL_BADGE;
          default:
            return null;
        }
      }

      public static bb internalGetVerifier() {
        return TextPartDetailVerifier.INSTANCE;
      }

      @Override
      public final int a() {
        return value;
      }

      BadgeType(int value) {
        this.value = value;
      }

      private final int value;

      @Override
      public final String toString() {
        java.lang.StringBuilder m = new java.lang.StringBuilder("<");
        m.append(this.getClass().getName());
        m.append('@');
        m.append(
            java.lang.Integer.toHexString(java.lang.System.identityHashCode(this))
        );
        m.append(" number=");
        m.append(value);
        m.append(" name=");
        m.append(name());
        m.append('>');
        return m.toString();
      }
    }

    /**
     * Like Point2, Icon declares no bitField0. width_ and height_ start at 0.
     */
    public static final class Icon
        extends ar<Icon, Icon.Builder> implements ci {

      private Icon() {}

      public int width_;
      public String url_ = "";
      public int height_;

      @Override
      protected final java.lang.Object a(int method, java.lang.Object arg) {
        switch (method - 1) {
          case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
                "",
                "",
                "",
            };
            return a
                (DEFAULT_INSTANCE,
                  "",
                  objects);
          }
          case 4:
            return new Icon.Builder();
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 3:
            return new Icon();
          case 5:
            return DEFAULT_INSTANCE;
          case 6: {
            cq<Icon> theParser = PARSER;
            if (theParser == null) {
              synchronized (Icon.class) {
                theParser = PARSER;
                if (theParser == null) {
                  theParser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = theParser;
                }
              }
            }
            return theParser;
          }
        }
        throw new UnsupportedOperationException();
      }

      public static final Icon DEFAULT_INSTANCE;
      private static volatile cq<Icon> PARSER;

      public static final class Builder
          extends ar.b<Icon, Builder> implements ci {

        Builder() {
          super(DEFAULT_INSTANCE);
        }

      }

      static {
        DEFAULT_INSTANCE = new Icon();
        ar.a
            (Icon.class, DEFAULT_INSTANCE);
      }
    }

    /**
     * Its case 2 array holds BadgeType's verifier and the NavigationEvent and Caption class
     * objects, in a fixed order passed unchanged to the base call. Caption.class here is the
     * nested type above, not a list element type.
     */
    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg) {
      switch (method - 1) {
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "",
              "",
              "",
              "",
              BadgeType.internalGetVerifier(),
              "",
              "",
              NavigationEvent.class,
              "",
              "",
              Caption.class,
          };
          return a
              (DEFAULT_INSTANCE,
                "",
                objects);
        }
        case 4:
          return new Badge.Builder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 3:
          return new Badge();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Badge> theParser = PARSER;
          if (theParser == null) {
            synchronized (Badge.class) {
              theParser = PARSER;
              if (theParser == null) {
                theParser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = theParser;
              }
            }
          }
          return theParser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final Badge DEFAULT_INSTANCE;
    private static volatile cq<Badge> PARSER;

    public static final class Builder
        extends ar.b<Badge, Builder> implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    static {
      DEFAULT_INSTANCE = new Badge();
      ar.a
          (Badge.class, DEFAULT_INSTANCE);
    }
  }

  /**
   * timeRange_ and point_ have no initializer and start null. name_, index_ and count_ start at
   * their declared or Java defaults.
   */
  public static final class StepDetail
      extends ar<StepDetail, StepDetail.Builder> implements ci {

    private StepDetail() {}

    public int bitField0;
    public String name_ = "";
    public TimeRange timeRange_;
    public Point2 point_;
    public int index_;
    public int count_;

    /**
     * A nested message of three int fields that all start at 0. Instances come from its own hook
     * and default instance, independent of StepDetail's.
     */
    public static final class Point2
        extends ar<Point2, Point2.Builder> implements ci {

      private Point2() {}

      public int x_;
      public int y_;
      public int z_;

      @Override
      protected final java.lang.Object a(int method, java.lang.Object arg) {
        switch (method - 1) {
          case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
                "",
                "",
                "",
            };
            return a
                (DEFAULT_INSTANCE,
                  "",
                  objects);
          }
          case 4:
            return new Point2.Builder();
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 3:
            return new Point2();
          case 5:
            return DEFAULT_INSTANCE;
          case 6: {
            cq<Point2> theParser = PARSER;
            if (theParser == null) {
              synchronized (Point2.class) {
                theParser = PARSER;
                if (theParser == null) {
                  theParser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = theParser;
                }
              }
            }
            return theParser;
          }
        }
        throw new UnsupportedOperationException();
      }

      public static final Point2 DEFAULT_INSTANCE;
      private static volatile cq<Point2> PARSER;

      public static final class Builder
          extends ar.b<Point2, Builder> implements ci {

        Builder() {
          super(DEFAULT_INSTANCE);
        }

      }

      static {
        DEFAULT_INSTANCE = new Point2();
        ar.a
            (Point2.class, DEFAULT_INSTANCE);
      }
    }

    public static final class TimeRange
        extends ar<TimeRange, TimeRange.Builder> implements ci {

      private TimeRange() {}

      public int bitField0;
      /**
       * startMillis_ and endMillis_ are long, so values past Integer.MAX_VALUE (2147483647) fit.
       * Nothing here checks that the start is not after the end.
       */
      public long startMillis_;
      public long endMillis_;

      @Override
      protected final java.lang.Object a(int method, java.lang.Object arg) {
        switch (method - 1) {
          case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
                "",
                "",
                "",
            };
            return a
                (DEFAULT_INSTANCE,
                  "",
                  objects);
          }
          case 4:
            return new TimeRange.Builder();
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 3:
            return new TimeRange();
          case 5:
            return DEFAULT_INSTANCE;
          case 6: {
            cq<TimeRange> theParser = PARSER;
            if (theParser == null) {
              synchronized (TimeRange.class) {
                theParser = PARSER;
                if (theParser == null) {
                  theParser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = theParser;
                }
              }
            }
            return theParser;
          }
        }
        throw new UnsupportedOperationException();
      }

      public static final TimeRange DEFAULT_INSTANCE;
      private static volatile cq<TimeRange> PARSER;

      public static final class Builder
          extends ar.b<TimeRange, Builder> implements ci {

        Builder() {
          super(DEFAULT_INSTANCE);
        }

      }

      static {
        DEFAULT_INSTANCE = new TimeRange();
        ar.a
            (TimeRange.class, DEFAULT_INSTANCE);
      }
    }

    /**
     * Same nested dispatch. Its case 2 array has six entries and no verifier or class objects.
     */
    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg) {
      switch (method - 1) {
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "",
              "",
              "",
              "",
              "",
              "",
          };
          return a
              (DEFAULT_INSTANCE,
                "",
                objects);
        }
        case 4:
          return new StepDetail.Builder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 3:
          return new StepDetail();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<StepDetail> theParser = PARSER;
          if (theParser == null) {
            synchronized (StepDetail.class) {
              theParser = PARSER;
              if (theParser == null) {
                theParser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = theParser;
              }
            }
          }
          return theParser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final StepDetail DEFAULT_INSTANCE;
    private static volatile cq<StepDetail> PARSER;

    public static final class Builder
        extends ar.b<StepDetail, Builder> implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    static {
      DEFAULT_INSTANCE = new StepDetail();
      ar.a
          (StepDetail.class, DEFAULT_INSTANCE);
    }
  }

  public static final class Notice
      extends ar<Notice, Notice.Builder> implements ci {

    private Notice() {}

    public int bitField0;
    /**
     * Starts false, unlike GuidanceUpdate.isVisible_, which starts true, so a fresh Notice and a
     * fresh GuidanceUpdate differ in visibility.
     */
    public boolean visible_;
    public String text_ = "";

    @Override
    protected final java.lang.Object a(int method, java.lang.Object arg) {
      switch (method - 1) {
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "",
              "",
              "",
          };
          return a
              (DEFAULT_INSTANCE,
                "",
                objects);
        }
        case 4:
          return new Notice.Builder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 3:
          return new Notice();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<Notice> theParser = PARSER;
          if (theParser == null) {
            synchronized (Notice.class) {
              theParser = PARSER;
              if (theParser == null) {
                theParser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = theParser;
              }
            }
          }
          return theParser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final Notice DEFAULT_INSTANCE;
    private static volatile cq<Notice> PARSER;

    public static final class Builder
        extends ar.b<Notice, Builder> implements ci {

      Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    static {
      DEFAULT_INSTANCE = new Notice();
      ar.a
          (Notice.class, DEFAULT_INSTANCE);
    }
  }

  // Runtime hooks selected by (method - 1): 0/1 read and store the memoized init state,
  // 2 builds the schema, 3 and 4 create an instance and a builder, 5 and 6 return the
  // default instance and the lazily created parser.
  @Override
  protected final java.lang.Object a(int method, java.lang.Object arg) {
    switch (method - 1) {
      case 2: {
        // The array holds verifiers for ManeuverType, TurnType, Side, Heading and
        // RoadAttribute.Type and the class of each list field's element type, interleaved with
        // other entries. The whole array goes unchanged, in this order, to the base call.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            ManeuverType.internalGetVerifier(),
            "",
            TurnType.internalGetVerifier(),
            "",
            Side.internalGetVerifier(),
            "",
            Heading.internalGetVerifier(),
            "",
            "",
            RoadCue.class,
            "",
            RouteGuidance.class,
            "",
            "",
            RouteStep.class,
            "",
            "",
            "",
            "",
            Badge.class,
            "",
            RoadAttribute.Type.internalGetVerifier(),
            "",
            SpeedInfo.class,
            "",
            "",
            "",
            StepDetail.class,
            "",
            Flags.class,
        };
        return a
            (DEFAULT_INSTANCE,
              "",
              objects);
      }
      case 4:
        return new GuidanceUpdate.Builder();
      case 0:
        return memoizedIsInitialized;
      case 1:
        // arg serves only as a null flag: null stores 0 and any other object stores 1. After this
        // call, case 0 returns 0 or 1 instead of the initial 2.
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 3:
        return new GuidanceUpdate();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Same double-checked creation as the nested types, locking on GuidanceUpdate.class.
        cq<GuidanceUpdate> theParser = PARSER;
        if (theParser == null) {
          synchronized (GuidanceUpdate.class) {
            theParser = PARSER;
            if (theParser == null) {
              theParser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = theParser;
            }
          }
        }
        return theParser;
      }
    }
    // Reached for any other operation number, e.g. method 8 gives 7, which no case handles.
    throw new UnsupportedOperationException();
  }

  /**
   * A single shared instance whose fields are public and not final, so assigning to them changes
   * the default that case 5, every Builder and the parser all see.
   */
  public static final GuidanceUpdate DEFAULT_INSTANCE;
  private static volatile cq<GuidanceUpdate> PARSER;

  public static final class Builder
      extends ar.b<GuidanceUpdate, Builder> implements ci {

    /**
     * Seeds the builder with DEFAULT_INSTANCE, and accessing that field triggers the static
     * initializer below if it has not run.
     */
    Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  static {
    // Assigned before the ar.a call so the registered object is never null. The nested types' own
    // static blocks run only when those classes are first initialized.
    DEFAULT_INSTANCE = new GuidanceUpdate();
    ar.a
        (GuidanceUpdate.class, DEFAULT_INSTANCE);
  }
}
