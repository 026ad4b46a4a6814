/*
 * Defines the type at, holding two ints and a list d of av that starts from the shared cu.b. Its
 * enum b numbers four constants from 0 to 3, and au.a is the check for those numbers. The dispatch
 * method a passes that check and av.class in its entry table. Otherwise a follows the same request
 * numbering as the other types, with a cq built lazily under the class lock.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class at extends ar<at, at.a_2>
        implements ci {
    public static final at a;
    private static volatile cq<at> e;
    public int c;
    public int b_5;
    public bh<av> d;

    static {
        a = new at();
        ar.a(at.class, a);
    }

    private at() {
        // The raw cast lets the shared cu.b object start the list typed as holding av.
        this.d = (bh<av>) (bh) cu.b;
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        byte b = 1;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(b);
            case 1:
                return null;
            case 2:
                // at.b.b() yields au.a, and av.class matches the element type of the list d.
                Object[] objectArr = {"", "", at.b.b(), "", av.class};
                return a(a, "", objectArr);
            case 3:
                return new at();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // e is written at most once, inside the at.class lock; after that, the unlocked
                // read returns it directly.
                cq<at> parser = e;
                if (parser == null) {
                    synchronized (at.class) {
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

    public static final class a_2 extends ar.b<at, at.a_2>
            implements ci {
        a_2() {
            super(at.a);
        }
    }

    /**
     * Four constants numbered 0 to 3, each keeping its number in c, which a() returns.
     */
    public enum b implements az {
        RECOMMENDED(0),
        ON_ROUTE(1),
        OFF_ROUTE(2),
        FORBIDDEN(3);

        public final int c;

        b(int value) {
            c = value;
        }

        /**
         * For example, 2 gives OFF_ROUTE; any value outside 0 to 3, such as 5, gives null instead
         * of throwing.
         */
        public static at.b a(int number) {
            switch (number) {
                case 0:
                    return RECOMMENDED;
                case 1:
                    return ON_ROUTE;
                case 2:
                    return OFF_ROUTE;
                case 3:
                    return FORBIDDEN;
                default:
                    return null;
            }
        }

        /**
         * Returns au.a, whose test is simply whether a(n) here is non-null.
         */
        public static bb b() {
            return au.a;
        }

        @Override
        public final int a() {
            return c;
        }

        @Override
        public final String toString() {
            // Produces text such as "<...at$b@" followed by the hex identity hash, then " number=0
            // name=RECOMMENDED>".
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(c);
            sb.append(" name=").append(name()).append('>');
            return sb.toString();
        }
    }
}
