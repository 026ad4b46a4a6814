/*
 * PinStyle is a message type with no fields of its own that nests two related types:
 * TransformStyle, holding an int kind and two int lists, and the TransformType enum of numbered
 * transforms. PinStyle and TransformStyle each keep a separate static parser and DEFAULT_INSTANCE
 * and answer the same numbered dispatcher codes, each locking on its own class.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class PinStyle extends ar<PinStyle, PinStyle.Builder> implements ci {
    private static volatile cq<PinStyle> parser;
    public static final PinStyle DEFAULT_INSTANCE = new PinStyle();

    public static final class Builder extends ar.b<PinStyle, PinStyle.Builder> implements ci {
        Builder() {
            super(PinStyle.DEFAULT_INSTANCE);
        }
    }

    private PinStyle() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Code 3 passes null instead of an Object array, matching a class without fields; codes 1
        // and 2 return 1 and null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PinStyle();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<PinStyle> parser2 = parser;
                // Double-checked creation locked on PinStyle.class, separate from TransformStyle's
                // lock on its own class.
                if (parser2 == null) {
                    synchronized (PinStyle.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new a_2<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class TransformStyle extends ar<TransformStyle, TransformStyle.Builder> implements ci {
        /**
         * Hides PinStyle.parser inside TransformStyle, so each type caches its own parser.
         */
        private static volatile cq<TransformStyle> parser;
        public static final TransformStyle DEFAULT_INSTANCE = new TransformStyle();
        /**
         * Stored as a plain int; TransformType offers a() to go from enum to number but no reverse
         * lookup.
         */
        public int kind;
        public bd primaryColors = av.b;
        public bd secondaryColors = av.b;

        public static final class Builder extends ar.b<TransformStyle, TransformStyle.Builder> implements ci {
            Builder() {
                super(TransformStyle.DEFAULT_INSTANCE);
            }
        }

        private TransformStyle() {
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg0) {
            // Same 1-based codes as the outer class: 1 returns 1, 2 returns null, 4 a new
            // TransformStyle, 5 a new Builder, 6 the shared default and 7 the parser.
            switch (methodToInvoke - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 3:
                    return new TransformStyle();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<TransformStyle> parser2 = parser;
                    // Checked without and then with the TransformStyle.class lock, so only one
                    // parser is ever stored.
                    if (parser2 == null) {
                        synchronized (TransformStyle.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new a_2<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Registers TransformStyle's own DEFAULT_INSTANCE, which nested-class initialization
            // sets up independently of PinStyle's.
            ar.a(TransformStyle.class, DEFAULT_INSTANCE);
        }
    }

    /**
     * Declaration order is not number order, so ordinal() differs from a(): TRANSFORM_HIGHLIGHT is
     * ordinal 13 with number 15, and TRANSFORM_REGULATED_AREA (14) comes after
     * TRANSFORM_MERCHANT_POSTS (24). Numbers 13, 16 to 23, 27 and 31 to 36 have no constant.
     */
    public enum TransformType implements az {
        TRANSFORM_UNKNOWN(0),
        TRANSFORM_PINLET_TO_DOT(1),
        TRANSFORM_FOR_TESTING(2),
        /**
         * Deprecated constants keep their numbers and still answer a() like the others.
         */
        @Deprecated
        TRANSFORM_BUSINESS_CLOSED(3),
        TRANSFORM_EV_COMPATIBLE_STATION_14(4),
        TRANSFORM_EV_COMPATIBLE_STATION_15(5),
        TRANSFORM_EV_COMPATIBLE_STATION_16(6),
        TRANSFORM_EV_COMPATIBLE_STATION_17(7),
        TRANSFORM_RECENTLY_VIEWED_RESULT(8),
        TRANSFORM_ADDITIONAL_SEARCH_RESULT_PROGRESSIVE_DISCLOSURE(9),
        TRANSFORM_SELECTED(10),
        TRANSFORM_TEMPORARILY_CLOSED(11),
        TRANSFORM_RECOMMENDATION(12),
        TRANSFORM_HIGHLIGHT(15),
        TRANSFORM_MERCHANT_POSTS(24),
        @Deprecated
        TRANSFORM_REGULATED_AREA(14),
        TRANSFORM_MEDIUM_LIVE_BUSYNESS(25),
        TRANSFORM_HIGH_LIVE_BUSYNESS(26),
        TRANSFORM_CATEGORY_BOOST_RELATED_PLACES(28),
        TRANSFORM_DISABLE_DURING_SEARCH(29),
        TRANSFORM_SEARCH_NEARBY(30),
        TRANSFORM_MUTE_NON_RESULT_POIS(37),
        TRANSFORM_TOP_RATED_SEARCH_RESULT(38),
        TRANSFORM_CHEAPEST_SEARCH_RESULT(40),
        TRANSFORM_SECONDARY_POSITION(39),
        TRANSFORM_NO_OP_NON_RESULTS(41),
        TRANSFORM_AREA_BUSYNESS(42),
        @Deprecated
        TRANSFORM_AREA_BUSYNESS_DARK_LAUNCH(43),
        TRANSFORM_PHOTO_PIN(44),
        @Deprecated
        TRANSFORM_EMPHASIZED_POI(45),
        TRANSFORM_EMPHASIZED_POI_BOLD(46),
        TRANSFORM_HIDE_NON_RESULT_POIS(47),
        TRANSFORM_TRAVEL_MAP_HIDE_PRIMARY_LAYER(48),
        TRANSFORM_PHOTO_PIN_WITH_PADDING(49),
        TRANSFORM_BROWSE_TO_DECIDE_HIDE_CITY_LABELS(50),
        TRANSFORM_TRAVEL_AREA_OF_INTEREST(51),
        TRANSFORM_TOURIST_CORRIDOR(52);
        
        public final int number;

        private TransformType(int number2) {
            this.number = number2;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            // Returns the assigned number, e.g. 24 for TRANSFORM_MERCHANT_POSTS, never the
            // ordinal.
            return this.number;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            // Uses the same layout as Icon.ShapeType.toString, e.g. ending ' number=0
            // name=TRANSFORM_UNKNOWN>' for the first constant.
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.number);
            return sb.append(" name=").append(name()).append('>').toString();
        }
    }

    static {
        // Runs after PinStyle.DEFAULT_INSTANCE is assigned, by textual static order.
        ar.a(PinStyle.class, DEFAULT_INSTANCE);
    }
}
