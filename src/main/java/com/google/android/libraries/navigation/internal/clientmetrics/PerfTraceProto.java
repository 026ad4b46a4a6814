/*
 * Defines five message classes (TimingEvent, ScenarioMetrics, TraceRecord, TraceBatch and
 * TraceBundle) that keep timing, frame, counter and trace values as public fields, plus three
 * nested enums that map small integers to named constants. Every class follows one pattern: a
 * private constructor, a static initializer that builds DEFAULT_INSTANCE and hands it with the
 * class to a(...), a builder seeded from that instance, and an a(int, Object) dispatcher. The
 * dispatcher returns a new message, a new builder, the default instance or a lazily created
 * PARSER. ScenarioMetrics nests two TimingEvent fields and an Integer-to-Long counters map, and
 * TraceBundle holds TraceRecord-typed records and one ScenarioMetrics. Builder constructors read
 * DEFAULT_INSTANCE, so it must be assigned before any builder is made, which each static
 * initializer does first.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.ek;

/**
 * Holds no state of its own; it only groups the nested message types under one outer name.
 */
public final class PerfTraceProto {

  /**
   * One timed span with a label, a count and three long time values; nothing in this class derives
   * elapsedTime from startTime and endTime, so each is set on its own.
   */
  public static final class TimingEvent
      extends ar<TimingEvent, TimingEvent.TimingEventBuilder>
      implements ci {

    /**
     * Built once in the static initializer; case 5 returns it and every builder constructor
     * receives it, so changing its public fields would change what all of them see.
     */
    public static final TimingEvent DEFAULT_INSTANCE;

    public String label;
    public int count;
    public long startTime;
    public long endTime;
    public long elapsedTime;

    private TimingEvent() {
      // The label starts as the empty string rather than null; the numeric fields keep Java's zero
      // defaults.
      label = "";
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
      // The switch works on method - 1, so method values 1 through 7 select cases 0 through 6, and
      // any other value, including 0, throws UnsupportedOperationException.
      switch (method - 1) {
        case 0:
          // This message keeps no memo byte: case 0 always answers byte 1, and case 1 ignores its
          // argument and returns null.
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            // Case 2 passes DEFAULT_INSTANCE, an empty string and this five-entry array to the
            // static a(...); here the array holds only strings, unlike the ScenarioMetrics,
            // TraceRecord and TraceBundle arrays, which also carry verifier, map or class objects.
            Object[] oK = {"", "", "", "", ""};
            return a(DEFAULT_INSTANCE, "", oK);
          }
        case 3:
          return new TimingEvent();
        case 4:
          return new TimingEventBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            // Double-checked locking: PARSER is read once without a lock and again under the class
            // lock, so concurrent callers create at most one a_2 and all return the same object.
            cq<TimingEvent> pL = PARSER;
            if (pL == null) {
              synchronized (TimingEvent.class) {
                pL = PARSER;
                if (pL == null) {
                  pL = new ar.a_2<TimingEvent>(DEFAULT_INSTANCE);
                  PARSER = pL;
                }
              }
            }
            return pL;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class TimingEventBuilder
        extends ar.b<TimingEvent, TimingEvent.TimingEventBuilder>
        implements ci {
      /**
       * Package-private, so within this file only case 4 creates builders, each starting from
       * DEFAULT_INSTANCE.
       */
      TimingEventBuilder() {
        super(TimingEvent.DEFAULT_INSTANCE);
      }
    }

    /**
     * Starts null and is filled only by case 6; volatile so a thread that skips the lock still
     * sees a fully published value.
     */
    private static volatile cq<TimingEvent> PARSER;

    static {
      // DEFAULT_INSTANCE is assigned before the call to a(...), so it is already non-null when the
      // class and instance are handed over and when any builder is later constructed.
      TimingEvent instance = new TimingEvent();
      DEFAULT_INSTANCE = instance;
      a(TimingEvent.class, instance);
    }
  }

  /** Scenario metrics with a map of integer counters. */
  public static final class ScenarioMetrics
      extends ar<ScenarioMetrics, ScenarioMetrics.ScenarioMetricsBuilder>
      implements ci {

    public static final ScenarioMetrics DEFAULT_INSTANCE;

    /**
     * Start, frame and jank figures are independent public fields with zero defaults; nothing here
     * checks that minFrameMs is at most maxFrameMs or that totalFrameMs agrees with frameCount.
     */
    public int sessionCount;
    public long coldStartMs;
    public long warmStartMs;
    public long firstFrameMs;
    public long lastFrameMs;
    public long minFrameMs;
    public long maxFrameMs;
    public long totalFrameMs;
    public long frameCount;
    public long jankCount;
    public long bigJankCount;
    public long renderMs;
    public long layoutMs;
    public long inputMs;
    public long networkMs;
    public long idleMs;
    public boolean wasInterrupted;
    public int retryCount;
    public boolean isForeground;
    /**
     * Both nested traces start as null, not as TimingEvent.DEFAULT_INSTANCE, so readers must check
     * them for null.
     */
    public TimingEvent startupTrace;
    public TimingEvent navigationTrace;
    public cb<Integer, Long> counters;

    private ScenarioMetrics() {
      // Every new ScenarioMetrics points counters at the same static cb.a object; the unchecked
      // cast gives it the Integer-to-Long type.
      counters = (cb<Integer, Long>) cb.a;
    }

    // Replaces the shared immutable map with a mutable copy before writing.
    final cb<Integer, Long> getMutableCounters() {
      // When flag b on the current map is false, the field is first replaced by the result of a();
      // either way the caller gets the map now held in counters, which is the one putCounter
      // writes to.
      if (!counters.b) {
        counters = counters.a();
      }
      return counters;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            // The 24-entry array has two non-string entries, CounterDefaults.COUNTER_TYPES at
            // index 13 and the StartupType verifier at index 20; reading COUNTER_TYPES here is
            // what first loads the CounterDefaults holder.
            Object[] oK = {
              "", "", "", "", "", "", "", "", "", "", "", "", "",
              CounterDefaults.COUNTER_TYPES, "",
              "", "", "", "", "", StartupType.internalVerifier(), "", "", "",
            };
            return a(DEFAULT_INSTANCE, "", oK);
          }
        case 3:
          return new ScenarioMetrics();
        case 4:
          return new ScenarioMetricsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            // Same double-checked creation of PARSER as in TimingEvent, locked on
            // ScenarioMetrics.class.
            cq<ScenarioMetrics> pL = PARSER;
            if (pL == null) {
              synchronized (ScenarioMetrics.class) {
                pL = PARSER;
                if (pL == null) {
                  pL = new ar.a_2<ScenarioMetrics>(DEFAULT_INSTANCE);
                  PARSER = pL;
                }
              }
            }
            return pL;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Numbers come from the constructor arguments, not declaration order; ordinal() equals number
     * only because the constants are listed in numeric order 0 to 4.
     */
    public enum StartupType implements az {
      UNKNOWN(0),
      COLD(1),
      WARM(2),
      NAVIGATION_BACKGROUND(3),
      NAVIGATION_FOREGROUND(4);

      public final int number;

      StartupType(int number) {
        this.number = number;
      }

      @Override
      public final int a() {
        // Exposes number, the same value forNumber maps back to a constant.
        return number;
      }

      public static bb internalVerifier() {
        // Returns the shared StartupTypeVerifier.INSTANCE, which ScenarioMetrics places at index
        // 20 of its case-2 array.
        return StartupTypeVerifier.INSTANCE;
      }

      @Override
      public final String toString() {
        // Produces text such as <class name@identity hash in hex number=1 name=COLD>; the hash
        // part changes from run to run, so the string is unfit as a stable key.
        StringBuilder builder = new StringBuilder("<");
        builder.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" number=").append(number);
        return builder.append(" name=").append(name()).append('>').toString();
      }

      public static StartupType forNumber(int v) {
        // Any number outside 0 to 4, such as 5 or -1, yields null rather than UNKNOWN, so callers
        // must treat null separately from UNKNOWN(0).
        switch (v) {
          case 0:
            return UNKNOWN;
          case 1:
            return COLD;
          case 2:
            return WARM;
          case 3:
            return NAVIGATION_BACKGROUND;
          case 4:
            return NAVIGATION_FOREGROUND;
          default:
            return null;
        }
      }
    }

    public static final class ScenarioMetricsBuilder
        extends ar.b<ScenarioMetrics, ScenarioMetrics.ScenarioMetricsBuilder>
        implements ci {
      public final ScenarioMetricsBuilder putCounter(int key, long value) {
        // b_4.B() is checked before every put, and r() runs when it returns false; the cast and
        // put then use whatever b_4 holds after that call.
        if (!b_4.B()) {
          r();
        }
        ((ScenarioMetrics) b_4).getMutableCounters().put(key, value);
        return this;
      }

      ScenarioMetricsBuilder() {
        super(ScenarioMetrics.DEFAULT_INSTANCE);
      }
    }

    private static final class CounterDefaults {
      /**
       * The INT32 entry with default 0 and the INT64 entry with default 0L match the Integer keys
       * and Long values of counters; the holder class defers building this until CounterDefaults
       * is first touched.
       */
      public static final bz<Integer, Long> COUNTER_TYPES =
          bz.a(ek.INT32, 0, ek.INT64, 0L);
    }

    private static volatile cq<ScenarioMetrics> PARSER;

    static {
      ScenarioMetrics instance = new ScenarioMetrics();
      DEFAULT_INSTANCE = instance;
      a(ScenarioMetrics.class, instance);
    }
  }

