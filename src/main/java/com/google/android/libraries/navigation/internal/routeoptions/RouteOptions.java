/*
 * Message type for routing options, holding a nested DisplaySettings and a flags int. It uses the
 * same ProtoMessage plumbing as DisplaySettings: dynamicMethod serves numbered requests, and the
 * static block registers DEFAULT_INSTANCE after it is assigned.
 */
package com.google.android.libraries.navigation.internal.routeoptions;

import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

/**
 * A collection of options for controlling routing behavior.
 */
public final class RouteOptions extends
    ProtoMessage<RouteOptions, RouteOptions.RouteOptionsBuilder> implements MessageLiteOrBuilder {

  /**
   * Builder for {@link RouteOptions}.
   */
  public static final class RouteOptionsBuilder extends Builder<RouteOptions, RouteOptionsBuilder> implements MessageLiteOrBuilder {
    RouteOptionsBuilder() {
      super(RouteOptions.DEFAULT_INSTANCE);
    }
  }
  /**
   * Starts null, since nothing here assigns it.
   */
  public DisplaySettings displaySettings;
  public int flags;

	@Override
  protected final Object dynamicMethod(int arg0, Object instance) {
    // Each case number is the request number minus one; a request outside 1 to 7 throws
    // UnsupportedOperationException.
    switch (arg0 - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] f = new Object[]{"", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", f);
      case 3:
        return new RouteOptions();
      case 4:
        return new RouteOptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created at most once: a lock-free read of the volatile field, then a
        // recheck inside synchronized before the new parser is published.
        Parser<RouteOptions> parser = PARSER;
        if (parser == null) {
          synchronized (RouteOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  public static final RouteOptions DEFAULT_INSTANCE = new RouteOptions();

  private static volatile Parser<RouteOptions> PARSER;

  static {
    registerDefaultInstance(RouteOptions.class, DEFAULT_INSTANCE);
  }

  /**
   * Private, so new messages come only from dynamicMethod or DEFAULT_INSTANCE.
   */
  private RouteOptions() {
  }
}
