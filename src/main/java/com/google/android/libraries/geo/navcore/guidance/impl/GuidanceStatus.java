/*
 * Message type whose one declared field holds a GuidanceSettings message; GuidanceEvent lists this
 * class in its object table. The a method serves the message runtime: it builds a field layout
 * from a two-string object table and supplies new instances, builders, the shared default instance
 * and a parser created on first use.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;

public final class GuidanceStatus extends GeneratedMessageLite<GuidanceStatus, GuidanceStatus.Builder>
    implements MessageLiteOrBuilder {
  public int bitField0_;
  
  public GuidanceSettings settings_;
  
  private GuidanceStatus() {
  }
  
  public static final class Builder extends
      GeneratedMessageLite.Builder<GuidanceStatus, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  public static final GuidanceStatus DEFAULT_INSTANCE;
  static {
    // Set once at class load, before any Builder constructor can read DEFAULT_INSTANCE.
    GuidanceStatus defaultInstance = new GuidanceStatus();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GuidanceStatus.class, defaultInstance);
  }
  
  @Override
  protected final Object a(int method, Object arg0) {
    // The selector minus one picks the case: 3 reaches case 2 and builds the field layout, and 4
    // reaches case 3 and makes a new empty message. Selectors outside 1 to 7 throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
            "",
            ""
        };
        String info = "";
        
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new GuidanceStatus();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Copying to a local avoids a second volatile read on the fast path, and the locked
        // re-read keeps the parser single.
        Parser<GuidanceStatus> parser = PARSER;
        if (parser == null) {
          synchronized (GuidanceStatus.class) {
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
  
  private static volatile Parser<GuidanceStatus> PARSER;
}