  public static final class TraceRecord
      extends ar<TraceRecord, TraceRecord.TraceRecordBuilder>
      implements ci {

    public enum TraceRecordType implements az {
      NONE(0),
      TRACE(1),
      @Deprecated
      DEPRECATED_SCENARIO(2),
      METRIC(3),
      TIMER(4),
      DOMINANT_SPAN(5);

      public final int number;

      TraceRecordType(int number) {
        this.number = number;
      }

      @Override
      public final int a() {
        return number;
      }

      public static bb internalVerifier() {
        return TraceRecordTypeVerifier.INSTANCE;
      }

      @Override
      public final String toString() {
        StringBuilder builder = new StringBuilder("<");
        builder.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" number=").append(number);
        return builder.append(" name=").append(name()).append('>').toString();
      }

      public static TraceRecordType forNumber(int v) {
        // Numbers 0 to 5 map to constants; anything else, for example 6, returns null.
        switch (v) {
          case 0:
            return NONE;
          case 1:
            return TRACE;
          case 2:
            return DEPRECATED_SCENARIO;
          case 3:
            return METRIC;
          case 4:
            return TIMER;
          case 5:
            return DOMINANT_SPAN;
          default:
            return null;
        }
      }
    }

    public static final TraceRecord DEFAULT_INSTANCE;

