/*
 * Defines the type av, holding a boolean d and two ints, b_5 and c. All three fields start at
 * Java's zero defaults, because the constructor sets nothing. Its enum b numbers six constants
 * from STRAIGHT (0) to MERGE (5), and aw.a is the check for those numbers. The dispatch method a
 * places that check in its entry table and otherwise answers requests like the other types do.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class av extends ar<av, av.a_2>
        implements ci {
    public static final av a;
    private static volatile cq<av> e;
    public boolean d;
    public int b_5;
    public int c;

    static {
        a = new av();
        ar.a(av.class, a);
    }

    private av() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        byte b = 1;
        switch (method - 1) {
            case 0:
                // Always 1, because av keeps no stored byte and case 1 ignores arg.
                return Byte.valueOf(b);
            case 1:
                return null;
            case 2:
                // av.b.b() yields aw.a, the number check for the enum values used in this table.
                Object[] objectArr = {"", "", av.b.b(), ""};
                return a(a, "", objectArr);
            case 3:
                return new av();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // Same double-checked lazy creation: the volatile e is rechecked under the
                // av.class lock before it is assigned.
                cq<av> parser = e;
                if (parser == null) {
                    synchronized (av.class) {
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

    public static final class a_2 extends ar.b<av, av.a_2>
            implements ci {
        a_2() {
            super(av.a);
        }
    }

    /**
     * Six constants numbered 0 to 5 in declaration order, each keeping its number in g.
     */
    public enum b implements az {
        STRAIGHT(0),
        SLIGHT(1),
        NORMAL(2),
        SHARP(3),
        U_TURN(4),
        MERGE(5);

        public final int g;

        b(int value) {
            g = value;
        }

        /**
         * For example, 4 gives U_TURN and 5 gives MERGE; 6 or any negative number gives null.
         */
        public static av.b a(int number) {
            switch (number) {
                case 0:
                    return STRAIGHT;
                case 1:
                    return SLIGHT;
                case 2:
                    return NORMAL;
                case 3:
                    return SHARP;
                case 4:
                    return U_TURN;
                case 5:
                    return MERGE;
                default:
                    return null;
            }
        }

        /**
         * Returns aw.a, which is true exactly for the numbers this class's a maps to a constant.
         */
        public static bb b() {
            return aw.a;
        }

        @Override
        public final int a() {
            return g;
        }

        @Override
        public final String toString() {
            // Produces text such as "<...av$b@" followed by the hex identity hash, then " number=1
            // name=SLIGHT>".
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(g);
            sb.append(" name=").append(name()).append('>');
            return sb.toString();
        }
    }
}
