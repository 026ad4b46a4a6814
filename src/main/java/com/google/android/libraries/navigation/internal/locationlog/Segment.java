/*
 * Holds two int lists, offsets and distances, a list of Measurement steps, an IntSeries origin and
 * int flags. Each list starts as the shared constant av.b or cu.b. Every Builder append first
 * calls r() when b_4.B() is false, then has the Segment's matching ensure...Mutable method swap in
 * ar.a's result if the list's c() is false, and only then appends. This keeps each append on the
 * list that the ensure step leaves in the field.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.aey.IntSeries;
import com.google.android.libraries.navigation.internal.aey.Measurement;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Segment extends ar<Segment, Segment.Builder> implements ci {
    private static volatile cq<Segment> parser;
    /**
     * DEFAULT_INSTANCE is set in its initializer, which runs before the static block below because
     * Java runs static initializers in textual order.
     */
    public static final Segment DEFAULT_INSTANCE = new Segment();
    public bd distances = av.b;
    public bd offsets = av.b;
    public int flags;
    public IntSeries origin;
    public bh<Measurement> steps = (bh<Measurement>) (bh) cu.b;

    static {
        ar.a(Segment.class, DEFAULT_INSTANCE);
    }

    private Segment() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Measurement.class});
            case 3:
                return new Segment();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq parser2 = parser;
                if (parser2 == null) {
                    synchronized (Segment.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Skips the swap when c() already reports true, so repeated appends reuse the stored list
     * instead of calling ar.a each time.
     */
    final void ensureOffsetsMutable() {
        bd bdVar = this.offsets;
        if (!bdVar.c()) {
            this.offsets = ar.a(bdVar);
        }
    }

    final void ensureStepsMutable() {
        bh<Measurement> protoList = this.steps;
        if (!protoList.c()) {
            this.steps = ar.a(protoList);
        }
    }

    final void ensureDistancesMutable() {
        bd bdVar = this.distances;
        if (!bdVar.c()) {
            this.distances = ar.a(bdVar);
        }
    }

    public static final class Builder extends ar.b<Segment, Builder> implements ci {
        public final Builder addOffset(int i) {
            if (!this.b_4.B()) {
                r();
            }
            Segment segment = (Segment) this.b_4;
            segment.ensureOffsetsMutable();
            segment.offsets.d(i);
            return this;
        }

        /**
         * The builder is turned into a Measurement with p() before the null check; with a null
         * builder the call fails at p(), after r() may already have run.
         */
        public final Builder addStep(Measurement.Builder builder) {
            if (!this.b_4.B()) {
                r();
            }
            Segment segment = (Segment) this.b_4;
            Measurement measurement = (Measurement) builder.p();
            measurement.getClass();
            segment.ensureStepsMutable();
            segment.steps.add(measurement);
            return this;
        }

        /**
         * With a null measurement, getClass throws after the r() check but before
         * ensureStepsMutable, so steps is left as it was.
         */
        public final Builder addStep(Measurement measurement) {
            if (!this.b_4.B()) {
                r();
            }
            Segment segment = (Segment) this.b_4;
            measurement.getClass();
            segment.ensureStepsMutable();
            segment.steps.add(measurement);
            return this;
        }

        public final Builder addDistance(int i) {
            if (!this.b_4.B()) {
                r();
            }
            Segment segment = (Segment) this.b_4;
            // Calling ensureDistancesMutable first matters: d(i) then writes to the list now
            // stored in distances, and because each call returns this,
            // addDistance(3).addDistance(7) chains both writes on one Builder.
            segment.ensureDistancesMutable();
            segment.distances.d(i);
            return this;
        }

        Builder() {
            super(Segment.DEFAULT_INSTANCE);
        }
    }
}
