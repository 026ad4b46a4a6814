/*
 * Holds a priority, a PathSamples anchor and two offsets behind an index-dispatched hook that also
 * tracks a memo byte. Case 0 returns memoizedIsInitialized, and case 1 replaces it with 0 when obj
 * is null or 1 otherwise. The other cases build a table from a four-entry array, create a Marker3
 * or Builder, return DEFAULT_INSTANCE, or build the shared parser once under the class lock.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Marker3 extends ar<Marker3, Marker3.Builder> implements ci {
    private static volatile cq<Marker3> PARSER;
    public static final Marker3 DEFAULT_INSTANCE = new Marker3();
    public int priority;
    /**
     * Has no initializer, so anchor is null on new instances and on DEFAULT_INSTANCE until
     * assigned.
     */
    public PathSamples anchor;
    public int offsetX;
    public int offsetY;
    /**
     * 2 lies outside what case 1 stores (0 or 1), so case 0 returns 2 only before case 1 has ever
     * run.
     */
    private byte memoizedIsInitialized = 2;

    // Runtime hook: answers each message operation by its index.
    @Override
    protected final Object a(int i, Object obj) {
        // Defaults to 1 so case 1 only has to lower it for a null obj.
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Marker3();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking over the volatile PARSER: the lock is taken only while it
                // is still null, and the re-read inside prevents a second parser.
                cq<Marker3> parser = PARSER;
                if (parser == null) {
                    synchronized (Marker3.class) {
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

    private Marker3() {
    }

    public static final class Builder extends ar.b<Marker3, Builder> implements ci {
        Builder() {
            super(Marker3.DEFAULT_INSTANCE);
        }
    }

    static {
        // Static initialization follows textual order, so DEFAULT_INSTANCE already exists when it
        // is passed here.
        ar.a(Marker3.class, DEFAULT_INSTANCE);
    }
}
