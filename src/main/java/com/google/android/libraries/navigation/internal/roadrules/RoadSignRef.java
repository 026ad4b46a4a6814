/*
 * Couples an int kind with a value typed only as Object. It uses the same arrangement as its
 * neighbours: a private constructor, DEFAULT_INSTANCE, a builder and a dispatch method.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Information for a reference to a road sign.
 */
public final class RoadSignRef extends ar<RoadSignRef, RoadSignRef.RoadSignRefBuilder> implements ci {
    private static volatile cq<RoadSignRef> PARSER;
    public static final RoadSignRef DEFAULT_INSTANCE;
    /**
     * kind starts at 0 and value at null. No code in this class sets or checks either, so keeping
     * them consistent rests with whatever assigns them.
     */
    public int kind;
    /**
     * Being Object, its runtime type is not fixed here, so readers need a type check before
     * casting.
     */
    public Object value;

    public static final class RoadSignRefBuilder extends ar.b<RoadSignRef, RoadSignRefBuilder> implements ci {
        RoadSignRefBuilder() {
            super(RoadSignRef.DEFAULT_INSTANCE);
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
                // Two entries, one per instance field.
                Object[] objects = {"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RoadSignRef();
            case 4:
                return new RoadSignRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<RoadSignRef> parser = PARSER;
                if (parser == null) {
                    synchronized (RoadSignRef.class) {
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

    private RoadSignRef() {}

    static {
        // The default instance is stored in the static field before being handed to the
        // two-argument a, and builders read that field in their constructor.
        RoadSignRef defaultInstance = new RoadSignRef();
        DEFAULT_INSTANCE = defaultInstance;
        a(RoadSignRef.class, defaultInstance);
    }
}
