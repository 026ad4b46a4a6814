/*
 * Holds one Position in a data class built like the others here. Instances come only from the
 * private constructor, via the static block for DEFAULT_INSTANCE or via case 3 of the dispatch
 * method, and builders start from DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Information for a reference point to a road sign.
 */
public final class RoadSignPosition extends ar<RoadSignPosition, RoadSignPosition.RoadSignPositionBuilder> implements ci {
    private static volatile cq<RoadSignPosition> PARSER;
    public static final RoadSignPosition DEFAULT_INSTANCE;
    /**
     * Null in a new instance and in DEFAULT_INSTANCE, since neither the constructor nor the static
     * block sets it.
     */
    public Position position;

    public static final class RoadSignPositionBuilder extends ar.b<RoadSignPosition, RoadSignPositionBuilder> implements ci {
        RoadSignPositionBuilder() {
            super(RoadSignPosition.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        // Codes outside 1 to 7 reach the default branch and throw UnsupportedOperationException.
        // For example, 6 maps to case 5 and returns the shared DEFAULT_INSTANCE.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RoadSignPosition();
            case 4:
                return new RoadSignPositionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field into a local means the null test and the return use
                // one read.
                cq<RoadSignPosition> parser = PARSER;
                if (parser == null) {
                    synchronized (RoadSignPosition.class) {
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

    private RoadSignPosition() {}

    static {
        RoadSignPosition defaultInstance = new RoadSignPosition();
        DEFAULT_INSTANCE = defaultInstance;
        a(RoadSignPosition.class, defaultInstance);
    }
}
