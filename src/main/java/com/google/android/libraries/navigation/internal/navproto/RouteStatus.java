/*
 * Holds a protobuf-lite message with an int flags field and a ProtoIdentifier in status. The
 * runtime calls a(int, Object) with a 1-based code. That method returns or sets the memo byte,
 * builds message info from DEFAULT_INSTANCE, creates instances and builders, and returns a parser
 * created lazily under the class lock.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class RouteStatus extends GeneratedMessageLite<RouteStatus, RouteStatus.Builder> implements MessageLiteOrBuilder {
  private RouteStatus() {
  }

  public int flags;
  public ProtoIdentifier status;
  private byte memoizedIsInitialized = 2;

  // Dispatches on the method code passed in by the protobuf runtime.
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        // Any non-null obj, whatever its value, stores 1; only null stores 0.
        byte b = 1;
        if (obj == null) {
          b = 0;
        }

        this.memoizedIsInitialized = ((byte) (b));
        return null;
      case 2:
        Object[] objects = new Object[] {"", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RouteStatus();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RouteStatus.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
    }

    // Reached for any code outside 1 to 7, because the switch subtracts one and has only cases 0
    // to 6; for example, i = 0 gives -1 and i = 8 gives 7.
    throw new UnsupportedOperationException();
  }

  public static final RouteStatus DEFAULT_INSTANCE = new RouteStatus();

  static {
    registerDefaultInstance(RouteStatus.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<RouteStatus> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<RouteStatus, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
