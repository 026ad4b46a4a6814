/*
 * Message type recording why a reroute happened, stored as the reason's int wire number. The
 * nested RerouteReason enum pairs constants with numbers 0, 1, 3 and 4, leaving 2 unassigned, and
 * converts in both directions. The a method passes the enum's internalValueMap object in the field
 * table. It also supplies instances, a builder, the default instance and a parser built on first
 * use.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public final class RerouteEvent extends GeneratedMessageLite<RerouteEvent, RerouteEvent.Builder>
    implements MessageLiteOrBuilder {
  public int bitField0_;
  
  
  public enum RerouteReason implements az {
    UNKNOWN(0),
    OFF_ROUTE(1),
    /**
     * Numbering jumps from 1 to 3, and forNumber and any stored reason_ must keep using 3 for this
     * constant.
     */
    NEW_ROUTE_REQUESTED(3),
    REQUERY_FAILED(4),
    
    ;
    
    public final int value;
    
    private RerouteReason(int value) {
      this.value = value;
    }
    
    @Override
    public final int a() {
      return value;
    }
    
    /**
     * Number 2 falls to the default and gives null, the same as any other unknown number such as
     * 5.
     */
    public static RerouteReason forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return OFF_ROUTE;
        case 3: return NEW_ROUTE_REQUESTED;
        case 4: return REQUERY_FAILED;
        default: return null;
      }
    }
    
    /**
     * Returns the shared ProtoEnumVerifier instance, whereas GuidanceStop's enum returns
     * StopReasonValidator.
     */
    public static bb internalValueMap() {
      return ProtoEnumVerifier.INSTANCE;
    }
    
    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder("<");
      sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=").append(value);
      return sb.append(" name=").append(name()).append('>').toString();
    }
  }
  /**
   * Holds the wire number. It defaults to 0, which forNumber turns into UNKNOWN.
   */
  public int reason_;
  
  
  private RerouteEvent() {
  }
  
  public static final class Builder extends
      GeneratedMessageLite.Builder<RerouteEvent, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  public static final RerouteEvent DEFAULT_INSTANCE;
  static {
    RerouteEvent defaultInstance = new RerouteEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RerouteEvent.class, defaultInstance);
  }
  
  @Override
  protected final Object a(int method, Object arg0) {
    // Selectors 1 to 7 land on cases 0 to 6 after the shift; for example, 6 reaches case 5 and
    // returns DEFAULT_INSTANCE. Anything else throws UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            RerouteReason.internalValueMap()
        };
        String info = "";
        
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new RerouteEvent();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: the volatile field publishes the parser, and the locked re-read
        // prevents a second one.
        Parser<RerouteEvent> parser = PARSER;
        if (parser == null) {
          synchronized (RerouteEvent.class) {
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
  
  private static volatile Parser<RerouteEvent> PARSER;
}
