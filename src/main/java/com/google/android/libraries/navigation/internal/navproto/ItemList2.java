/*
 * Holds a protobuf-lite message made of an int count and a repeated list of RouteInfo3 messages in
 * entries. The runtime reaches every operation through a(int, Object). Its cases read and set the
 * initialization memo, build message info from DEFAULT_INSTANCE, make new instances and builders,
 * return the default, and hand out one shared parser created on first request.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufList;

public final class ItemList2 extends GeneratedMessageLite<ItemList2, ItemList2.Builder> implements MessageLiteOrBuilder {
  private ItemList2() {
    // Starts entries as the shared empty list rather than null, so a fresh message reads as having
    // no entries without any null check.
    this.entries = (ProtobufList) ProtobufArrayList.EMPTY_LIST;
  }

  public int count;

  public ProtobufList<RouteInfo3> entries;

  /**
   * Starts at 2, a value case 1 never writes because it stores only 0 or 1; reading 2 back means
   * case 1 has not yet run on this instance.
   */
  private byte memoizedIsInitialized = 2;

  // Dispatches on the method code passed in by the protobuf runtime.
  @Override
  protected final Object a(int i, Object obj) {
    // The code is 1-based: i = 7 becomes case 6 and returns the parser, while any i below 1 or
    // above 7 falls through to the exception.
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
        // The class literal matches the element type of the repeated entries field.
        Object[] objects = new Object[] { "", "", RouteInfo3.class };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ItemList2();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ItemList2.class) {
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

  public static final ItemList2 DEFAULT_INSTANCE = new ItemList2();

  static {
    registerDefaultInstance(ItemList2.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<ItemList2> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<ItemList2, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
