/*
 * Holds a type, a mode, a start point as two floats, and six AnimationConfig references, behind
 * the index-dispatched hook shared with the other classes here. Case 2 passes a ten-entry array,
 * one entry for each of the ten fields, with DEFAULT_INSTANCE to the static a overload. The hook
 * keeps no memo byte, so case 0 always answers 1. RouteSegments holds SegmentStep values in its
 * three lists.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SegmentStep extends ar<SegmentStep, SegmentStep.Builder>
        implements ci {
    private static volatile cq<SegmentStep> PARSER;
    public static final SegmentStep DEFAULT_INSTANCE = new SegmentStep();
    public int type;
    public int mode;
    public float startX;
    public float startY;
    /**
     * The six AnimationConfig fields have no initializer, so each is null on new instances and on
     * DEFAULT_INSTANCE until assigned.
     */
    public AnimationConfig primary;
    public AnimationConfig secondary;
    public AnimationConfig tertiary;
    public AnimationConfig accent;
    public AnimationConfig highlight;
    public AnimationConfig border;

    // Runtime hook: answers each message operation by its index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Ten entries, the same count as the fields declared above.
                Object[] objects = {"", "", "", "", "", "", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SegmentStep();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once: outside the lock only a null PARSER leads
                // further, and the re-check inside stops a duplicate.
                cq<SegmentStep> parser = PARSER;
                if (parser == null) {
                    synchronized (SegmentStep.class) {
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

    private SegmentStep() {
    }

    public static final class Builder extends ar.b<SegmentStep, Builder> implements ci {
        /**
         * Every Builder starts from the shared DEFAULT_INSTANCE; within this file, case 4 is where
         * one is created.
         */
        Builder() {
            super(SegmentStep.DEFAULT_INSTANCE);
        }
    }

    static {
        // Static initialization follows textual order, so DEFAULT_INSTANCE exists when it is
        // passed here.
        ar.a(SegmentStep.class, DEFAULT_INSTANCE);
    }
}
