/*
 * Holds two ints, a long and two strings as public fields, plus a numbered enum whose numbers av
 * can check. Beyond field storage, everything goes through a(int, Object), which by code returns a
 * constant, a new instance, a new builder, the shared instance a, or a cq built once and kept in
 * g. The static block gives a to ar.a when the class initialises, and builder b starts from that
 * same instance.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class at extends ar<at, at.b> implements ci {
    /**
     * Shared instance: registered in the static block, returned by code 6, and given to every
     * builder and to the cached cq.
     */
    public static final at a = new at();
    private static volatile cq<at> g = null;
    public int b;
    public int d;
    public long e;
    public String c = "";
    public String f = "";

    public enum a_2 implements com.google.android.libraries.navigation.internal.ahb.az {
        UNKNOWN(0),
        DEVICE_LOCATION_FETCH_DURATIONS_MS(1),
        DIRECTIONS_FETCH_DURATIONS_MS(2),
        SET_DESTINATIONS_DURATION_MS(3),
        SET_DESTINATIONS_ROUND_TRIP_DURATION_SUCCESS_MS(4),
        SET_DESTINATIONS_ROUND_TRIP_DURATION_FAILURE_MS(5),
        SET_DESTINATIONS_ROUTE_GENERATED_DURATION_MS(6),
        @Deprecated
        SET_DESTINATIONS_ROUND_TRIP_DURATION_SUCCESS_FIRST_CALL_MS(7);
        
        public final int g;

        a_2(int i) {
            this.g = i;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return this.g;
        }

        /**
         * Reverse lookup by number; any int outside 0 to 7 gives null, e.g. a(8) returns null,
         * which av.a(8) turns into false.
         */
        public static a_2 a(int i) {
            switch (i) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return DEVICE_LOCATION_FETCH_DURATIONS_MS;
                case 2:
                    return DIRECTIONS_FETCH_DURATIONS_MS;
                case 3:
                    return SET_DESTINATIONS_DURATION_MS;
                case 4:
                    return SET_DESTINATIONS_ROUND_TRIP_DURATION_SUCCESS_MS;
                case 5:
                    return SET_DESTINATIONS_ROUND_TRIP_DURATION_FAILURE_MS;
                case 6:
                    return SET_DESTINATIONS_ROUTE_GENERATED_DURATION_MS;
                case 7:
                    return SET_DESTINATIONS_ROUND_TRIP_DURATION_SUCCESS_FIRST_CALL_MS;
                default:
                    return null;
            }
        }

        /**
         * Returns av's single instance, whose a(int) is true exactly when the lookup above is
         * non-null.
         */
        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return av.a;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            // Identity hash makes the text differ per instance and run, e.g. "<...@<hex> number=3
            // name=SET_DESTINATIONS_DURATION_MS>".
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.g);
            sb.append(" name=").append(name()).append('>');
            return sb.toString();
        }
    }

    /**
     * Private, so new instances come only from the static field and code 4 of a(int, Object).
     */
    private at() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object obj) {
        cq<at> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Ignores obj and stores nothing, unlike bd, where this code records whether obj
                // was null.
                return null;
            case 2:
                // Six entries; the fourth is the av checker from a_2.b(), and the array goes with
                // a and an empty string to the inherited a(...).
                Object[] objArr = {"", "", "", a_2.b(), "", ""};
                return a(a, "", objArr);
            case 3:
                return new at();
            case 4:
                return new at.b();
            case 5:
                return a;
            case 6:
                // The volatile field is read once; only on null does the code lock the class and
                // read it again, so racing callers share one cq.
                cq<at> parser2 = g;
                if (parser2 == null) {
                    synchronized (at.class) {
                        parser = g;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            g = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class b extends ar.b<at, at.b> implements ci {
        b() {
            super(at.a);
        }
    }

    static {
        ar.a(at.class, a);
    }
}
