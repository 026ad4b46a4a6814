/*
 * Holds an extendable protobuf-lite message with an int flags field, a NavigationUpdate location
 * and an ExtentProto.Extent extent; being extendable, it can carry protobuf extensions beyond
 * these fields. The runtime drives it through a(int, Object). That method handles the memo byte,
 * message info, new instances, ExtendableBuilder creation, the default instance and a parser made
 * on first request.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.extents.ExtentProto;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class SegmentError extends GeneratedMessageLite.ExtendableMessage<SegmentError, SegmentError.Builder> implements
    GeneratedMessageLite.ExtendableMessageOrBuilder<SegmentError, SegmentError.Builder> {
  private SegmentError() {
  }

  public int flags;

  public NavigationUpdate location;

  public ExtentProto.Extent extent;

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
        Object[] objects = new Object[] { "", "", "" };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SegmentError();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          // The second read under the lock matters: a thread that waited here finds the parser
          // another thread just stored and returns it instead of making a second one.
          synchronized (SegmentError.class) {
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
   * Shared default returned by case 5; it also serves as the prototype for every Builder and for
   * the message info built in case 2.
   */
  public static final SegmentError DEFAULT_INSTANCE = new SegmentError();

  static {
    registerDefaultInstance(SegmentError.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<SegmentError> PARSER;

  /**
   * Extends ExtendableBuilder to match the extendable message, so extensions can be set while
   * building.
   */
  public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<SegmentError, Builder> implements
      GeneratedMessageLite.ExtendableMessageOrBuilder<SegmentError, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
