/*
 * Message type recording why guidance stopped, stored as the reason's int wire number. The nested
 * StopReason enum converts between constants and numbers in both directions. internalValueMap
 * exposes StopReasonValidator, which accepts exactly the numbers forNumber knows. The a method
 * places that validator in the field table and supplies instances, a builder, the default instance
 * and a parser created on first use.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public final class GuidanceStop extends GeneratedMessageLite<GuidanceStop, GuidanceStop.Builder>
    implements MessageLiteOrBuilder {
  public int bitField0_;
  
  
  public enum StopReason implements az {
    UNKNOWN_REASON(0),
    CANCELLED_BY_USER(1),
    ARRIVED_AT_WAYPOINT(2),
    
    ;
    
    /**
     * Wire number of the constant, also returned by a(); reason_ stores this number, not the
     * constant.
     */
    public final int value;
    
    private StopReason(int value) {
      this.value = value;
    }
    
    @Override
    public final int a() {
      return value;
    }
    
    /**
     * Inverse of value: 0 to 2 give constants, and any other number, such as 3 or -1, gives null.
     */
    public static StopReason forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_REASON;
        case 1: return CANCELLED_BY_USER;
        case 2: return ARRIVED_AT_WAYPOINT;
        default: return null;
      }
    }
    
    public static bb internalValueMap() {
      return StopReasonValidator.INSTANCE;
    }
    
    /**
     * Prints the class, the identity hash in hex, the number and the name, for example ending in
     * number=1 name=CANCELLED_BY_USER>, instead of the bare name.
     */
    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder("<");
      sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=").append(value);
      return sb.append(" name=").append(name()).append('>').toString();
    }
  }
  /**
   * Defaults to 0, which forNumber reads as UNKNOWN_REASON.
   */
  public int reason_;
  
  
  private GuidanceStop() {
  }
  
  public static final class Builder extends
      GeneratedMessageLite.Builder<GuidanceStop, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  public static final GuidanceStop DEFAULT_INSTANCE;
  static {
    GuidanceStop defaultInstance = new GuidanceStop();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GuidanceStop.class, defaultInstance);
  }
  
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // The enum's validator sits third, after two strings, and newMessageInfo receives the
        // entries in this order.
        Object[] objects = new Object[] {
            "",
            "",
            StopReason.internalValueMap()
        };
        String info = "";
        
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new GuidanceStop();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking on the volatile field, so at most one parser is ever created.
        Parser<GuidanceStop> parser = PARSER;
        if (parser == null) {
          synchronized (GuidanceStop.class) {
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
  
  private static volatile Parser<GuidanceStop> PARSER;
}
