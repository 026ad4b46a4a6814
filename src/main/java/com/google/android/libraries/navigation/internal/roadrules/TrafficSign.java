/*
 * Describes a traffic sign as an int type code plus a detail value typed as Object, with an int
 * detailCase beside it. It nests the SignType constants that give type codes their numbers.
 * Instances come only from the private constructor, through the static block for DEFAULT_INSTANCE
 * or case 3 of the dispatch method a, and builders are seeded with DEFAULT_INSTANCE. The array
 * passed to the three-argument a lists SignDetail.class after three other entries.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Represents a traffic sign.
 */
public final class TrafficSign extends ar<TrafficSign, TrafficSign.TrafficSignBuilder> implements ci {
    private static volatile cq<TrafficSign> PARSER;
    public static final TrafficSign DEFAULT_INSTANCE;
    /**
     * detailCase and detail start at 0 and null. This class never sets or checks them, so whatever
     * assigns detail must keep detailCase in step.
     */
    public int detailCase;
    public Object detail;
    /**
     * Holds a SignType number, not the enum. The 0 in a new instance matches UNSPECIFIED, and a
     * value such as 21 is stored even though no constant has it.
     */
    public int type;

    /**
     * Category of road sign.
     */
    public enum SignType implements az {
        UNSPECIFIED(0),
        SPEED_LIMIT(1),
        STOP(2),
        YIELD(3),
        SCHOOL_ZONE(4),
        RAMP(5),
        END(6),
        ROAD_WORK(7),
        MONITORED_ZONE(8),
        YIELD_TO_ONCOMING_VEHICLES(9),
        TWO_WAY(10),
        THREE_WAY(11),
        FOUR_WAY(12),
        ALL_WAY(13),
        /**
         * Deprecated constants still hold their numbers, here 14 and later 67 and 68, so those
         * numbers stay taken while the constants exist.
         */
        @Deprecated
        RESTRICTED_ACCESS(14),
        PRIORITY_ROAD(15),
        PRIORITY_OVER_ONCOMING_VEHICLES(16),
        EXPRESSWAY(17),
        MOTORWAY(18),
        BUILT_UP_AREA(19),
        RESIDENTIAL(20),
        /**
         * Numbers skip values from here on; for example, 21, 23 and 29 have no constant. Ordinal
         * and number therefore diverge: this constant has ordinal 21 but number 22.
         */
        NO_HEAVY_VEHICLE_OVERTAKING(22),
        NO_STOPPING(24),
        TWO_WAY_TRAFFIC(25),
        OPENING_BRIDGE(26),
        TRAM_CROSSING(27),
        SOFT_VERGE(28),
        PARKING(30),
        ONE_WAY(31),
        WARNING(34),
        ZONE(35),
        NAMED_AREA(36),
        FIRE_LANE(38),
        BICYCLE_LANE(40),
        PRIVATE_PROPERTY(42),
        NO_TRESPASSING(43),
        OVERTAKING_PASSING(44),
        END_ALL_RESTRICTIONS(45),
        APPLIES_AHEAD(46),
        APPLIES_LEFT(47),
        APPLIES_RIGHT(48),
        PROHIBITED(49),
        ACCESS_BY(50),
        RAIL_CROSSING(51),
        SINGLE_TRACK(52),
        THREE_TRACK(53),
        MULTI_TRACK(54),
        APPLIES_LEFT_AHEAD(55),
        APPLIES_RIGHT_AHEAD(56),
        APPLIES_ACROSS_ROAD(57),
        APPLIES_ACROSS_ROAD_LEFT(58),
        APPLIES_ACROSS_ROAD_RIGHT(59),
        ONLY(60),
        RIGHT_TURN_MANEUVER(61),
        LEFT_TURN_MANEUVER(62),
        STRAIGHT_AHEAD_MANEUVER(63),
        U_TURN_MANEUVER(64),
        TWO_WAY_CROSSING_TRAFFIC(65),
        REST_AREA(66),
        @Deprecated
        EXIT_LEFT(67),
        @Deprecated
        EXIT_RIGHT(68),
        EV_CHARGING(69),
        CHILDREN(70),
        PEDESTRIAN(71),
        RIGHT_HAND_PRIORITY_INTERSECTION(72),
        GATED(73),
        UNGATED(74),
        CROSSING(75),
        LANE_FROM_LEFT(76),
        LANE_FROM_RIGHT(77),
        EXIT(78),
        /**
         * Its -1 is never handed out: a() throws for it, and toString leaves out the number.
         */
        UNRECOGNIZED(-1);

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
            // For STOP this yields text ending in number=2 name=STOP>; the hex identity hash
            // before it varies per run.
            if (this != UNRECOGNIZED) {
                sb.append(" number=");
                sb.append(a());
            }
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        SignType(int value) {
            this.number = value;
        }
    }

    public static final class TrafficSignBuilder extends ar.b<com.google.android.libraries.navigation.internal.roadrules.TrafficSign, TrafficSign.TrafficSignBuilder> implements ci {
        TrafficSignBuilder() {
            super(com.google.android.libraries.navigation.internal.roadrules.TrafficSign.DEFAULT_INSTANCE);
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
                // Four entries for three instance fields, the last being the SignDetail class
                // object rather than a string.
                Object[] objects = {"", "", "", SignDetail.class};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new com.google.android.libraries.navigation.internal.roadrules.TrafficSign();
            case 4:
                return new TrafficSign.TrafficSignBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<com.google.android.libraries.navigation.internal.roadrules.TrafficSign> parser = PARSER;
                if (parser == null) {
                    synchronized (com.google.android.libraries.navigation.internal.roadrules.TrafficSign.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Only the thread that still finds null after taking the class lock
                            // builds and stores the PARSER.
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

    private TrafficSign() {}

    static {
        // Built before DEFAULT_INSTANCE is read anywhere else, since the builder constructor and
        // cases 2, 4, 5 and 6 of the dispatch switch all depend on it.
        com.google.android.libraries.navigation.internal.roadrules.TrafficSign defaultInstance = new com.google.android.libraries.navigation.internal.roadrules.TrafficSign();
        DEFAULT_INSTANCE = defaultInstance;
        a(com.google.android.libraries.navigation.internal.roadrules.TrafficSign.class, defaultInstance);
    }
}
