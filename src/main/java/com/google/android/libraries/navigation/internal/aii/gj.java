/*
 * Groups three ar subclasses and the enum of incident kinds. a_2 holds one incident: ints, longs,
 * a float, nine strings and several nested values, plus a field d that starts at the number of
 * INCIDENT_OTHER. c holds a list c_3 of a_2 entries, and gj.b holds an int b_5, a boolean d and a
 * be value c. Each type passes its class and default instance to ar.a in a static block. Each also
 * answers numbered requests in a(int, Object) and caches its parser in a volatile field. The
 * builder of gj.b passes longs to c.a only after calling a() on the message being built.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.guidance2.ba;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.be;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.bv;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * Container class for incident-related message types
 */
public final class gj {

    /**
     * Individual incident information
     */
    public static final class a_2 extends ar<gj.a_2, gj.a_2.a_3>
            implements ci {
        /**
         * Parser cache for a_2, volatile so that the unlocked read in code 7 sees the parser only
         * once it is fully built.
         */
        private static volatile cq<gj.a_2> z;
        public static final gj.a_2 a = new gj.a_2();

        public int b_5;
        public long c;
        public com.google.android.libraries.navigation.internal.aij.f.d e;
        public com.google.android.libraries.navigation.internal.aij.f.d f;
        public int g;
        public int h;
        public ba p;
        public com.google.android.libraries.navigation.internal.add.a_2 q;
        public float t;
        public com.google.android.libraries.navigation.internal.adb.a_2 u;
        public com.google.android.libraries.navigation.internal.adb.a_2 v;
        public com.google.android.libraries.navigation.internal.adb.a_2 w;
        public long x;
        public long y;
        /**
         * Starts at 2, which code 2 never writes, so a 2 means code 2 has not yet run on this
         * instance.
         */
        private byte A = 2;
        /**
         * Starts at 127, the number of INCIDENT_OTHER, rather than 0, which a(int) maps to no
         * constant.
         */
        public int d = 127;
        public String i = "";
        public String j = "";
        public String k = "";
        public String l = "";
        public String m = "";
        public String n = "";
        public String o = "";
        public String r = "";
        public String s = "";

        static {
            ar.a(gj.a_2.class, a);
        }

        /**
         * Incident types, keyed by number
         */
        public enum b implements az {
            /**
             * The numbers skip 12 to 15, 17 to 21 and 30 to 126, so an ordinal cannot stand in for
             * a(). For example, INCIDENT_JAM has ordinal 11 but number 16.
             */
            INCIDENT_ROAD_CLOSED(1),
            INCIDENT_ACCIDENT(2),
            INCIDENT_CONSTRUCTION(3),
            INCIDENT_SPEED_TRAP(4),
            INCIDENT_SPEED_CAMERA(5),
            INCIDENT_SUSPECTED_JAM(6),
            INCIDENT_SPEED_LIMIT(7),
            INCIDENT_SUSPECTED_CLOSURE(8),
            INCIDENT_LANE_CLOSURE(9),
            INCIDENT_STALLED_VEHICLE(10),
            INCIDENT_OBJECT_ON_ROAD(11),
            INCIDENT_JAM(16),
            INCIDENT_ICE(22),
            INCIDENT_SNOW(23),
            INCIDENT_FOG(24),
            INCIDENT_FLOOD(25),
            INCIDENT_CHECKPOINT(26),
            INCIDENT_RAILROAD_CROSSING(27),
            INCIDENT_TRAFFIC_LIGHT(28),
            INCIDENT_STOP_SIGN(29),
            INCIDENT_OTHER(127);

            /**
             * Returns the shared a_3 checker, which accepts a number exactly when a(int) below
             * maps it to a constant: 16 passes, 12 does not.
             */
            public static bb b() {
                return a_3.a;
            }

            /**
             * Converts a numeric value to its constant
             * @param value number to convert
             * @return corresponding constant, or null
             */
            public static gj.a_2.b a(int value) {
                // Unknown numbers such as 0, 12 or 128 fall to default and yield null, so callers
                // must check the result before use.
                switch (value) {
                    case 1:
                        return INCIDENT_ROAD_CLOSED;
                    case 2: 
                        return INCIDENT_ACCIDENT;
                    case 3: 
                        return INCIDENT_CONSTRUCTION;
                    case 4: 
                        return INCIDENT_SPEED_TRAP;
                    case 5: 
                        return INCIDENT_SPEED_CAMERA;
                    case 6: 
                        return INCIDENT_SUSPECTED_JAM;
                    case 7: 
                        return INCIDENT_SPEED_LIMIT;
                    case 8: 
                        return INCIDENT_SUSPECTED_CLOSURE;
                    case 9: 
                        return INCIDENT_LANE_CLOSURE;
                    case 10: 
                        return INCIDENT_STALLED_VEHICLE;
                    case 11: 
                        return INCIDENT_OBJECT_ON_ROAD;
                    case 16: 
                        return INCIDENT_JAM;
                    case 22:  
                        return INCIDENT_ICE;
                    case 23: 
                        return INCIDENT_SNOW;
                    case 24: 
                        return INCIDENT_FOG;
                    case 25: 
                        return INCIDENT_FLOOD;
                    case 26: 
                        return INCIDENT_CHECKPOINT;
                    case 27: 
                        return INCIDENT_RAILROAD_CROSSING;
                    case 28: 
                        return INCIDENT_TRAFFIC_LIGHT;
                    case 29: 
                        return INCIDENT_STOP_SIGN;
                    case 127: 
                        return INCIDENT_OTHER;
                    default: 
                        return null;
                }
            }

            @Override
            public final int a() {
                // Returns r, the number a(int) maps back to this same constant, so b.a(x.a()) == x
                // holds for each of the 21 constants.
                return r;
            }

            @Override
            public final String toString() {
                // Uses the identity hash rather than hashCode to name the object. For INCIDENT_JAM
                // the text ends with " number=16 name=INCIDENT_JAM>" after a prefix that can
                // differ between runs.
                StringBuilder sb = new StringBuilder("");
                sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=").append(r);
                return sb.append(" name=").append(name()).append('>').toString();
            }

            b(int num) {
                r = num;
            }
            public final int r;

            /**
             * Holds no state, so one instance a is shared. Its a(int) defers to the enum's lookup,
             * so a number added to that switch is accepted here too.
             */
            private static final class a_3 implements bb {
                public static final bb a = new a_3();
                @Override
                public final boolean a(int num) {
                    return gj.a_2.b.a(num) != null;
                }
            }
        }

        // Runtime hooks, selected by a one-based operation code.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return A;
                case 1:
                    // Only nullness of arg matters: Boolean.FALSE still stores 1.
                    A = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // All 25 entries are empty strings except the fourth, the checker returned by
                    // b.b(), which is the only entry that is not a string.
                    return a(a, "", new Object[]{
                        "",
                        "",
                        "",
                        gj.a_2.b.b(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "", "",
                        "",
                        "",
                        "",
                        "", "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    });
                case 3:
                    return new gj.a_2();
                case 4:
                    return new gj.a_2.a_3();
                case 5:
                    return a;
                case 6:
                    // Parser, created once with double-checked locking.
                    cq<gj.a_2> parser = z;
                    if (parser == null) {
                        synchronized (gj.a_2.class) {
                            parser = z;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                z = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private a_2() {}

        /**
         * Builder for a_2, handing the shared default instance a_2.a to the ar.b constructor.
         */
        public static final class a_3 extends ar.b<gj.a_2, gj.a_2.a_3>
                implements ci {
            a_3() {
                super(gj.a_2.a);
            }
        }
    }

    /**
     * Container for multiple incidents
     */
    public static final class c extends ar<gj.c, gj.c.a_2>
            implements ci {
        /**
         * Parser cache for c, read without the lock in code 7 and written only inside it.
         */
        private static volatile cq<gj.c> d;
        public static final gj.c a = new gj.c();

        public int b;
        /**
         * Every new c, the default instance a included, starts with a reference to the same cu.b
         * object as its list, cast through raw bh to bh<gj.a_2>.
         */
        public bh<gj.a_2> c_3 = (bh<gj.a_2>) (bh) cu.b;
        private byte e = 2;

        static {
            ar.a(gj.c.class, a);
        }

        // Runtime hooks, selected by a one-based operation code.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method-1) {
                case 0:
                    return e;
                case 1:
                    e = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // The third entry is gj.a_2.class, the only Class object in the array,
                    // matching the element type of c_3.
                    return a(a, "", new Object[]{
                        "",
                        "",
                        gj.a_2.class
                    });
                case 3:
                    return new gj.c();
                case 4:
                    return new gj.c.a_2();
                case 5:
                    return a;
                case 6:
                    // Parser, created once with double-checked locking.
                    cq<gj.c> parser = d;
                    if (parser == null) {
                        synchronized (gj.c.class) {
                            parser = d;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                d = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private c() {}

        public static final class a_2 extends ar.b<gj.c, gj.c.a_2>
                implements ci {
            a_2() {
                super(gj.c.a);
            }
        }
    }

    /**
     * Holds an int b_5, a boolean d and a be value c; its builder's a(long) is the only code shown
     * that passes values to c.a.
     */
    public static final class b extends ar<gj.b, gj.b.a_2>
            implements ci {
        /**
         * Parser cache for gj.b, filled on the first code 7 request.
         */
        private static volatile cq<gj.b> e;
        public static final gj.b a = new gj.b();

        public int b_5;
        public boolean d;
        /**
         * Starts as the shared bv.b. a() replaces it with ar.a(c) whenever c.c() is false, which
         * is why the builder calls a() before every c.a call.
         */
        public be c = bv.b;

        static {
            ar.a(gj.b.class, a);
        }

        // Runtime hooks, selected by a one-based operation code.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method-1) {
                case 0:
                    // gj.b keeps no byte like a_2's A, so code 1 always answers 1 and code 2
                    // ignores its argument.
                    return  (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(a, "", new Object[]{
                        "",
                        "",
                        ""
                    });
                case 3:
                    return new gj.b();
                case 4:
                    return new gj.b.a_2();
                case 5:
                    return a;
                case 6:
                    // Parser, created once with double-checked locking.
                    cq<gj.b> parser = e;
                    if (parser == null) {
                        synchronized (gj.b.class) {
                            parser = e;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                e = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private b() {}

        /** Replaces c with a copy made by ar.a unless c.c() holds */
        final void a() {
            // Reads c once, so the test and the argument to ar.a are the same object.
            be ll = c;
            if (!ll.c()) {
                c = ar.a(ll);
            }
        }

        public static final class a_2 extends ar.b<gj.b, gj.b.a_2>
                implements ci {
            /**
             * Appends a value to c of the message being built
             * @param id value to append
             */
            public final gj.b.a_2 a(long id) {
                // When B() on b_4 is false, r() runs first. b_4 is read only after that, so the
                // value goes to whatever b_4 holds once r() returns.
                if (!this.b_4.B()) {
                    r();
                }
                gj.b message = (gj.b) this.b_4;
                // Runs before c.a(id), so the value lands on whatever a() leaves in c, not on an
                // object it replaced. Returning this lets calls chain, as in a(5L).a(7L).
                message.a();
                message.c.a(id);
                return this;
            }

            a_2() { super(gj.b.a); }
        }
    }
}
