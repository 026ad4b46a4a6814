/*
 * Defines the type ba, holding two ints, an agf.n value d and a string e that starts empty. In
 * this type the builder is named b and the enum is named a_2, which is the reverse of the sibling
 * types. The enum's number check is bd.a, and the dispatch method a places it in its entry table.
 * Otherwise a answers requests with the same numbering and lazy cq creation as the other types.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ba extends ar<ba, ba.b>
        implements ci {
    public static final ba a;
    private static volatile cq<ba> f;
    public int b;
    public int c;
    public com.google.android.libraries.navigation.internal.agf.n d;
    public String e;

    static {
        a = new ba();
        ar.a(ba.class, a);
    }

    private ba() {
        // Only e gets an explicit start; b and c start at 0, and d starts at null.
        this.e = "";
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
                Object[] objectArr = {
                        "",
                        "",
                        ba.a_2.b(),
                        "",
                        ""};
                return a(a, "", objectArr);
            case 3:
                return new ba();
            case 4:
                // Requests for a builder get ba.b here, not a_2 as in the sibling types.
                return new ba.b();
            case 5:
                return a;
            case 6:
                // Double-checked locking on the volatile f ensures that only one cq is stored.
                cq<ba> parser = f;
                if (parser == null) {
                    synchronized (ba.class) {
                        parser = f;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            f = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class b extends ar.b<ba, ba.b>
            implements ci {
        b() {
            super(ba.a);
        }
    }

    /**
     * Two constants numbered 0 and 1; unlike the enums in the sibling types, the number field d is
     * private and can be read only through a().
     */
    public enum a_2 implements az {
        NO_ATTRIBUTION_REQUIRED(0),
        WAZE(1);

        private final int d;

        a_2(int value) {
            d = value;
        }

        /**
         * For example, 0 gives NO_ATTRIBUTION_REQUIRED; 2 or any negative number gives null.
         */
        public static ba.a_2 a(int number) {
            switch (number) {
                case 0:
                    return NO_ATTRIBUTION_REQUIRED;
                case 1:
                    return WAZE;
                default:
                    return null;
            }
        }

        public static bb b() {
            return bd.a;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return d;
        }

        @Override // java.lang.Enum, java.lang.Object
        public final String toString() {
            // Produces text such as "<...ba$a_2@" followed by the hex identity hash, then "
            // number=0 name=NO_ATTRIBUTION_REQUIRED>".
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(d);
            sb.append(" name=").append(name()).append('>');
            return sb.toString();
        }
    }
}
