/*
 * Message type for one guidance event, holding the kind of event as an int case number and the
 * event payload as an untyped object. EventCase turns that number back into a named case. The a
 * method serves the message runtime: it builds the field layout and supplies new instances,
 * builders, the shared default instance and a parser created on first use.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;

public final class GuidanceEvent extends GeneratedMessageLite<GuidanceEvent, GuidanceEvent.Builder>
    implements MessageLiteOrBuilder {
  /**
   * Case number 0 is EVENT_NOT_SET in forNumber, so a fresh message reports no event.
   */
  public int eventCase_ = 0;
  public Object event_;
  
  public static final class Builder
      extends GeneratedMessageLite.Builder<GuidanceEvent, GuidanceEvent.Builder>
      implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public enum EventCase {
    GUIDANCE_STARTED(1),
    GUIDANCE_STOPPED(2),
    REROUTE_REQUESTED(3),
    ROUTE_FAILED(4),
    STEP_CHANGED(5),
    TRAFFIC_UPDATED(6),
    TRIP_SET_CHANGED(7),
    GUIDANCE_PROGRESSED(8),
    GUIDANCE_ARRIVED(9),
    EVENT_NOT_SET(0);
        
    private EventCase(int value) {}
    
    /**
     * Reverse lookup from case number to constant. Numbers outside 0 to 9, for example 10, give
     * null, so callers must check the result before using it.
     */
    public static EventCase forNumber(int value) {
      switch (value) {
        case 1: return GUIDANCE_STARTED;
        case 2: return GUIDANCE_STOPPED;
        case 3: return REROUTE_REQUESTED;
        case 4: return ROUTE_FAILED;
        case 5: return STEP_CHANGED;
        case 6: return TRAFFIC_UPDATED;
        case 7: return TRIP_SET_CHANGED;
        case 8: return GUIDANCE_PROGRESSED;
        case 9: return GUIDANCE_ARRIVED;
        case 0: return EVENT_NOT_SET;
        default: return null;
      }
    }
    
  }
  
  private GuidanceEvent() {
  }
  
  public int bitField0_;
  public static final GuidanceEvent DEFAULT_INSTANCE;
  static {
    GuidanceEvent defaultInstance = new GuidanceEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GuidanceEvent.class, defaultInstance);
  }
  
  @Override
  protected final Object a(int method, Object arg0) {
    // The selector is shifted down by one, so selectors 1 to 7 reach cases 0 to 6; for example, 7
    // reaches case 6 and returns the parser. Any other selector throws
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // The four message classes follow three strings here, and newMessageInfo receives them in
        // exactly this order.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            GuidanceStatus.class,
            GuidanceStop.class,
            RerouteEvent.class,
            GuidanceFailure.class
        };
        String info = "";
        
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new GuidanceEvent();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: once set, the unlocked read of the volatile field is enough. The
        // re-read inside the lock stops two racing threads from each creating a parser.
        Parser<GuidanceEvent> parser = PARSER;
        if (parser == null) {
          synchronized (GuidanceEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  
  private static volatile Parser<GuidanceEvent> PARSER;
}
