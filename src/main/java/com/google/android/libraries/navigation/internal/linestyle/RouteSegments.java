/*
 * Holds a count and three lists whose elements are SegmentStep messages, exposed through the same
 * index-dispatched hook as the other classes here. Case 2's array places SegmentStep.class right
 * after the entry for each of the three lists. The other cases create instances and Builders,
 * return DEFAULT_INSTANCE, or lazily create the parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class RouteSegments extends ar<RouteSegments, RouteSegments.Builder>
        implements ci {
    private static volatile cq<RouteSegments> PARSER;
    public static final RouteSegments DEFAULT_INSTANCE = new RouteSegments();
    public int count;
    /**
     * All three lists start as the same cu.b object, cast through the raw bh type so it fits a
     * bh<SegmentStep> field.
     */
    public bh<SegmentStep> primaryLegs = (bh<SegmentStep>) (bh) cu.b;
    public bh<SegmentStep> secondaryLegs = (bh<SegmentStep>) (bh) cu.b;
    public bh<SegmentStep> tertiaryLegs = (bh<SegmentStep>) (bh) cu.b;

    // Runtime hook: answers each message operation by its index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Seven entries for four fields: one plain entry, then three pairs made of an
                // entry and SegmentStep.class, one pair per list field.
                Object[] objects = {"", "", SegmentStep.class, "", SegmentStep.class, "",
                        SegmentStep.class};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteSegments();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking over the volatile PARSER; re-reading it inside the class
                // lock prevents a second parser when threads race.
                cq<RouteSegments> parser = PARSER;
                if (parser == null) {
                    synchronized (RouteSegments.class) {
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

    private RouteSegments() {
    }

    public static final class Builder extends ar.b<RouteSegments, Builder> implements ci {
        Builder() {
            super(RouteSegments.DEFAULT_INSTANCE);
        }
    }

    static {
        // Placed after DEFAULT_INSTANCE so that, with static initializers running top to bottom,
        // ar.a gets the built instance.
        ar.a(RouteSegments.class, DEFAULT_INSTANCE);
    }
}
