/*
 * Bundles a name, three int fields and two point references in a data class. It has the usual
 * private constructor, DEFAULT_INSTANCE, builder and code-keyed dispatch method.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Represents segment information.
 */
public final class SegmentInfo extends ar<SegmentInfo, SegmentInfo.SegmentInfoBuilder> implements ci {
    private static volatile cq<SegmentInfo> PARSER;
    public static final SegmentInfo DEFAULT_INSTANCE;
    public String name = "";
    /**
     * Nothing here orders startIndex against endIndex or limits flags. A new instance has all
     * three at 0, and any values, for example a start of 5 with an end of 2, are stored unchanged.
     */
    public int startIndex;
    public int endIndex;
    public int flags;
    /**
     * startPoint and endPoint both stay null until assigned, in DEFAULT_INSTANCE as well.
     */
    public com.google.android.libraries.navigation.internal.ahb.n startPoint;
    public com.google.android.libraries.navigation.internal.ahb.n endPoint;

    public static final class SegmentInfoBuilder extends ar.b<SegmentInfo, SegmentInfoBuilder> implements ci {
        SegmentInfoBuilder() {
            super(SegmentInfo.DEFAULT_INSTANCE);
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
                // Six entries, matching the six instance fields.
                Object[] objects = {"", "", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SegmentInfo();
            case 4:
                return new SegmentInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<SegmentInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SegmentInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Assigned inside the lock after a second null check, so concurrent
                            // first callers share one PARSER.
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

    private SegmentInfo() {}

    static {
        SegmentInfo defaultInstance = new SegmentInfo();
        DEFAULT_INSTANCE = defaultInstance;
        a(SegmentInfo.class, defaultInstance);
    }
}
