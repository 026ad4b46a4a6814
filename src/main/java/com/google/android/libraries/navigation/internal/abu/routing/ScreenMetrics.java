/*
 * Declares a message with two int fields, width_ and height_, and two float fields, density_ and
 * refreshRate_. dynamicMethod supplies its layout, new instances and builders, the registered
 * default, and one parser created on first request.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class ScreenMetrics extends ProtoMessage<ScreenMetrics, ScreenMetrics.ScreenMetricsBuilder> implements ProtoMessageOrBuilder {
  private ScreenMetrics() {
  }
  /**
   * The int and float fields start at 0 and 0.0f in every new instance, including
   * DEFAULT_INSTANCE.
   */
  public int width_;
  public int height_;
  public float density_;
  public float refreshRate_;
  public static final class ScreenMetricsBuilder extends ProtoMessage.Builder<ScreenMetrics, ScreenMetricsBuilder> implements ProtoMessageOrBuilder {
    ScreenMetricsBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object  dynamicMethod(int method, Object arg0){
    // Operations are numbered from 1 by the message runtime.
    switch (method - 1) {
      case 0: {
        // Always 1, so this type is never reported as uninitialized.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Four string entries, passed to newMessageInfo with the info string.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ScreenMetrics();
      }
      case 4: {
        return new ScreenMetricsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<ScreenMetrics > parser = PARSER;
        // Method 7 lands here; the lock is skipped once a parser exists.
        if (parser == null) {
          synchronized (ScreenMetrics.class) {
            // Re-checked under the class lock so that only one DefaultParser is stored.
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any method value outside 1 to 7 throws.
        throw new UnsupportedOperationException();
    }
  }
  public static final ScreenMetrics DEFAULT_INSTANCE;
  static {
    ScreenMetrics defaultInstance = new ScreenMetrics();
    DEFAULT_INSTANCE = defaultInstance;
    // Registered under ScreenMetrics.class; builders copy this same object.
    ProtoMessage.registerDefaultInstance(ScreenMetrics.class, defaultInstance);
  }
  private static volatile Parser<ScreenMetrics> PARSER;
}
