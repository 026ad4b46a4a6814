/*
 * SensorData carries a ConnectivityState called location, two booleans, two longs and thirteen
 * ints, and it defines a Placement enum numbered 0 to 2. Instances come from the DEFAULT_INSTANCE
 * initializer and case 3 of a, and builders come from case 4. The method a selects its operation
 * by p - 1 and throws for any p outside 1 to 7. Case 2 passes ActivityType's, TravelMode's and
 * Placement's verifiers to the inherited a, and PlacementVerifier checks numbers through
 * Placement.forNumber.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

public final class SensorData extends ar<SensorData, SensorData.Builder> implements ci {

    private SensorData() {
    }

    // Runtime operations of the message, selected by index.
    @Override
    protected final Object a(int p, Object arg) {
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Rebuilds its Object array on every call, with the three verifier objects placed
                // among the strings.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ActivityType.internalGetVerifier(), "", "", "", "", "", "", "", TravelMode.internalGetVerifier(), "", "", "", "", Placement.internalGetVerifier(), "", "", "", "", ""});
            case 3:
                return new SensorData();
            case 4:
                return new SensorData.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy, thread-safe creation. The volatile read avoids locking after the first
                // parser exists, and the read under the class lock prevents a second one from
                // being stored.
                cq<SensorData> parser = PARSER;
                if (parser == null) {
                    synchronized (SensorData.class) {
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

    /**
     * Builder for SensorData
     */
    public static final class Builder
            extends ar.b<SensorData, SensorData.Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * All fields start at Java defaults: null location, false booleans and 0 for every long and
     * int.
     */
    public static final SensorData DEFAULT_INSTANCE = new SensorData();

    static {
        // DEFAULT_INSTANCE is already non-null here, since its initializer appears earlier in the
        // class.
        ar.a(SensorData.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<SensorData> PARSER;

    public ConnectivityState location;

    public boolean active;

    public boolean flag;

    public long timestamp;

    public long duration;

    public int count;

    public int height;

    public int id;

    public int index;

    public int left;

    public int level;

    public int rank;

    public int offset;

    public int width;

    public int top;

    public int bottom;

    public int score;

    public int right;

    public enum Placement implements az {
        GROUND(0),
        ABOVE(1),
        BELOW(2);

        public final int number;

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * GROUND is 0, ABOVE is 1 and BELOW is 2. Any other value, such as 3, returns null, which
         * PlacementVerifier reports as false.
         */
        public static Placement forNumber(int p) {
            switch (p) {
                case 0:
                    return GROUND;
                case 1:
                    return ABOVE;
                case 2:
                    return BELOW;
                default:
                    return null;
            }
        }

        public static bb internalGetVerifier() {
            return PlacementVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            // For ABOVE this yields <…SensorData$Placement@<hex> number=1 name=ABOVE>, where the
            // hex identity hash varies between runs.
            StringBuilder stringBuilder = new StringBuilder("<");
            stringBuilder.append(getClass().getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            stringBuilder.append(" number=");
            stringBuilder.append(this.number);
            stringBuilder.append(" name=");
            stringBuilder.append(name());
            stringBuilder.append('>');
            return stringBuilder.toString();
        }

        private Placement(int p) {
            this.number = p;
        }
    }
}
