/*
 * Holds a protobuf-lite message with an int flags field and a RoadProto.RoadSegment in info. All
 * runtime calls enter through a(int, Object), whose seven cases cover the initialization memo,
 * message info, new instances, builders, the default instance and a lazily made parser. Any other
 * code throws.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.camera3.RoadProto;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class RouteInfo2 extends GeneratedMessageLite<RouteInfo2, RouteInfo2.Builder> implements
    MessageLiteOrBuilder {
  private RouteInfo2() {
  }

  public int flags;

  public RoadProto.RoadSegment info;

  private byte memoizedIsInitialized = 2;

  // Dispatches on the method code passed in by the protobuf runtime.
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        byte b = 1;
        if (obj == null) {
          b = 0;
        }

        this.memoizedIsInitialized = ((byte) (b));
        return null;
      case 2:
        Object[] objects = new Object[] { "", "" };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RouteInfo2();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RouteInfo2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
    }

    throw new UnsupportedOperationException();
  }

  /**
   * Must stay above the static block, because static initializers run in text order; moving the
   * block first would register a null default instance.
   */
  public static final RouteInfo2 DEFAULT_INSTANCE = new RouteInfo2();

  static {
    registerDefaultInstance(RouteInfo2.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<RouteInfo2> PARSER;

  /**
   * Each Builder starts from DEFAULT_INSTANCE. Its constructor is package-private, so code outside
   * this package cannot call it directly and gets a builder through case 4 of a(int, Object).
   */
  public static final class Builder extends GeneratedMessageLite.Builder<RouteInfo2, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
