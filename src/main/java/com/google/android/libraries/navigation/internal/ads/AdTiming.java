/*
 * Holds long startTime, endTime and totalTime fields, a TimingDetail and an int bit field, plus a
 * Builder seeded from DEFAULT_INSTANCE. Its dispatch method a reports a constant initialization
 * state and returns the five-entry info array. By index it also creates new objects or returns a
 * cached parser.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class AdTiming extends ar<AdTiming, AdTiming.Builder> implements ci {
    private static volatile cq<AdTiming> PARSER;
    public static final AdTiming DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * The three long fields start at 0 and detail starts null; nothing in this class derives
     * totalTime from the other two.
     */
    public long startTime;
    public long endTime;
    public TimingDetail detail;
    public long totalTime;

    static {
        AdTiming adTiming = new AdTiming();
        DEFAULT_INSTANCE = adTiming;
        ar.a(AdTiming.class, adTiming);
    }

    private AdTiming() {
    }

    // Generated message operations selected by index: initialization state, message info,
    // new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // The answer is a constant 1 because there is no memoized byte; case 1 below has
                // nothing to store and returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new AdTiming();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<AdTiming> parser = PARSER;
                if (parser == null) {
                    synchronized (AdTiming.class) {
                        // Locking on AdTiming.class keeps parser creation separate from that of
                        // the other message types.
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

    public static final class Builder extends ar.b<AdTiming, AdTiming.Builder> implements ci {
        Builder() {
            super(AdTiming.DEFAULT_INSTANCE);
        }
    }
}
