/*
 * Holds one road cue: a visibility value, a road name type and a priority kept as raw ints, four
 * text fields and an index. The method a answers numbered requests with the shared default
 * instance, a field info array carrying both enum validators, new instances, builders, a stored
 * initialization flag or a parser built on first use. Each nested enum maps ints to constants
 * through forNumber, and its validator accepts only the ints that map. DEFAULT_INSTANCE is created
 * and passed to ar.a when the class loads, and builders and the parser start from it.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RoadCue extends  ar<RoadCue, RoadCue.Builder>  implements  ci  {
  private RoadCue() {
  }
  public StepAlert visibility;
  /**
   * Raw RoadNameType number, not the enum; RoadNameType.forNumber turns it back, giving null for
   * ints outside 0 to 13.
   */
  public int roadNameType;
  /**
   * The text fields start empty rather than null.
   */
  public String roadName = "";
  public String exitNumber = "";
  public String title = "";
  public String address = "";
  public int cueIndex;
  /**
   * Raw CuePriority number, where 0 is UNKNOWN_STEP_CUE_PRIORITY.
   */
  public int priority;

  public  enum RoadNameType  implements az {
    TYPE_TO_ROAD_NAME(0),
    TYPE_TOWARD_NAME(1),
    TYPE_TOWARD_ROAD_NAME(2),
    TYPE_EXIT_NUMBER(3),
    TYPE_FOLLOW_ROAD_NAME(4),
    TYPE_FROM_ROAD_NAME(5),
    TYPE_TITLE(6),
    TYPE_ADDRESS(7),
    TYPE_AT_ROAD_NAME(8),
    TYPE_INTERSECTION(9),
    TYPE_TRANSIT_SIGNPOST(10),
    TYPE_EXIT_NAME(11),
    TYPE_TRANSIT_ENTRANCE_NAME(12),
    TYPE_TRANSIT_EXIT_NAME(13),
    ;

    @Override
	public final int a() { return value; }

      /**
       * Inverse of a(): each of 0 to 13 gives its constant, and any other int gives null, which
       * RoadNameTypeValidator reads as invalid.
       */
      public static RoadNameType forNumber(int value) {
        switch (value) {
          case 0: return TYPE_TO_ROAD_NAME;
          case 1: return TYPE_TOWARD_NAME;
          case 2: return TYPE_TOWARD_ROAD_NAME;
          case 3: return TYPE_EXIT_NUMBER;
          case 4: return TYPE_FOLLOW_ROAD_NAME;
          case 5: return TYPE_FROM_ROAD_NAME;
          case 6: return TYPE_TITLE;
          case 7: return TYPE_ADDRESS;
          case 8: return TYPE_AT_ROAD_NAME;
          case 9: return TYPE_INTERSECTION;
          case 10: return TYPE_TRANSIT_SIGNPOST;
          case 11: return TYPE_EXIT_NAME;
          case 12: return TYPE_TRANSIT_ENTRANCE_NAME;
          case 13: return TYPE_TRANSIT_EXIT_NAME;
          default: return null;
        }
      }

    public static bb getValidator() {
      return RoadNameTypeValidator.INSTANCE;
    }

    /**
     * Prints identity, number and name, e.g. <...RoadCue$RoadNameType@hash number=3
     * name=TYPE_EXIT_NUMBER>.
     */
    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append('<');
      builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(value);
      builder.append(" name=").append(name());
      builder.append('>');
      return builder.toString();
    }

    RoadNameType(int value) {
      this.value = value;
    }
    public final int value;
  }

  public  enum CuePriority  implements az {
    UNKNOWN_STEP_CUE_PRIORITY(0),
    PRIMARY(1),
    SECONDARY(2),
    ;

    @Override
	public final int a() { return value; }

      /**
       * Only 0, 1 and 2 map; any other int, negative included, gives null.
       */
      public static CuePriority forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_STEP_CUE_PRIORITY;
          case 1: return PRIMARY;
          case 2: return SECONDARY;
          default: return null;
        }
      }

    public static bb getValidator() {
      return CuePriorityValidator.INSTANCE;
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append('<');
      builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(value);
      builder.append(" name=").append(name());
      builder.append('>');
      return builder.toString();
    }

    CuePriority(int value) {
      this.value = value;
    }
    private final int value;
  }

  // Answers the message runtime's numbered requests.
  @Override
  protected final Object a(int what, Object data) {
    // Request numbers start at 1, so what 1 to 7 become cases 0 to 6; e.g. what 7 becomes case 6
    // and returns the parser.
    switch (what - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 2: // message info
          // Built anew on each request; the two enum validators sit at indexes 2 and 8 among empty
          // strings.
          Object info[] = { "", "", RoadNameType.getValidator(), "", "", "", "", "", CuePriority.getValidator(), ""  };
        return a(DEFAULT_INSTANCE,
"",
info);
      case 3: // new mutable instance
        return new RoadCue();
      case 4: // new builder
        return new Builder();
      case 0: // get memoized initialization state
        return memoizedIsInitialized;
      case 1: // set memoized initialization state
        // Non-null data stores 1 and null stores 0.
        memoizedIsInitialized = (byte) (data == null ? 0 : 1);
        return null;
      case 6: { // parser, created lazily
        // Double-checked locking: the volatile read skips the lock once the parser is set, and the
        // recheck under the class lock lets racing first callers end up sharing one parser.
        cq<RoadCue> result = parser;
        if (result == null) {
          synchronized (RoadCue.class) {
            result = parser;
            if (result == null) {
              result = new ar.a_2<>(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      }
    }
    // Any what outside 1 to 7 lands here.
    throw new UnsupportedOperationException();
  }

  /**
   * Starts from DEFAULT_INSTANCE; outside code obtains one through request 5.
   */
  public static final class Builder extends  ar.b<RoadCue, Builder>  implements ci  {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  /**
   * Starts at 2, a value that request 2 never stores.
   */
  private byte memoizedIsInitialized = 2;

  private static volatile cq<RoadCue> parser;
  public static final RoadCue DEFAULT_INSTANCE = new RoadCue();

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null here;
    // moving this block above that field would pass null.
    ar.a(RoadCue.class, DEFAULT_INSTANCE);
  }
}
