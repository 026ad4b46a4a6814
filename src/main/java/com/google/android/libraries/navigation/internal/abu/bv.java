/*
 * Defines bv, a message type with two int fields, and its nested enum b, whose two constants carry
 * numbers 0 and 1. The enum maps numbers to constants through a(int). bw's check, built on that
 * mapping, is what b.b() returns and what bv places in its case-2 table. a(int, Object) returns a
 * fixed flag of 1 and otherwise yields the table, new objects, the default instance a or a lazily
 * created cq.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bv
    extends ar<bv, bv.a_2>
    implements ci {
    public static final bv a;
    private static volatile cq<bv> d;
    public int b_5;
    public int c;

    public enum b implements az {
        OBSERVATION_UNSPECIFIED(0),
        OBSERVATION_ROAD_SIGN(1);

        /**
         * The number each constant was declared with; a() returns it and toString() prints it.
         */
        public final int b;

        b(int number) {
            this.b = number;
        }

        @Override
        public final int a() {
            return this.b;
        }

        /**
         * Reverse lookup: 0 and 1 give constants, and any other number, such as 2 or -1, gives
         * null instead of throwing. bw relies on that null to reject a value.
         */
        public static bv.b a(int number) {
            switch (number) {
                case 0:
                    return OBSERVATION_UNSPECIFIED;
                case 1:
                    return OBSERVATION_ROAD_SIGN;
                default:
                    return null;
            }
        }

        /**
         * Returns the single bw instance, which accepts a number only when a(int) maps it to a
         * constant.
         */
        public static bb b() {
            return bw.a;
        }

        @Override
        public final String toString() {
            // Prints the class name, the identity hash in hex, the number and the name, ending for
            // example in "number=1 name=OBSERVATION_ROAD_SIGN>". The hash part differs between
            // runs.
            StringBuilder sb = new StringBuilder();
            sb.append('<');
            sb.append(getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.b);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    private bv() {}

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The third entry is the check returned by b.b(), placed after two strings.
                Object[] fields =
                    new Object[] {
                        "",
                        "",
                        bv.b.b(),
                    };
                return a(
                    a,
                    "",
                    fields);
            case 3:
                return new bv();
            case 4:
                return new bv.a_2();
            case 5:
                return a;
            case 6:
                cq<bv> parser = d;
                if (parser == null) {
                    synchronized (bv.class) {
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

    public static final class a_2
        extends ar.b<bv, bv.a_2>
        implements ci {
        a_2() {
            super(bv.a);
        }
    }

    static {
        bv kind = new bv();
        a = kind;
        ar.a(bv.class, kind);
    }
}
