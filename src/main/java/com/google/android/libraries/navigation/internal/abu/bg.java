/*
 * Holds three ints and an n reference, plus two numbered enums: a_2 with eight values from 0 to 7
 * and c with three from 0 to 2. Each enum maps numbers back to constants with a(int), which
 * returns null for unknown numbers, and exposes a checker through b(): bh for a_2 and bj for c.
 * Code 3 of a(int, Object) passes both checkers, c.b() then a_2.b(), in a six-entry array to the
 * inherited a(...). As elsewhere here, the shared instance a is registered in the static block and
 * the cq is cached in f.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bg extends ar<bg, bg.b> implements ci {
    public static final bg a = new bg();
    private static volatile cq<bg> f = null;
    public int b;
    public int c_3;
    public int d;
    /**
     * Null until set; no default n value is assigned.
     */
    public n e;

    public enum a_2 implements com.google.android.libraries.navigation.internal.ahb.az {
        UNKNOWN_RECOVERY_ACTION(0),
        CLEAR_CLIENT_PARAMETERS(1),
        CLEAR_APP_DATA(2),
        CLEAR_MAP_TILE_CACHE(3),
        CLEAR_SNAP_TILE_CACHE(4),
        CLEAR_ZOOM_TABLE(5),
        CLEAR_SDK_DATA(6),
        LOGGING_ONLY(7);
        
        public final int b;

        a_2(int i) {
            this.b = i;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return this.b;
        }

        /**
         * Any int outside 0 to 7 returns null, e.g. a(-1) or a(8); bh.a turns that null into
         * false.
         */
        public static a_2 a(int i) {
            switch (i) {
                case 0:
                    return UNKNOWN_RECOVERY_ACTION;
                case 1:
                    return CLEAR_CLIENT_PARAMETERS;
                case 2:
                    return CLEAR_APP_DATA;
                case 3:
                    return CLEAR_MAP_TILE_CACHE;
                case 4:
                    return CLEAR_SNAP_TILE_CACHE;
                case 5:
                    return CLEAR_ZOOM_TABLE;
                case 6:
                    return CLEAR_SDK_DATA;
                case 7:
                    return LOGGING_ONLY;
                default:
                    return null;
            }
        }

        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            // Returns bh's single instance, whose a(int) is true exactly when the lookup above is
            // non-null.
            return bh.a;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            // The identity hash makes the text differ per instance, e.g. "<...@<hex> number=2
            // name=CLEAR_APP_DATA>".
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.b);
            sb.append(" name=").append(name()).append('>');
            return sb.toString();
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object obj) {
        cq<bg> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The third entry checks c numbers and the fifth checks a_2 numbers; the rest are
                // empty strings.
                Object[] objArr = {"", "", c.b(), "", a_2.b(), ""};
                return a(a, "", objArr);
            case 3:
                return new bg();
            case 4:
                return new bg.b();
            case 5:
                return a;
            case 6:
                cq<bg> parser2 = f;
                // Double-checked creation keeps f holding a single cq across threads.
                if (parser2 == null) {
                    synchronized (bg.class) {
                        parser = f;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            f = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Private, so new instances come only from the static field and code 4 of a(int, Object).
     */
    private bg() {
    }

    public enum c implements com.google.android.libraries.navigation.internal.ahb.az {
        UNKNOWN_RECOVERY_TRIGGER(0),
        CLIENT_CRASH_LOOP_DETECTION(1),
        SERVER_SIGNAL(2);
        
        public final int b;

        c(int i) {
            this.b = i;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return this.b;
        }

        /**
         * Nested tests give the same result as a switch: 0, 1 and 2 map to constants, and any
         * other int returns null.
         */
        public static c a(int i) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return null;
                    }
                    return SERVER_SIGNAL;
                }
                return CLIENT_CRASH_LOOP_DETECTION;
            }
            return UNKNOWN_RECOVERY_TRIGGER;
        }

        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            // Hands out bj.a, the checker passed alongside a_2's in code 3's array.
            return bj.a;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.b);
            sb.append(" name=").append(name()).append('>');
            return sb.toString();
        }
    }

    /**
     * Builder tied to the shared instance through super(bg.a); it adds no methods.
     */
    public static final class b extends ar.b<bg, bg.b> implements ci {
        b() {
            super(bg.a);
        }
    }

    static {
        // Registers bg with its shared instance once, at class initialisation.
        ar.a(bg.class, a);
    }
}
