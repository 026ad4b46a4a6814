/*
 * Defines the messages that make up an app lifecycle event. AppLifecycleEvent holds an EventType
 * number, a name, a count and three nested messages; one of these, NestedCounterMessage, wraps a
 * CounterMessage of int counters and long millisecond values. Each message follows one pattern: a
 * private constructor, a DEFAULT_INSTANCE set in a static block before it is passed to ar.a, a
 * builder seeded from that instance, and a dispatcher a(int, Object) that hands out new instances,
 * builders, the default instance and a lazily built shared parser. Only AppLifecycleEvent stores a
 * memoized flag in its dispatcher; the others return a constant.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class AppLifecycleProtos {

  /**
   * A plain message whose two fields are public and mutable; AppLifecycleEvent.status refers to
   * one.
   */
  public static final class StatusMessage extends ar<StatusMessage, StatusMessage.StatusMessageBuilder>
      implements ci {
    private StatusMessage() {}

    public static final StatusMessage DEFAULT_INSTANCE;
    static {
      StatusMessage defaultInstance = new StatusMessage();
      DEFAULT_INSTANCE = defaultInstance;
    }

    static {
      // Runs after the block above, so ar.a always receives the assigned instance rather than
      // null.
      ar.a(StatusMessage.class, DEFAULT_INSTANCE);
    }

    public boolean enabled;

    public int value;

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg0) {
      // The selector is shifted by one: method 1 reaches case 0, method 7 reaches the parser in
      // case 6, and anything outside 1 to 7 throws UnsupportedOperationException.
      switch (method - 1) {
        case 0:
          {
            // Returns the constant 1 because no flag is stored, so case 1 has nothing to record
            // and ignores arg0.
            return (byte) 1;
          }
        case 1:
          {
            return null;
          }
        case 2:
          {
            Object[] objects = new Object[] {
                "",
                "",
            };
            String info =
                "";
            return a(DEFAULT_INSTANCE, info, objects);
          }
        case 3:
          {
            return new StatusMessage();
          }
        case 4:
          {
            return new StatusMessageBuilder();
          }
        case 5:
          {
            return DEFAULT_INSTANCE;
          }
        case 6:
          {
            // Reading the volatile PARSER into a local keeps the fast path to one volatile read,
            // and the re-check inside synchronized means only the first thread to take the lock
            // creates the parser.
            cq<StatusMessage> parser = PARSER;
            if (parser == null) {
              synchronized (StatusMessage.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        default:
          {
            throw new UnsupportedOperationException();
          }
      }
    }

    /**
     * The constructor is package-private, so callers get builders from case 4, and each builder
     * starts from DEFAULT_INSTANCE.
     */
    public static final class StatusMessageBuilder extends ar.b<StatusMessage, StatusMessageBuilder>
        implements ci {
      StatusMessageBuilder() {
        super(DEFAULT_INSTANCE);
      }

    }

    private static volatile cq<StatusMessage> PARSER;

  }


  /**
   * Holds twenty int counters followed by five long millisecond fields, all of which start at
   * zero.
   */
  public static final class CounterMessage extends ar<CounterMessage, CounterMessage.CounterMessageBuilder>
      implements ci {
    private CounterMessage() {}

    public static final CounterMessage DEFAULT_INSTANCE;
    static {
      CounterMessage defaultInstance = new CounterMessage();
      DEFAULT_INSTANCE = defaultInstance;
    }

    static {
      ar.a(CounterMessage.class, DEFAULT_INSTANCE);
    }

    public int cacheHits;

    public int cacheMisses;

    public int batchCount;

    public int retryCount;

    public int timeoutCount;

    public int connectCount;

    public int disconnectCount;

    public int reconnectCount;

    public int pingCount;

    public int pendingCount;

    public int dropCount;

    public int successCount;

    public int failureCount;

    public int sessionCount;

    public int framesSent;

    public int framesReceived;

    /**
     * Held as an int like the other counters, so adding past 2,147,483,647 wraps to a negative
     * value, unlike the long millisecond fields below.
     */
    public int bytesOut;

    public int bytesIn;

    public int queueDepth;

    public int lastErrorCode;

    /**
     * The millisecond values are longs because an int holding milliseconds overflows after
     * 2,147,483,647 ms, about 24.8 days.
     */
    public long startTimeMillis;

    public long uptimeMillis;

    public long idleMillis;

    public long activeMillis;

    public long lastSeenMillis;

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          {
            return (byte) 1;
          }
        case 1:
          {
            return null;
          }
        case 2:
          {
            Object[] objects = new Object[] {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
            };
            String info =
                "";
            return a(DEFAULT_INSTANCE, info, objects);
          }
        case 3:
          {
            return new CounterMessage();
          }
        case 4:
          {
            return new CounterMessageBuilder();
          }
        case 5:
          {
            return DEFAULT_INSTANCE;
          }
        case 6:
          {
            // Same double-checked creation as in StatusMessage, but the lock is on
            // CounterMessage.class, so each message type builds its own parser independently.
            cq<CounterMessage> parser = PARSER;
            if (parser == null) {
              synchronized (CounterMessage.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        default:
          {
            throw new UnsupportedOperationException();
          }
      }
    }

    public static final class CounterMessageBuilder extends ar.b<CounterMessage, CounterMessageBuilder>
        implements ci {
      CounterMessageBuilder() {
        super(DEFAULT_INSTANCE);
      }

    }

    private static volatile cq<CounterMessage> PARSER;

  }

  /**
   * Pairs a count with a CounterMessage; counters is null until assigned, and
   * AppLifecycleEvent.memoryStats holds one of these.
   */
  public static final class NestedCounterMessage extends ar<NestedCounterMessage, NestedCounterMessage.NestedCounterMessageBuilder>
      implements ci {
    private NestedCounterMessage() {}

    public static final NestedCounterMessage DEFAULT_INSTANCE;
    static {
      NestedCounterMessage defaultInstance = new NestedCounterMessage();
      DEFAULT_INSTANCE = defaultInstance;
    }

    static {
      ar.a(NestedCounterMessage.class, DEFAULT_INSTANCE);
    }

    public int count;

    public CounterMessage counters;

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          {
            return (byte) 1;
          }
        case 1:
          {
            return null;
          }
        case 2:
          {
            Object[] objects = new Object[] {
                "",
                "",
            };
            String info =
                "";
            return a(DEFAULT_INSTANCE, info, objects);
          }
        case 3:
          {
            return new NestedCounterMessage();
          }
        case 4:
          {
            return new NestedCounterMessageBuilder();
          }
        case 5:
          {
            return DEFAULT_INSTANCE;
          }
        case 6:
          {
            cq<NestedCounterMessage> parser = PARSER;
            if (parser == null) {
              synchronized (NestedCounterMessage.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        default:
          {
            throw new UnsupportedOperationException();
          }
      }
    }

    public static final class NestedCounterMessageBuilder extends ar.b<NestedCounterMessage, NestedCounterMessageBuilder>
        implements ci {
      NestedCounterMessageBuilder() {
        super(DEFAULT_INSTANCE);
      }

    }

    private static volatile cq<NestedCounterMessage> PARSER;

  }

  /**
   * Unlike the three messages above, it extends ar.c with a builder on ar.d, both implement ar.f,
   * and its dispatcher reads and writes MEMOIZED_IS_INITIALIZED instead of returning a constant.
   */
  public static final class AppLifecycleEvent extends ar.c<AppLifecycleEvent, AppLifecycleEvent.AppLifecycleEventBuilder>
      implements ar.f<AppLifecycleEvent, AppLifecycleEvent.AppLifecycleEventBuilder> {
    private AppLifecycleEvent() {}

    public static final AppLifecycleEvent DEFAULT_INSTANCE;
    static {
      AppLifecycleEvent defaultInstance = new AppLifecycleEvent();
      DEFAULT_INSTANCE = defaultInstance;
    }

    static {
      ar.a(AppLifecycleEvent.class, DEFAULT_INSTANCE);
    }

    public enum EventType implements az {
      UNKNOWN(0),
      @Deprecated
      APP_CREATED(1),
      APP_TO_BACKGROUND(2),
      APP_TO_FOREGROUND(3),
      APP_IN_BACKGROUND_FOR_SECONDS(4),
      APP_IN_FOREGROUND_FOR_SECONDS(5),
      DELTA_OF_MEMORY(6);

      @Override
      public final int a() {
        return number;
      }

      @Override
      public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("").append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("").append(number);
        sb.append("").append(name());
        sb.append('>');
        return sb.toString();
      }

      public static bb getVerifier() {
        return EventTypeVerifier.INSTANCE;
      }

      /**
       * Maps 0 to 6 to constants; for example 4 yields APP_IN_BACKGROUND_FOR_SECONDS, and anything
       * else, such as 7 or -1, yields null, which EventTypeVerifier reports as false. The
       * deprecated APP_CREATED is still mapped from 1.
       */
      public static EventType forNumber(int value) {
        switch (value) {
          case 0:
            return UNKNOWN;
          case 1:
            return APP_CREATED;
          case 2:
            return APP_TO_BACKGROUND;
          case 3:
            return APP_TO_FOREGROUND;
          case 4:
            return APP_IN_BACKGROUND_FOR_SECONDS;
          case 5:
            return APP_IN_FOREGROUND_FOR_SECONDS;
          case 6:
            return DELTA_OF_MEMORY;
          default:
            return null;
        }
      }

      public final int number;

      private EventType(int value) {
        this.number = value;
      }
    }

    /**
     * Kept as a raw int rather than an EventType, so any int can be stored; forNumber returns null
     * for values outside 0 to 6.
     */
    public int type;

    /**
     * Initialized so a fresh event's name is non-null, while the three message fields below start
     * as null.
     */
    public String name = "";

    public int deltaCount;

    public NestedCounterMessage memoryStats;

    public Messages.Request2 clientInfo;

    public StatusMessage status;

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          {
            // Returns the stored flag: 2 until case 1 runs, then 0 or 1.
            return MEMOIZED_IS_INITIALIZED;
          }
        case 1:
          {
            // Records 0 when arg0 is null and 1 otherwise; for example, passing any non-null
            // object stores 1, which case 0 then returns.
            MEMOIZED_IS_INITIALIZED = (byte) (arg0 == null ? 0 : 1);
            return null;
          }
        case 2:
          {
            Object[] objects = new Object[] {
                "",
                "",
                "",
                "",
                EventType.getVerifier(),
                "",
                "",
            };
            String info =
                "";
            return a(DEFAULT_INSTANCE, info, objects);
          }
        case 3:
          {
            return new AppLifecycleEvent();
          }
        case 4:
          {
            return new AppLifecycleEventBuilder();
          }
        case 5:
          {
            return DEFAULT_INSTANCE;
          }
        case 6:
          {
            // Double-checked parser creation as in the other messages, this time locking on
            // AppLifecycleEvent.class.
            cq<AppLifecycleEvent> parser = PARSER;
            if (parser == null) {
              synchronized (AppLifecycleEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        default:
          {
            throw new UnsupportedOperationException();
          }
      }
    }

    public static final class AppLifecycleEventBuilder extends ar.d<AppLifecycleEvent, AppLifecycleEventBuilder>
        implements ar.f<AppLifecycleEvent, AppLifecycleEventBuilder> {
      /**
       * Package-private and seeded with DEFAULT_INSTANCE; the dispatcher's case 4 calls it.
       */
      AppLifecycleEventBuilder() {
        super(DEFAULT_INSTANCE);
      }

    }

    private static volatile cq<AppLifecycleEvent> PARSER;

    /**
     * Starts at 2, a value case 1 never writes, so a 2 from case 0 shows that case 1 has not yet
     * run on this instance.
     */
    private byte MEMOIZED_IS_INITIALIZED = 2;
  }

}
