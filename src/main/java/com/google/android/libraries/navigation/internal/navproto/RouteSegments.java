/*
 * Holds a protobuf-lite message with an int flags field, a repeated list of Segment messages, one
 * separate Segment in primarySegment, and a repeated list of ItemList2 messages. Segment is a
 * nested extendable message with its own int flags, a NavigationUpdate location and an
 * ExtentProto.Extent extent, so it can also carry protobuf extensions. The outer class and Segment
 * each route runtime calls through their own a(int, Object). Each keeps its own memo byte, default
 * instance and lazily created parser.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.extents.ExtentProto;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufList;

public final class RouteSegments extends GeneratedMessageLite<RouteSegments, RouteSegments.Builder> implements
    MessageLiteOrBuilder {
  private RouteSegments() {
    // One shared empty list seeds both repeated fields, so neither starts null; primarySegment
    // gets no such seed and stays null until it is set.
    ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
    this.segments = emptyList;
    this.items = emptyList;
  }

  public int flags;

  public ProtobufList<Segment> segments;

  public Segment primarySegment;

  public ProtobufList<ItemList2> items;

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
        // The two class literals match the element types of the repeated fields, Segment for
        // segments and ItemList2 for items, in the order those fields are declared.
        Object[] objects = new Object[] { "", "", Segment.class, "", "", ItemList2.class };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RouteSegments();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          // Locks on RouteSegments.class, which is separate from the Segment.class lock used by
          // the nested message, so building one parser never waits on the other.
          synchronized (RouteSegments.class) {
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

  public static final RouteSegments DEFAULT_INSTANCE = new RouteSegments();

  static {
    registerDefaultInstance(RouteSegments.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<RouteSegments> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<RouteSegments, Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /**
   * Extendable message nested in RouteSegments and used both as the list element and as
   * primarySegment. It keeps its own static DEFAULT_INSTANCE and PARSER, apart from the outer
   * class's.
   */
  public static final class Segment extends GeneratedMessageLite.ExtendableMessage<Segment, com.google.android.libraries.navigation.internal.navproto.RouteSegments.Segment.Builder> implements
      GeneratedMessageLite.ExtendableMessageOrBuilder<Segment, com.google.android.libraries.navigation.internal.navproto.RouteSegments.Segment.Builder> {
    private Segment() {
    }

    public int flags;

    public NavigationUpdate location;

    public ExtentProto.Extent extent;

    /**
     * Per-instance memo for this nested message only; like the outer field, it starts at 2 and
     * case 1 overwrites it with 0 or 1.
     */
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
          return new Segment();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Segment.class) {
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
     * Declared before its static block so registerDefaultInstance receives a built Segment. Static
     * initialization of the nested class runs on first use of Segment, not together with the outer
     * class.
     */
    public static final Segment DEFAULT_INSTANCE = new Segment();

    static {
      registerDefaultInstance(Segment.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<Segment> PARSER;

    /**
     * An ExtendableBuilder rather than a plain Builder, so Segment builders can set extensions; it
     * starts from Segment.DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<Segment, Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<Segment, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
