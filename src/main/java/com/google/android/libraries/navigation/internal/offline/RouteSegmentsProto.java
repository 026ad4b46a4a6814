/*
 * Defines three nested messages: a time range of two longs and an int, route segments holding a
 * list of time ranges, and a route group holding a list of route segments plus an id and metadata.
 * List fields start out pointing at one shared list object. The builders' add methods run a guard,
 * then copy that list to a mutable one, then write, so additions go to a list owned by the
 * instance being built.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class RouteSegmentsProto {

  public static final class TimeRange extends ar<TimeRange, TimeRange.TimeRangeBuilder> implements ci {
    /**
     * All three fields stay 0 on a fresh instance, since the constructor assigns nothing.
     */
    public long startMillis;
    public long endMillis;
    public int flags;

    // Generated-message operations, selected by op.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects = {"", "", ""
                  };
          return a(DEFAULT_INSTANCE, "", objects);
        case 3:
          return new TimeRange();
        case 4:
          return new TimeRangeBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq parser = PARSER;
          if (parser == null) {
            synchronized (TimeRange.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
    private TimeRange() {
    }

    public static final class TimeRangeBuilder extends ar.b<TimeRange, TimeRangeBuilder> implements ci {
      TimeRangeBuilder() {
        super(TimeRange.DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<TimeRange> PARSER;
    public static final TimeRange DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TimeRange();
      ar.a(TimeRange.class, DEFAULT_INSTANCE);
    }

  }

  public static final class RouteSegments extends ar<RouteSegments, RouteSegments.RouteSegmentsBuilder> implements ci {
    public int bitField0;
    public int segmentType;
    /**
     * payload is typed Object, so callers must cast it, and it starts as null.
     */
    public Object payload;
    public bh<TimeRange> timeRanges;

    // Generated-message operations, selected by op.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          // TimeRange.class, the element type of timeRanges, is the only non-string entry in this
          // table.
          Object[] objects = {"", "",
            "", "", "",
            TimeRange.class};
          return a(DEFAULT_INSTANCE,
              "",
              objects);
        case 3:
          return new RouteSegments();
        case 4:
          return new RouteSegmentsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq parser = PARSER;
          if (parser == null) {
            synchronized (RouteSegments.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
    private RouteSegments() {
      // Every new instance, DEFAULT_INSTANCE included, points at the same cu.b object until
      // makeTimeRangesMutable replaces it.
      timeRanges = (bh<TimeRange>) (bh) cu.b;
    }

    // Replaces a shared, unmodifiable list with a mutable copy before writing to it.
    final void makeTimeRangesMutable() {
      bh<TimeRange> tmp = this.timeRanges;
      // Without this check the write would go to the cu.b object that all fresh instances share.
      if (!tmp.c()) {
        this.timeRanges = ar.a(tmp);
      }
    }

    public static final class RouteSegmentsBuilder extends ar.b<RouteSegments, RouteSegments.RouteSegmentsBuilder> implements ci {
      public final RouteSegmentsBuilder addAllTimeRanges(
          Iterable<? extends TimeRange> values) {
        // The guard runs before b_4 is read and cast, and the list is made mutable before the
        // values are passed in, so the values reach the list of the instance this builder holds
        // after the guard.
        if (!b_4.B()) {
          r();
        }
          RouteSegments instance = (RouteSegments) b_4;
        instance.makeTimeRangesMutable();
        com.google.android.libraries.navigation.internal.ahb.a_2.a(values, instance.timeRanges);
        // Returning the builder lets calls be chained.
        return this;
      }

      RouteSegmentsBuilder() {
        super(RouteSegments.DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<RouteSegments> PARSER;
    public static final RouteSegments DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RouteSegments();
      ar.a(RouteSegments.class, DEFAULT_INSTANCE);
    }

  }

  public static final class RouteGroup extends ar<RouteGroup, RouteGroup.RouteGroupBuilder> implements ci {
    public int bitField0;
    public bh<RouteSegments> segments;
    public long groupId;
    public r metadata;

    // Generated-message operations, selected by op.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          // RouteSegments.class, the element type of segments, sits in the table next to the
          // string entries.
          Object[] objects = {"", "",
            "", RouteSegments.class, "",};
          return a(DEFAULT_INSTANCE,
              "",
              objects);
        case 3:
          return new RouteGroup();
        case 4:
          return new RouteGroupBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq parser = PARSER;
          if (parser == null) {
            synchronized (RouteGroup.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
    private RouteGroup() {
      // segments starts on the shared cu.b object and metadata on r.a, the same starting values
      // DEFAULT_INSTANCE has.
      segments = (bh<RouteSegments>) (bh) cu.b;
      metadata = r.a;
    }

    // Replaces a shared, unmodifiable list with a mutable copy before writing to it.
    final void makeSegmentsMutable() {
      bh<RouteSegments> tmp = this.segments;
      // Same check as makeTimeRangesMutable: the list is swapped for the result of ar.a unless c()
      // reports the current list as already writable.
      if (!tmp.c()) {
        this.segments = ar.a(tmp);
      }
    }

    public static final class RouteGroupBuilder extends ar.b<RouteGroup, RouteGroup.RouteGroupBuilder> implements ci {
      public final RouteGroupBuilder addSegment(RouteSegments value) {
        if (!b_4.B()) {
          r();
        }
          RouteGroup instance = (RouteGroup) b_4;
        // getClass() on a null value throws NullPointerException here, before the list is copied
        // or changed, so a null segment leaves the instance untouched.
        value.getClass();
        instance.makeSegmentsMutable();
        instance.segments.add(value);
        return this;
      }

      RouteGroupBuilder() {
        super(RouteGroup.DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<RouteGroup> PARSER;
    public static final RouteGroup DEFAULT_INSTANCE;
    static {
      // Building the default with the constructor means it holds the shared cu.b list and r.a
      // metadata.
      DEFAULT_INSTANCE = new RouteGroup();
      ar.a(RouteGroup.class, DEFAULT_INSTANCE);
    }

  }
}
