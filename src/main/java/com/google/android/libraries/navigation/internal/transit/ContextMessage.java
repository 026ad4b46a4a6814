/*
 * Defines a message type carrying a directions context and a priority as plain ints, along with
 * the DirectionsContext enum that names the known context numbers. Numbers turn back into
 * constants through forNumber, and the verifier from getVerifier accepts a number only when
 * forNumber finds a constant; a places that verifier in the array it builds in case 2. The rest
 * follows the shared pattern: DEFAULT_INSTANCE from the static block, each Builder seeded from it,
 * and PARSER created lazily under a class lock.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ContextMessage extends ar<ContextMessage, ContextMessage.Builder> implements ci {
  public static final ContextMessage DEFAULT_INSTANCE;
  private static volatile cq<ContextMessage> PARSER;
  /**
   * Kept as a raw int rather than a DirectionsContext, so it can hold numbers for which forNumber
   * returns null.
   */
  public int directionsContext_;
  public int directionsPriority_;

  public enum DirectionsContext implements az {
    UNKNOWN_DIRECTIONS_CONTEXT(0),
    DEBUG_CONTEXT(1),
    EXPLICIT_DIRECTIONS_QUERY(2),
    IMPLICIT_PLACESHEET_DIRECTIONS_PREFETCH(3),
    ACTIVE_NAVIGATION(4),
    FREE_NAVIGATION(5),
    JOURNEY_SHARING(6),
    MODE_ALTERNATES(7),
    BIKESHARING_ALTERNATES(8),
    SAVED_TRANSIT_ROUTES(9),
    TRANSPORTATION_TAB_PREDICTED_DESTINATIONS(10),
    EXPLICIT_DIRECTIONS_QUERY_REFRESH(11),
    DIRECTIONS_TURN_BY_TURN_UPGRADE(12),
    EXPLICIT_SEARCH_QUERY(13),
    EXPLICIT_EXTERNAL_DIRECTIONS_INTENT(14),
    ROUTE_PREVIEW(15),
    TRAFFIC_HUB(16),
    DIRECTIONS_WIDGET(17),
    IMPLICIT_MIXED_QUERY_UPGRADE(18),
    /**
     * Number 19 is skipped, so from here on the number is one more than ordinal(): this constant
     * has ordinal 19 but number 20. Look constants up with forNumber, not by position in values().
     */
    EXPLICIT_EXTERNAL_DIRECTIONS_INVOCATION(20),
    LIVE_TRIPS(21),
    TRIP_DETAILS_TRANSIT_REFRESH(22);

    public final int number;

    DirectionsContext(int i) {
      this.number = i;
    }

    @Override
    public final int a() {
      // Returns the declared number, not ordinal(), so the gap at 19 is preserved.
      return this.number;
    }

    // Returns null for numbers without a constant.
    public static DirectionsContext forNumber(int i) {
      // Example: forNumber(4) gives ACTIVE_NAVIGATION, while forNumber(19), forNumber(23) and any
      // negative number give null.
      switch (i) {
        case 0:
          return UNKNOWN_DIRECTIONS_CONTEXT;
        case 1:
          return DEBUG_CONTEXT;
        case 2:
          return EXPLICIT_DIRECTIONS_QUERY;
        case 3:
          return IMPLICIT_PLACESHEET_DIRECTIONS_PREFETCH;
        case 4:
          return ACTIVE_NAVIGATION;
        case 5:
          return FREE_NAVIGATION;
        case 6:
          return JOURNEY_SHARING;
        case 7:
          return MODE_ALTERNATES;
        case 8:
          return BIKESHARING_ALTERNATES;
        case 9:
          return SAVED_TRANSIT_ROUTES;
        case 10:
          return TRANSPORTATION_TAB_PREDICTED_DESTINATIONS;
        case 11:
          return EXPLICIT_DIRECTIONS_QUERY_REFRESH;
        case 12:
          return DIRECTIONS_TURN_BY_TURN_UPGRADE;
        case 13:
          return EXPLICIT_SEARCH_QUERY;
        case 14:
          return EXPLICIT_EXTERNAL_DIRECTIONS_INTENT;
        case 15:
          return ROUTE_PREVIEW;
        case 16:
          return TRAFFIC_HUB;
        case 17:
          return DIRECTIONS_WIDGET;
        case 18:
          return IMPLICIT_MIXED_QUERY_UPGRADE;
        case 20:
          return EXPLICIT_EXTERNAL_DIRECTIONS_INVOCATION;
        case 21:
          return LIVE_TRIPS;
        case 22:
          return TRIP_DETAILS_TRANSIT_REFRESH;
        default:
          return null;
      }
    }

    public static bb getVerifier() {
      // Returns one shared verifier whose check is forNumber(i) != null, so 20 passes and 19
      // fails.
      return DirectionsContextVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
      // Output looks like <class name@hex number=4 name=ACTIVE_NAVIGATION>; the hex part comes
      // from the identity hash, not from number, so it differs between objects and is not meant
      // for parsing.
      StringBuilder sb = new StringBuilder("<");
      sb.append(getClass().getName());
      sb.append('@');
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=");
      sb.append(number);
      sb.append(" name=");
      sb.append(name());
      sb.append('>');
      return sb.toString();
    }
  }

  private ContextMessage() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = new Object[3];
        objArr[0] = "";
        objArr[1] = "";
        // getVerifier is called each time case 2 runs, but it returns the same
        // DirectionsContextVerifier.INSTANCE every time.
        objArr[2] = DirectionsContext.getVerifier();
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ContextMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<ContextMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ContextMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    ContextMessage contextMessage = new ContextMessage();
    DEFAULT_INSTANCE = contextMessage;
    ar.a(ContextMessage.class, contextMessage);
  }

  public static final class Builder extends b<ContextMessage, Builder> implements ci {
    Builder() {
      super(ContextMessage.DEFAULT_INSTANCE);
    }
  }
}
