/*
 * Pairs a location with an int direction code, and nests the Direction constants that give those
 * codes their numbers. Instances come from the private constructor, either through the static
 * block for DEFAULT_INSTANCE or through the dispatch method a, and builders are seeded with
 * DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Information about a direction.
 */
public final class DirectionInfo extends ar<DirectionInfo, DirectionInfo.DirectionInfoBuilder> implements ci {
    private static volatile cq<DirectionInfo> PARSER;
    public static final DirectionInfo DEFAULT_INSTANCE;

    /**
     * A direction of travel.
     */
    public enum Direction implements az {
        UNKNOWN_DIRECTION(0),
        FORWARD(1),
        REVERSE(2),
        UNRECOGNIZED(-1);

        /**
         * The number is kept apart from ordinal(). The two agree for the first three constants,
         * but UNRECOGNIZED has ordinal 3 and number -1, and a() refuses to return that -1.
         */
        private final int number;

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.number;
            }
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("<");
            sb.append(getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            // UNRECOGNIZED skips the number part because a() would throw for it. REVERSE yields
            // text ending in number=2 name=REVERSE>, while UNRECOGNIZED ends in
            // name=UNRECOGNIZED>. The identity hash in the middle changes between runs, so the
            // text is not stable to compare.
            if (this != UNRECOGNIZED) {
                sb.append(" number=");
                sb.append(a());
            }
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        Direction(int value) {
            this.number = value;
        }
    }

    public Position location;
    /**
     * Holds a Direction number rather than the enum. A new instance has 0, which matches
     * UNKNOWN_DIRECTION, and any other int, such as 7, is kept even though no constant carries it.
     */
    public int direction;

    public static final class DirectionInfoBuilder extends ar.b<DirectionInfo, DirectionInfo.DirectionInfoBuilder> implements ci {
        DirectionInfoBuilder() {
            super(DirectionInfo.DEFAULT_INSTANCE);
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
                // One entry per instance field, two here for location and direction.
                Object[] objects = {"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DirectionInfo();
            case 4:
                return new DirectionInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<DirectionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DirectionInfo.class) {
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

    private DirectionInfo() {}

    static {
        DirectionInfo defaultInstance = new DirectionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        a(DirectionInfo.class, defaultInstance);
    }
}
