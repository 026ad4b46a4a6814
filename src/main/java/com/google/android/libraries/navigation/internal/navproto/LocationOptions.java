/*
 * Holds a protobuf-lite message with an int flags field and a nested RangeHolder.Range in options.
 * The protobuf runtime drives it through a(int, Object). That method returns the memo byte,
 * records it, supplies message info built from DEFAULT_INSTANCE, makes new messages and builders,
 * and returns a parser that is made once and then reused.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.links.RangeHolder;

public final class LocationOptions extends GeneratedMessageLite<LocationOptions, LocationOptions.Builder> implements
    MessageLiteOrBuilder {
  private LocationOptions() {
  }

  public int flags;

  public RangeHolder.Range options;

  private byte memoizedIsInitialized = 2;

  // Dispatches on the method code passed in by the protobuf runtime.
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      // Stores 1 for a non-null obj and 0 for null, so after this call the memo can only read 0 or
      // 1, never its starting 2.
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
        return new LocationOptions();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the unlocked read of the volatile PARSER skips the lock once it
        // is set, and the second read inside the lock stops two racing threads from each building
        // a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (LocationOptions.class) {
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

  public static final LocationOptions DEFAULT_INSTANCE = new LocationOptions();

  static {
    registerDefaultInstance(LocationOptions.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<LocationOptions> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<LocationOptions, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
