/*
 * Defines bx, a message type with an int b and an aay.a_2.b value c, together with its builder a_2
 * and a shared default instance a created in the field initializer. a(int, Object) returns 1 for
 * the flag request. Other codes yield a two-string table, new instances and builders, a, or a cq
 * built once under the class lock.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bx extends ar<bx, bx.a_2> implements ci {
    private static volatile cq<bx> d;
    /**
     * Must stay above the static block: initializers run in text order, and this order is what
     * lets ar.a receive a non-null instance.
     */
    public static final bx a = new bx();
    public int b;
    public com.google.android.libraries.navigation.internal.aay.a_2.b c;

    static {
        ar.a(bx.class, a);
    }

    private bx() {}

    @Override
    protected final Object a(int method, Object arg1) {
        // Subtracting 1 maps codes 1 to 7 onto cases 0 to 6. For example, code 7 reaches case 6
        // and returns the cq stored in d, creating it on first use.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {"", ""};
                return a(a, "", fields);
            case 3:
                return new bx();
            case 4:
                return new bx.a_2();
            case 5:
                return a;
            case 6:
                cq<bx> parser = d;
                if (parser == null) {
                    synchronized (bx.class) {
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
        extends ar.b<bx, bx.a_2>
        implements ci {
        a_2() {
            super(bx.a);
        }
    }
}
