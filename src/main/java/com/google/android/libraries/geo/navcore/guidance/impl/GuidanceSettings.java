/*
 * Message type with no declared fields; GuidanceStatus holds one in its settings field. Its a
 * method serves the message runtime: it builds a field layout with no object table and supplies
 * new instances, builders, the shared default instance and a parser created on first use.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;

public final class GuidanceSettings extends GeneratedMessageLite<GuidanceSettings, GuidanceSettings.Builder>
    implements MessageLiteOrBuilder {
  
  
  private GuidanceSettings() {
  }
  
  public static final class Builder extends
      GeneratedMessageLite.Builder<GuidanceSettings, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  public static final GuidanceSettings DEFAULT_INSTANCE;
  static {
    // Set once at class load, before any Builder constructor reads DEFAULT_INSTANCE.
    GuidanceSettings defaultInstance = new GuidanceSettings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GuidanceSettings.class, defaultInstance);
  }
  
  @Override
  protected final Object a(int method, Object arg0) {
    // After the shift, selectors 1 to 7 map to cases 0 to 6. Case 0 answers byte 1, case 1 returns
    // null, and anything outside the range throws UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        String info = "";
        
        // No object table is passed, matching the absence of fields in this class.
        return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case 3:
        return new GuidanceSettings();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Same double-checked locking as the other messages: the volatile field plus the locked
        // re-read yields exactly one parser for this class.
        Parser<GuidanceSettings> parser = PARSER;
        if (parser == null) {
          synchronized (GuidanceSettings.class) {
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
  
  private static volatile Parser<GuidanceSettings> PARSER;
}