    /**
     * kind and traceType are plain ints and nothing in this class limits their range.
     */
    public int kind;
    public String name;
    public long startNanos;
    public long endNanos;
    public long cpuNanos;
    public long wallNanos;
    public long allocBytes;
    public String tag;
    public EmptyProtos.EmptyMessage details;
    public int traceType;
    /**
     * 2 means no answer is stored yet; case 1 replaces it with 0 or 1 and case 0 returns whichever
     * is current.
     */
    private byte memoizedIsInitialized = 2;

    private TraceRecord() {
      // name and tag start empty rather than null, while details starts null.
      name = "";
      tag = "";
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          // A null arg stores 0 and any non-null arg stores 1; for example a(2, this) reaches this
          // case and stores 1, and null is returned either way.
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        case 2:
          {
            // The 11-entry array has one non-string entry, the TraceRecordType verifier at index
            // 8.
            Object[] oK = {
              "", "", "", "", "", "", "", "",
              TraceRecordType.internalVerifier(), "", "",
            };
            return a(DEFAULT_INSTANCE, "", oK);
          }
        case 3:
          return new TraceRecord();
        case 4:
          return new TraceRecordBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cq<TraceRecord> pL = PARSER;
            if (pL == null) {
              synchronized (TraceRecord.class) {
                pL = PARSER;
                if (pL == null) {
                  pL = new ar.a_2<TraceRecord>(DEFAULT_INSTANCE);
                  PARSER = pL;
                }
              }
            }
            return pL;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class TraceRecordBuilder
        extends ar.b<TraceRecord, TraceRecord.TraceRecordBuilder>
        implements ci {
      TraceRecordBuilder() {
        super(TraceRecord.DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<TraceRecord> PARSER;

    static {
      TraceRecord instance = new TraceRecord();
      DEFAULT_INSTANCE = instance;
      a(TraceRecord.class, instance);
    }
  }

  public static final class TraceBatch
      extends ar<TraceBatch, TraceBatch.TraceBatchBuilder>
      implements ci {

    public static final TraceBatch DEFAULT_INSTANCE;

    /**
     * TraceBatch carries no data fields; this memo byte is its only state, which is why case 2
     * passes an empty array.
     */
    private byte memoizedIsInitialized = 2;

    private TraceBatch() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          // Same rule as TraceRecord: null stores 0, non-null stores 1.
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        case 2:
          {
            Object[] oK = new Object[0];
            return a(DEFAULT_INSTANCE, "", oK);
          }
        case 3:
          return new TraceBatch();
        case 4:
          return new TraceBatchBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cq<TraceBatch> pL = PARSER;
            if (pL == null) {
              synchronized (TraceBatch.class) {
                pL = PARSER;
                if (pL == null) {
                  pL = new ar.a_2<TraceBatch>(DEFAULT_INSTANCE);
                  PARSER = pL;
                }
              }
            }
            return pL;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class TraceBatchBuilder
        extends ar.b<TraceBatch, TraceBatch.TraceBatchBuilder>
        implements ci {
      TraceBatchBuilder() {
        super(TraceBatch.DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<TraceBatch> PARSER;

    static {
      TraceBatch instance = new TraceBatch();
      DEFAULT_INSTANCE = instance;
      a(TraceBatch.class, instance);
    }
  }

  /** Container for trace records and scenario metrics. */
  public static final class TraceBundle
      extends ar<TraceBundle, TraceBundle.TraceBundleBuilder>
      implements ci {

    public static final TraceBundle DEFAULT_INSTANCE;

    /**
     * records starts as the shared cu.b object; the double cast through raw bh lets it be assigned
     * to bh<TraceRecord>, and erasure means no element type is checked at run time.
     */
    public bh<TraceRecord> records;
    public int version;
    /**
     * scenario starts null, and sourceType is a plain int that this class does not range-check.
     */
    public ScenarioMetrics scenario;
    public long timestamp;
    public int sourceType;
    private byte memoizedIsInitialized = 2;

    private TraceBundle() {
      records = (bh<TraceRecord>) (bh) cu.b;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        case 2:
          {
            // Seven entries, with TraceRecord.class at index 3 and the TraceSource verifier at
            // index 5; the others are strings.
            Object[] oK = {
              "", "", "", TraceRecord.class, "", TraceSource.internalVerifier(), "",
            };
            return a(DEFAULT_INSTANCE, "", oK);
          }
        case 3:
          return new TraceBundle();
        case 4:
          return new TraceBundleBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            // Same double-checked creation of PARSER, locked on TraceBundle.class.
            cq<TraceBundle> pL = PARSER;
            if (pL == null) {
              synchronized (TraceBundle.class) {
                pL = PARSER;
                if (pL == null) {
                  pL = new ar.a_2<TraceBundle>(DEFAULT_INSTANCE);
                  PARSER = pL;
                }
              }
            }
            return pL;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public enum TraceSource implements az {
      UNKNOWN(0),
      TIKTOK_TRACE(1),
      MINI_TRACE(2),
      PRIMES_TRACE(3);

      public final int number;

      TraceSource(int number) {
        this.number = number;
      }

      @Override
      public final int a() {
        return number;
      }

      public static bb internalVerifier() {
        return TraceSourceVerifier.INSTANCE;
      }

      @Override
      public final String toString() {
        StringBuilder builder = new StringBuilder("<");
        builder.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" number=").append(number);
        return builder.append(" name=").append(name()).append('>').toString();
      }

      public static TraceSource forNumber(int v) {
        // Numbers 0 to 3 map to constants; forNumber(4) or any other value returns null, not
        // UNKNOWN.
        switch (v) {
          case 0:
            return UNKNOWN;
          case 1:
            return TIKTOK_TRACE;
          case 2:
            return MINI_TRACE;
          case 3:
            return PRIMES_TRACE;
          default:
            return null;
        }
      }
    }

    public static final class TraceBundleBuilder
        extends ar.b<TraceBundle, TraceBundle.TraceBundleBuilder>
        implements ci {
      TraceBundleBuilder() {
        super(TraceBundle.DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<TraceBundle> PARSER;

    static {
      // DEFAULT_INSTANCE is set before a(...) runs, so TraceBundleBuilder always receives a
      // non-null default.
      TraceBundle instance = new TraceBundle();
      DEFAULT_INSTANCE = instance;
      a(TraceBundle.class, instance);
    }
  }
}
