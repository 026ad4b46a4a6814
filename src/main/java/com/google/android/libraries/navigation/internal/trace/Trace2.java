/*
 * Serves only as a holder for the nested TraceRecord message, which carries string, long and int
 * fields, an options message and an ids collection. Unlike the other types, TraceRecord stores a
 * memoized byte that case 0 returns and case 1 overwrites. Its layout array includes verifiers
 * taken from TraceKind and ConditionKind. The builder appends ids one at a time or in bulk; each
 * time it first calls r() when B() is false and then calls ensureIdsMutable.
 */
package com.google.android.libraries.navigation.internal.trace;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.be;
import com.google.android.libraries.navigation.internal.ahb.bv;
import com.google.android.libraries.navigation.internal.ahb.cq;

// Android package: com.google.android.libraries.navigation.internal.trace

public final class Trace2 {

  public static final class TraceRecord extends ar.c<TraceRecord, TraceRecord.TraceRecordBuilder>
      implements ar.f<TraceRecord, TraceRecord.TraceRecordBuilder> {

    static {
      TraceRecord defaultInstance = new TraceRecord();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(TraceRecord.class, defaultInstance);
    }

    public com.google.android.libraries.navigation.internal.condition.ConditionProto.ConditionValue options;

    public String label = "";

    public String source = "";

    /**
     * Starts as the shared bv.b value, so writes must go through ensureIdsMutable first.
     */
    public be ids = bv.b;
    public long startNanos;
    public long endNanos;
    public long elapsedNanos;

    public String title = "";

    public String description = "";
    public int level;
    public int index;
    public int count;
    public int mode;
    /**
     * Starts at 2, a value case 1 never writes, because that case stores only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(int i, Object arg) {
      switch (i - 1) {
        case 0:
          return this.memoizedIsInitialized;
        case 1:
          // Example: a null arg stores 0, and any non-null arg stores 1; either way the call
          // returns null.
          this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        case 2:
        {
          Object[] objArr = {"", "", "", "", "", "", "", TraceKind.internalGetVerifier(), "",
              com.google.android.libraries.navigation.internal.condition.ConditionKind.internalGetVerifier(),
              "", "", "", "", ""};
          return a(DEFAULT_INSTANCE, "", objArr);
        }
        case 3:
          return new TraceRecord();
        case 4:
          return new TraceRecordBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
        {
          cq<TraceRecord> parser = PARSER;
          if (parser == null) {
            synchronized (TraceRecord.class) {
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
          throw new UnsupportedOperationException();
      }
    }

    private TraceRecord() {
    }

    /**
     * When c() on ids returns false, the field is swapped for what ar.a returns; otherwise it is
     * kept.
     */
    final void ensureIdsMutable() {
      be currentIds = this.ids;
      if (!currentIds.c()) {
        this.ids = ar.a(currentIds);
      }
    }

    public static final TraceRecord DEFAULT_INSTANCE;

    public static final class TraceRecordBuilder extends ar.d<TraceRecord, TraceRecordBuilder>
        implements ar.f<TraceRecord, TraceRecordBuilder> {

      TraceRecordBuilder() {
        super(TraceRecord.DEFAULT_INSTANCE);
      }

      /**
       * Each call adds exactly one id after the same r() and ensureIdsMutable steps as addAllIds.
       */
      public final TraceRecordBuilder addId(long j) {
        if (!this.b_4.B()) {
          r();
        }
        TraceRecord traceRecord = (TraceRecord) this.b_4;
        traceRecord.ensureIdsMutable();
        traceRecord.ids.a(j);
        return this;
      }

      /**
       * Passes values and the prepared ids to a_2.a; it returns this so calls can be chained.
       */
      public final TraceRecordBuilder addAllIds(Iterable<? extends Long> values) {
        if (!this.b_4.B()) {
          r();
        }
        TraceRecord traceRecord = (TraceRecord) this.b_4;
        traceRecord.ensureIdsMutable();
        com.google.android.libraries.navigation.internal.ahb.a_2.a(values, traceRecord.ids);
        return this;
      }
    }

    private static volatile cq<TraceRecord> PARSER;
  }
}
