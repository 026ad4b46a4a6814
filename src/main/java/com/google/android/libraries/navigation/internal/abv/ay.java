/*
 * Holds a flat record of boolean, int, float and nested-message fields on the ahb.ar base type,
 * with two int-backed enums. The default instance is built and registered when the class loads.
 * After that, the dispatch method hands out that instance, fresh instances, builders, an entry
 * table and a parser created on first request. The validators az and ba reuse the enums' number
 * lookups.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ay extends com.google.android.libraries.navigation.internal.ahb.ar<ay, ay.a_2> implements ci {
    /**
     * Shared default instance, assigned before it is registered; builders and the parser are both
     * constructed from it.
     */
    public static final ay a;
    /**
     * Parser cache, filled on first request; volatile so a thread that reads it non-null also sees
     * the finished parser.
     */
    private static volatile cq<ay> ab;
    public boolean A;
    public boolean B;
    public boolean C;
    public boolean D;
    public boolean E;
    public int F;
    public int G;
    public int H;
    public int I;
    public int J;
    public int K;
    public int L;
    public boolean M;
    public boolean N;
    public com.google.android.libraries.navigation.internal.abu.g O;
    public boolean P;
    public float Q;
    public float R;
    public float S;
    public float T;
    public int U;
    public int V;
    public boolean W;
    public boolean X;
    public int b_5;
    public int c_3;
    public boolean d;
    public boolean e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public boolean q;
    public boolean r;
    public boolean s;
    public int t;
    public int u;
    public boolean v_2;
    public int w;
    public boolean x;
    public int y;
    public int z;
    /**
     * Unlike the other fields these start non-zero, so every instance, the default included,
     * begins with 3000, 3000 and 25000.
     */
    public int Y = 3000;
    public int Z = 3000;
    public int aa = 25000;

    static {
        a = new ay();
        com.google.android.libraries.navigation.internal.ahb.ar.a(ay.class, a);
    }

    // Generated-message dispatch: the case index selects the requested operation.
    @Override
    protected final Object a(int initialNamePosition, Object newStatus) {
        // The argument is shifted down by one, so 1 reaches case 0 and 7 reaches case 6; anything
        // outside 1 to 7 reaches the exception below.
        switch (initialNamePosition - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The table carries the number validators from c.b(), agl.v.b() and b.b() among
                // its entries and is handed, with the default instance, to the base-class helper
                // whose result is returned.
                Object[] objects =
                    new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", ay.c.b(), "",
                        com.google.android.libraries.navigation.internal.agl.v.b(), "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", ay.b.b(), "", "", "", "", "", "aa"};
                return a(a, "", objects);
            case 3:
                return new ay();
            case 4:
                return new ay.a_2();
            case 5:
                return a;
            case 6:
                // Double-checked locking: the field is read once, then re-read under the class
                // lock, so racing first callers build at most one parser and later calls skip the
                // lock.
                cq<ay> parser = ab;
                if (parser == null) {
                    synchronized (ay.class) {
                        parser = ab;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            ab = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public enum b implements com.google.android.libraries.navigation.internal.ahb.az {
        UNKNOWN_INTERACTION_MODE(0),
        THREE_BUTTON(1),
        TWO_BUTTON(2),
        GESTURAL(3);
        public final int e;

        b(int value) {
            this.e = value;
        }

        @Override
        public final int a() {
            return this.e;
        }

        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return az.a;
        }

        /**
         * Chained comparisons map 0 to 3 to constants, for example 2 gives TWO_BUTTON; any other
         * number, such as 4, gives null rather than throwing.
         */
        public static ay.b a(int value) {
            if (value == 0) {
                return UNKNOWN_INTERACTION_MODE;
            } else if (value == 1) {
                return THREE_BUTTON;
            } else if (value == 2) {
                return TWO_BUTTON;
            } else if (value != 3) {
                return null;
            } else {
                return GESTURAL;
            }
        }

        /**
         * Prints class name, hex identity hash, number and name, for example <ClassName@hash
         * number=3 name=GESTURAL>.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("<")
                    .append(getClass().getName());
            sb.append('@')
                    .append(
                            Integer.toHexString(
                                    System.identityHashCode(this)));
            sb.append(" number=").append(this.e);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    /**
     * Same scheme as b, validated through ba.
     */
    public enum c implements com.google.android.libraries.navigation.internal.ahb.az {
        UNKNOWN_MODE(0),
        GUIDED_NAV_MODE(1),
        FREE_NAV_MODE(2),
        LIVE_TRIP_MODE(3);
        public final int d;

        c(int value) {
            this.d = value;
        }

        @Override
        public final int a() {
            return this.d;
        }

        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return ba.a;
        }

        /**
         * For example 1 yields GUIDED_NAV_MODE, while 5 yields null.
         */
        public static ay.c a(int value) {
            if (value == 0) {
                return UNKNOWN_MODE;
            } else if (value == 1) {
                return GUIDED_NAV_MODE;
            } else if (value == 2) {
                return FREE_NAV_MODE;
            } else if (value != 3) {
                return null;
            } else {
                return LIVE_TRIP_MODE;
            }
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("<")
                    .append(getClass().getName());
            sb.append('@')
                    .append(
                            Integer.toHexString(
                                    System.identityHashCode(this)));
            sb.append(" number=").append(this.d);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    /**
     * Builder whose constructor passes the shared default instance to the base builder; dispatch
     * case 4 creates it.
     */
    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ay, ay.a_2> implements ci {
        a_2() {
            super(ay.a);
        }
    }

    private ay() {
    }
}
