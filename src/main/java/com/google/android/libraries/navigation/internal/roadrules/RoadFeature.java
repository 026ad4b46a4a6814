/*
 * Declares a class with no instance fields whose content is the nested FeatureType constants, each
 * with a fixed int number. The outer class follows the usual shape here: a private constructor, a
 * DEFAULT_INSTANCE made in the static block, and a builder seeded from it. Its dispatch method a
 * turns codes 1 to 7 into a fixed byte, null, the three-argument a result, a new instance, a new
 * builder, the default instance or the shared PARSER.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Represents the type of a road feature.
 */
public final class RoadFeature extends ar<RoadFeature, RoadFeature.RoadFeatureBuilder> implements ci {
    private static volatile cq<RoadFeature> PARSER;
    public static final RoadFeature DEFAULT_INSTANCE;

    /**
     * The types of road features.
     */
    public enum FeatureType implements az {
        UNKNOWN_TYPE(0),
        METADATA_TYPE(1),
        VEHICLE_LOCATION_TYPE(2),
        LOCAL_FRAME_TYPE(3),
        SEGMENT_GEOMETRY_TYPE(4),
        SEGMENT_CONNECTIVITY_TYPE(5),
        SEGMENT_ATTRIBUTE_TYPE(10),
        PREDICTED_ROUTE_TREE_TYPE(13),
        LINEAR_FEATURE_SPEED_TYPE(14),
        /**
         * Declared out of number order: SIGN_ELEMENT_TYPE has ordinal 9 but number 6. The number
         * must therefore come from a(), and reordering constants changes ordinal() but not a().
         */
        SIGN_ELEMENT_TYPE(6),
        NAVIGATION_TYPE(7),
        LANE_LOGICAL_DETAIL_TYPE(8),
        LANE_PHYSICAL_DETAIL_TYPE(9),
        UNCERTAINTY_RELATION_TYPE(11),
        WEATHER_STATE_TYPE(12),
        MONITORED_ZONE_TYPE(15),
        ENVIRONMENTAL_OBJECT_LAYER_TYPE(16),
        /**
         * Stores -1, yet a() throws rather than return it, so callers must check for this constant
         * before asking for a number.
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
            // Skips the number for UNRECOGNIZED, since a() would throw; METADATA_TYPE gives text
            // ending in number=1 name=METADATA_TYPE>.
            if (this != UNRECOGNIZED) {
                sb.append(" number=");
                sb.append(a());
            }
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        FeatureType(int value) {
            this.number = value;
        }
    }

    public static final class RoadFeatureBuilder extends ar.b<RoadFeature, RoadFeatureBuilder> implements ci {
        RoadFeatureBuilder() {
            super(RoadFeature.DEFAULT_INSTANCE);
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
                // Empty because this class declares no instance fields, unlike the other classes
                // here, which pass one entry per field.
                Object[] objects = new Object[0];
                return a(DEFAULT_INSTANCE, "\0\0", objects);
            case 3:
                return new RoadFeature();
            case 4:
                return new RoadFeatureBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<RoadFeature> parser = PARSER;
                if (parser == null) {
                    synchronized (RoadFeature.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built only once: the locked re-read stops a thread that lost the
                            // race from replacing the stored PARSER.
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

    private RoadFeature() {}

    static {
        RoadFeature defaultInstance = new RoadFeature();
        DEFAULT_INSTANCE = defaultInstance;
        a(RoadFeature.class, defaultInstance);
    }
}
