/*
 * Carries twelve scalar fields, namely two booleans, three longs and seven ints, each zero or
 * false in DEFAULT_INSTANCE, with a Builder that starts from that default and an a(int, Object)
 * dispatcher that also lazily builds one cq.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Timings extends ar<Timings, Timings.Builder> implements ci {
    private static volatile cq<Timings> parser;
    public static final Timings DEFAULT_INSTANCE;
    public boolean enabled;
    public boolean paused;
    public long endTime;
    public long startTime;
    public int tierCount;
    public int tierIndex;
    public int totalLimit;
    public int tierLimit;
    public int flags;
    public long duration;
    public int retries;
    public int totalCapacity;

    static {
        Timings timings = new Timings();
        DEFAULT_INSTANCE = timings;
        ar.a(Timings.class, timings);
    }

    private Timings() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Case 2 hands DEFAULT_INSTANCE and a twelve-element array to the three-argument a
                // and returns its result unchanged.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new Timings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile parser into parser2 once lets the common path, where it is
                // already set, return without locking.
                cq parser2 = parser;
                if (parser2 == null) {
                    synchronized (Timings.class) {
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

    public static final class Builder extends ar.b<Timings, Builder> implements ci {
        Builder() {
            // super receives DEFAULT_INSTANCE, so each Timings.Builder begins from the shared
            // all-default object.
            super(Timings.DEFAULT_INSTANCE);
        }
    }
}
