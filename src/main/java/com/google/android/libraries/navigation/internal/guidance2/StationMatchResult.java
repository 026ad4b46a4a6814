/*
 * Defines a match-result message that holds a count, a station index, a Location2, a name and a
 * nested TemperatureReading, along with three number-backed enums: MatchStatus, WaypointStatus and
 * the reading's TemperatureScale. Each enum converts between constants and ints through a() and
 * forNumber, which returns null for unlisted numbers, and exposes a singleton verifier built on
 * that lookup. The outer dispatch a(int, Object) puts the WaypointStatus and MatchStatus verifiers
 * in its code-3 array, and the reading's dispatch does the same with the TemperatureScale
 * verifier. Instances, builders, defaults and lazily created parsers follow the same per-class
 * pattern.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class StationMatchResult extends ar<StationMatchResult, StationMatchResult.StationMatchResultBuilder> implements ci {
    /**
     * Shared default, returned by code 6 and passed by every StationMatchResultBuilder to its
     * superclass.
     */
    public static final StationMatchResult DEFAULT_INSTANCE = new StationMatchResult();
    public int bitField;
    public int count;
    public int stationIndex;
    public Location2 station;
    /**
     * This initializer runs in every constructor call, the one building DEFAULT_INSTANCE included,
     * so name starts non-null.
     */
    public String name = "";
    public TemperatureReading temperature;
    private static volatile cq<StationMatchResult> parser;
    
    static {
        // Textually follows DEFAULT_INSTANCE, so ar.a receives the built instance rather than
        // null.
        ar.a(StationMatchResult.class, StationMatchResult.DEFAULT_INSTANCE);
    }
    
    private StationMatchResult() {
    }
    
    // Message runtime operations, selected by a 1-based code
    @Override
    protected final Object a(final int n, final Object o) {
        // a(3, o) reaches case 2 and a(7, o) reaches case 6; codes below 1 or above 7 throw
        // UnsupportedOperationException.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // Constant 1, since there is no memo field here to report.
                return (byte)1;
            }
            case 1: {
                // Code 2 returns null without reading its argument or touching any field.
                return null;
            }
            case 2: {
                // The WaypointStatus verifier sits at index 3 and the MatchStatus verifier at
                // index 7 of this array, among plain string entries.
                return a(StationMatchResult.DEFAULT_INSTANCE, "", new Object[] { "", "", "", WaypointStatus.getVerifier(), "", "", "", MatchStatus.getVerifier() });
            }
            case 3: {
                return new StationMatchResult();
            }
            case 4: {
                return new StationMatchResultBuilder();
            }
            case 5: {
                return StationMatchResult.DEFAULT_INSTANCE;
            }
            case 6: {
                cq parser;
                // Lazy parser creation: the unlocked read of the volatile field skips locking once
                // a parser exists, and the recheck under StationMatchResult.class keeps racing
                // threads from storing two.
                if ((parser = StationMatchResult.parser) == null) {
                    synchronized (StationMatchResult.class) {
                        cq parser2;
                        if ((parser2 = StationMatchResult.parser) == null) {
                            parser2 = new ar.a_2<>(StationMatchResult.DEFAULT_INSTANCE);
                            StationMatchResult.parser = (cq<StationMatchResult>)parser2;
                        }
                        parser = parser2;
                    }
                }
                return parser;
            }
        }
    }
    
    /**
     * Three constants whose number is private and read through a(); MatchStatusVerifier depends on
     * forNumber below.
     */
    public enum MatchStatus implements az
    {
        UNKNOWN_CHARGING_STATION_MATCHING_STATUS(0), 
        MATCH_FOUND(1), 
        MATCH_NOT_FOUND(2);
        
        private final int number;
        
        @Override
        public final int a() {
            return this.number;
        }
        
        public static MatchStatus forNumber(final int n) {
            // Unlisted numbers, such as 3 or -1, return null, and MatchStatusVerifier turns that
            // null into false.
            switch (n) {
                default: {
                    return null;
                }
                case 2: {
                    return MatchStatus.MATCH_NOT_FOUND;
                }
                case 1: {
                    return MatchStatus.MATCH_FOUND;
                }
                case 0: {
                    return MatchStatus.UNKNOWN_CHARGING_STATION_MATCHING_STATUS;
                }
            }
        }
        
        @Override
        public final String toString() {
            // Produces "<class@hex identity hash number=N name=NAME>", so MATCH_FOUND prints
            // number=1 name=MATCH_FOUND.
            final StringBuilder sb = new StringBuilder("<");
            sb.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.number);
            sb.append(" name=").append(this.name());
            return sb.append('>').toString();
        }
        
        public static bb getVerifier() {
            // Returns the MatchStatusVerifier singleton, whose check calls back into forNumber
            // above.
            return MatchStatusVerifier.INSTANCE;
        }
        
        MatchStatus(final int number) {
            this.number = number;
        }
    }
    
    public static final class StationMatchResultBuilder extends ar.b<StationMatchResult, StationMatchResultBuilder> implements ci
    {
        /**
         * Package-private; the outer dispatch's code 5 creates one per call.
         */
        StationMatchResultBuilder() {
            super(StationMatchResult.DEFAULT_INSTANCE);
        }
    }
    
    /**
     * Five constants numbered 0 to 4 in declaration order, converted through a() and forNumber
     * like the other enums here.
     */
    public enum WaypointStatus implements az
    {
        WAYPOINT_FOUND(0), 
        WAYPOINT_FOUND_WITH_REFINEMENTS(1), 
        WAYPOINT_REFINEMENTS(2), 
        WAYPOINT_NOT_FOUND(3), 
        WAYPOINT_FROM_REQUEST(4);
        
        private final int number;
        
        @Override
        public final int a() {
            return this.number;
        }
        
        public static WaypointStatus forNumber(final int n) {
            // Any number outside 0 to 4 returns null, which WaypointStatusVerifier reports as
            // false.
            switch (n) {
                default: {
                    return null;
                }
                case 4: {
                    return WaypointStatus.WAYPOINT_FROM_REQUEST;
                }
                case 3: {
                    return WaypointStatus.WAYPOINT_NOT_FOUND;
                }
                case 2: {
                    return WaypointStatus.WAYPOINT_REFINEMENTS;
                }
                case 1: {
                    return WaypointStatus.WAYPOINT_FOUND_WITH_REFINEMENTS;
                }
                case 0: {
                    return WaypointStatus.WAYPOINT_FOUND;
                }
            }
        }
        
        @Override
        public final String toString() {
            // Same format as the other enums, for example number=4 name=WAYPOINT_FROM_REQUEST.
            final StringBuilder sb = new StringBuilder("<");
            sb.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.number);
            sb.append(" name=").append(this.name());
            return sb.append('>').toString();
        }
        
        public static bb getVerifier() {
            // Returns the WaypointStatusVerifier singleton, the object placed at index 3 of the
            // outer code-3 array.
            return WaypointStatusVerifier.INSTANCE;
        }
        
        WaypointStatus(final int number) {
            this.number = number;
        }
    }
    
    /**
     * Nested reading message with a float value, an int scale, a label and a description,
     * dispatched like its enclosing class.
     */
    public static final class TemperatureReading extends ar<TemperatureReading, TemperatureReading.TemperatureReadingBuilder> implements ci
    {
        public static final TemperatureReading DEFAULT_INSTANCE = new TemperatureReading();
        public int bitField;
        public float value;
        /**
         * Plain int rather than a TemperatureScale; TemperatureScale.forNumber converts it and
         * returns null for anything but 0 to 2.
         */
        public int scale;
        public String label;
        public String description;
        private static volatile cq<TemperatureReading> parser;
        
        static {
            ar.a(TemperatureReading.class, TemperatureReading.DEFAULT_INSTANCE);
        }
        
        private TemperatureReading() {
            // Both strings start non-null in every new instance, including DEFAULT_INSTANCE.
            this.label = "";
            this.description = "";
        }
        
        // Message runtime operations, selected by a 1-based code
        @Override
        protected final Object a(final int n, final Object o) {
            switch (n - 1) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case 0: {
                    // Constant 1: no memo here either.
                    return (byte)1;
                }
                case 1: {
                    return null;
                }
                case 2: {
                    // The TemperatureScale verifier is the last of the six entries in this array.
                    return a(TemperatureReading.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", TemperatureScale.getVerifier() });
                }
                case 3: {
                    return new TemperatureReading();
                }
                case 4: {
                    return new TemperatureReadingBuilder();
                }
                case 5: {
                    return TemperatureReading.DEFAULT_INSTANCE;
                }
                case 6: {
                    cq parser;
                    // Same double-checked creation, locking on TemperatureReading.class,
                    // independent of the outer class's lock.
                    if ((parser = TemperatureReading.parser) == null) {
                        synchronized (TemperatureReading.class) {
                            cq parser2;
                            if ((parser2 = TemperatureReading.parser) == null) {
                                parser2 = new ar.a_2<>(TemperatureReading.DEFAULT_INSTANCE);
                                TemperatureReading.parser = (cq<TemperatureReading>)parser2;
                            }
                            parser = parser2;
                        }
                    }
                    return parser;
                }
            }
        }
        
        /**
         * Scale enum: UNKNOWN_SCALE is 0, FAHRENHEIT is 1 and CELSIUS is 2.
         */
        public enum TemperatureScale implements az
        {
            UNKNOWN_SCALE(0), 
            FAHRENHEIT(1), 
            CELSIUS(2);
            
            private final int number;
            
            @Override
            public final int a() {
                return this.number;
            }
            
            public static TemperatureScale forNumber(final int n) {
                // Numbers 3 and above, and negatives, give null.
                switch (n) {
                    default: {
                        return null;
                    }
                    case 2: {
                        return TemperatureScale.CELSIUS;
                    }
                    case 1: {
                        return TemperatureScale.FAHRENHEIT;
                    }
                    case 0: {
                        return TemperatureScale.UNKNOWN_SCALE;
                    }
                }
            }
            
            @Override
            public final String toString() {
                final StringBuilder sb = new StringBuilder("<");
                sb.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=").append(this.number);
                sb.append(" name=").append(this.name());
                return sb.append('>').toString();
            }
            
            public static bb getVerifier() {
                // Returns the TemperatureScaleVerifier singleton used in the reading's code-3
                // array.
                return TemperatureScaleVerifier.INSTANCE;
            }
            
            TemperatureScale(final int number) {
                this.number = number;
            }
        }
        
        public static final class TemperatureReadingBuilder extends ar.b<TemperatureReading, TemperatureReadingBuilder> implements ci
        {
            TemperatureReadingBuilder() {
                // Package-private; the reading's code 5 creates one per call, seeded with the
                // reading's default.
                super(TemperatureReading.DEFAULT_INSTANCE);
            }
        }
    }
}
