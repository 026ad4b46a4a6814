/*
 * Groups seven Timings references, which stay null until assigned, with an int kind, a float
 * weight and bitField0_; a(int, Object) supplies the shared default, new instances, Builders and
 * one cq built on first demand.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Maneuver extends ar<Maneuver, Maneuver.Builder> implements ci {
    private static volatile cq<Maneuver> parser;
    public static final Maneuver DEFAULT_INSTANCE;
    public int bitField0_;
    public Timings far;
    public Timings first;
    public Timings fourth;
    public int kind;
    public Timings near;
    public Timings second;
    public Timings third;
    public float weight;

    static {
        Maneuver maneuver = new Maneuver();
        DEFAULT_INSTANCE = maneuver;
        ar.a(Maneuver.class, maneuver);
    }

    private Maneuver() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new Maneuver();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, and only when it is null does the
                // thread lock Maneuver.class and read it again, so concurrent first callers create
                // at most one cq and later calls skip the lock.
                cq parser2 = parser;
                if (parser2 == null) {
                    synchronized (Maneuver.class) {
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

    public static final class Builder extends ar.b<Maneuver, Builder> implements ci {
        /**
         * Builder is package-private, so code outside this package gets one through case 4 of a;
         * each starts from the shared DEFAULT_INSTANCE.
         */
        Builder() {
            super(Maneuver.DEFAULT_INSTANCE);
        }
    }
}
