/*
 * Holds three ProtoMessage-based message classes, Route, Waypoint2 and Steps, each with a private
 * constructor, a nested Builder, a default instance registered at class initialization and a
 * parser created on first use. Route carries an int of flags, a RoutePlan and a list of Waypoint2.
 * Steps carries a list of RouteStep plus two ints, and Waypoint2 carries two ints and
 * unknown-field bytes. Every reflective operation on a class goes through its dynamicMethod
 * switch, which hands out new instances, builders, the shared default and the parser. Only Steps
 * adds a builder method of its own, addStep, which copies on write before appending.
 */
package com.google.android.libraries.navigation.internal.routeproto;

import com.google.android.libraries.navigation.internal.proto2.RoutePlans;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.routestep.RouteStep;

public final class RouteProto {

  public static final class Route
      extends ProtoMessage<
              Route, Route.Builder>
          implements
              ProtoMessageOrBuilder {
    /**
     * Stays null until case 6 of dynamicMethod first runs; volatile so the double-checked lock
     * there publishes a fully constructed parser to other threads.
     */
    private static volatile Parser<Route> PARSER;
    /**
     * Assigned only in the static block below, after registration, and passed by Builder to its
     * superclass as the starting message.
     */
    public static final Route DEFAULT_INSTANCE;
    public int flags;
    public RoutePlans.RoutePlan options;
    /**
     * Starts as the shared ProtoArrayList.EMPTY_LIST, cast through the raw ProtoList type to fit
     * the element type.
     */
    public ProtoList<Waypoint2> waypoints =
        (ProtoList<Waypoint2>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    private Route() {
    }

    public static final class Builder
        extends ProtoMessage.Builder<Route, Builder>
        implements
            ProtoMessageOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(int method, java.lang.Object arg) {
      // Subtracting one maps method values 1 to 7 onto cases 0 to 6; any other value throws
      // UnsupportedOperationException.
      switch (method - 1) {
        case 0: {
          // Route always reports its initialized state as 1, and case 1 ignores its argument and
          // stores nothing.
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          // Waypoint2.class in this array names the element type of the waypoints list.
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            Waypoint2.class,
            ""
          };
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        case 3: {
          return new Route();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          // Double-checked locking: the volatile field is read once without a lock, then read
          // again under the class lock so that only one parser is created and stored when several
          // threads race.
          Parser<Route> parser = PARSER;
          if (parser == null) {
            synchronized (Route.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new ProtoMessage.DefaultParser<Route>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      // The instance is registered with ProtoMessage before the final field is assigned; both
      // happen once, during class initialization.
      Route defaultInstance = new Route();
      ProtoMessage.registerDefaultInstance(
        Route.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
  }

  public static final class Waypoint2
      extends ProtoMessage<
              Waypoint2, Waypoint2.Builder>
          implements
              ProtoMessageOrBuilder {
    private static volatile Parser<Waypoint2> PARSER;
    public static final Waypoint2 DEFAULT_INSTANCE;
    public int latE7_;
    public int latLngIndex_;
    /**
     * Starts as ByteString.EMPTY rather than null.
     */
    public ByteString unknownFields = ByteString.EMPTY;
    private Waypoint2() {
    }

    public static final class Builder
        extends ProtoMessage.Builder<Waypoint2, Builder>
        implements
            ProtoMessageOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(int method, java.lang.Object arg) {
      switch (method - 1) {
        case 0: {
          // Same dispatch as Route: a fixed initialized byte of 1, no memoization, and a parser
          // built lazily under the class lock.
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            ""
          };
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        case 3: {
          return new Waypoint2();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<Waypoint2> parser = PARSER;
          if (parser == null) {
            synchronized (Waypoint2.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new ProtoMessage.DefaultParser<Waypoint2>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      Waypoint2 defaultInstance = new Waypoint2();
      ProtoMessage.registerDefaultInstance(
        Waypoint2.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
  }

  public static final class Steps
      extends ProtoMessage<
              Steps, Steps.Builder>
          implements
              ProtoMessageOrBuilder {
    private static volatile Parser<Steps> PARSER;
    public static final Steps DEFAULT_INSTANCE;
    public int bitField0_;
    public int count_;
    /**
     * Returned by case 0 of dynamicMethod; it starts at 2 and case 1 overwrites it with 0 for a
     * null argument or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public ProtoList<RouteStep> steps =
        (ProtoList<RouteStep>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    private Steps() {
    }

    /**
     * Swaps a list that cannot be modified, such as the shared EMPTY_LIST default, for a mutable
     * copy, so appends never touch a list other messages share.
     */
    final void ensureStepsIsMutable() {
      ProtoList<RouteStep> steps = this.steps;
      if (!steps.isModifiable()) {
        this.steps = ProtoMessage.mutableCopy(steps);
      }
    }

    public static final class Builder
        extends ProtoMessage.Builder<Steps, Builder>
        implements
            ProtoMessageOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      public final Builder addStep(
          RouteStep.Builder value) {
        // Copies the message held by the builder when it is not mutable, so a built or shared
        // Steps keeps its contents after further addStep calls.
        if (!this.instance.isMutable()) {
          copyOnWrite();
        }
        Steps message = (Steps) this.instance;
        // Each call builds a new RouteStep from the given builder; a null builder throws
        // NullPointerException here.
        RouteStep step = (RouteStep) value.build();
        // Throws NullPointerException if build returned null, before the list is touched.
        step.getClass();
        // Must precede add, because the list may still be the unmodifiable default.
        message.ensureStepsIsMutable();
        message.steps.add(step);
        return this;
      }
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(int method, java.lang.Object arg) {
      switch (method - 1) {
        case 0: {
          return memoizedIsInitialized;
        }
        case 1: {
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        }
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            RouteStep.class
          };
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        case 3: {
          return new Steps();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<Steps> parser = PARSER;
          if (parser == null) {
            synchronized (Steps.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new ProtoMessage.DefaultParser<Steps>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      Steps defaultInstance = new Steps();
      ProtoMessage.registerDefaultInstance(
        Steps.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
  }
}
