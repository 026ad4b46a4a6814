/*
 * Collects three independent double series and lets a builder append to each one at a time. Every
 * add method runs the same steps: it calls r() when B() on the held object b_4 reports false, then
 * reads b_4 again and runs the matching ensure method. It then appends the value and returns the
 * builder for chaining. Each ensure method swaps its field's list for the result of ar.a only when
 * that list's c() check fails.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.aw;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Series of x, y and z sample values.
 */
public final class SampleSeries extends ar<SampleSeries, SampleSeries.SampleSeriesBuilder> implements ci {
    private static volatile cq<SampleSeries> PARSER;
    public static final SampleSeries DEFAULT_INSTANCE;

    /** Series of first dimension values. */
    public aw xValues = com.google.android.libraries.navigation.internal.ahb.ab.b;

    /** Series of second dimension values. */
    public aw yValues = com.google.android.libraries.navigation.internal.ahb.ab.b;

    /** Series of third dimension values. */
    public aw zValues = com.google.android.libraries.navigation.internal.ahb.ab.b;

    /**
     * Nothing keeps the series the same length: addX twice then addY once leaves two x values, one
     * y value and no z values.
     */
    public static final class SampleSeriesBuilder extends ar.b<SampleSeries, SampleSeries.SampleSeriesBuilder> implements ci {
        SampleSeriesBuilder() {
            super(SampleSeries.DEFAULT_INSTANCE);
        }

        public final SampleSeriesBuilder addZ(double value) {
            // The held object is read again after this step, so the cast and append below use
            // whatever b_4 holds once r() has had its chance to run.
            if (!this.b_4.B()) {
                r();
            }
            SampleSeries b_4 = (SampleSeries) this.b_4;
            // Runs before the append so the value lands in the list the field holds after any
            // replacement.
            b_4.ensureZValuesMutable();
            b_4.zValues.a(value);
            return this;
        }

        public final SampleSeriesBuilder addX(double value) {
            if (!this.b_4.B()) {
                r();
            }
            SampleSeries b_4 = (SampleSeries) this.b_4;
            b_4.ensureXValuesMutable();
            b_4.xValues.a(value);
            return this;
        }

        public final SampleSeriesBuilder addY(double value) {
            if (!this.b_4.B()) {
                r();
            }
            SampleSeries b_4 = (SampleSeries) this.b_4;
            b_4.ensureYValuesMutable();
            b_4.yValues.a(value);
            return this;
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three entries, one per series field.
                Object[] objects = {"", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SampleSeries();
            case 4:
                return new SampleSeriesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<SampleSeries> parser = PARSER;
                if (parser == null) {
                    synchronized (SampleSeries.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private SampleSeries() {}

    /**
     * Every new instance starts with the one static ab.b object in all three series fields, so
     * until one is replaced they share it.
     */
    final void ensureZValuesMutable() {
        aw zValues = this.zValues;
        // The list is replaced only when c() returns false; otherwise the existing list is reused,
        // so repeated adds do not call ar.a each time.
        if (!zValues.c()) {
            this.zValues = ar.a(zValues);
        }
    }

    final void ensureXValuesMutable() {
        aw xValues = this.xValues;
        if (!xValues.c()) {
            this.xValues = ar.a(xValues);
        }
    }

    final void ensureYValuesMutable() {
        aw yValues = this.yValues;
        if (!yValues.c()) {
            this.yValues = ar.a(yValues);
        }
    }

    static {
        SampleSeries defaultInstance = new SampleSeries();
        DEFAULT_INSTANCE = defaultInstance;
        a(SampleSeries.class, defaultInstance);
    }
}
