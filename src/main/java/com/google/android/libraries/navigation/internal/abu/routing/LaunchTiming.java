/*
 * Declares a message with four int fields. One of them, priority_, starts at 1 rather than 0.
 * dynamicMethod passes a RerouteType validator along with the layout, creates instances and
 * builders, returns the registered default and builds a single parser on first request.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.transit.RerouteType;

public final class LaunchTiming extends ProtoMessage<LaunchTiming, LaunchTiming.LaunchTimingBuilder> implements ProtoMessageOrBuilder {
  private LaunchTiming() {
  }
  public int uptimeMillis_;
  public int startupMillis_;
  public int durationMillis_;
  /**
   * The only nonzero initializer here; it runs in the constructor, so DEFAULT_INSTANCE and every
   * instance from case 3 start with priority_ equal to 1.
   */
  public int priority_ = 1;
  public static final class LaunchTimingBuilder extends ProtoMessage.Builder<LaunchTiming, LaunchTimingBuilder> implements ProtoMessageOrBuilder {
    LaunchTimingBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object  dynamicMethod(int method, Object arg0){
    // Operations are numbered from 1 by the message runtime.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          RerouteType.verifier()
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new LaunchTiming();
      }
      case 4: {
        return new LaunchTimingBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<LaunchTiming > parser = PARSER;
        // Once PARSER is set, callers return it without taking the lock.
        if (parser == null) {
          synchronized (LaunchTiming.class) {
            // The locked re-read keeps a second thread from building another parser.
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
        // Any method value below 1 or above 7 is rejected.
        throw new UnsupportedOperationException();
    }
  }
  public static final LaunchTiming DEFAULT_INSTANCE;
  static {
    LaunchTiming defaultInstance = new LaunchTiming();
    DEFAULT_INSTANCE = defaultInstance;
    // Registered under LaunchTiming.class, holding priority_ 1.
    ProtoMessage.registerDefaultInstance(LaunchTiming.class, defaultInstance);
  }
  private static volatile Parser<LaunchTiming> PARSER;
}
