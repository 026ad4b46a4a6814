/*
 * Defines the type ao, which holds an int b and two strings, c and d, that start empty. It also
 * has a builder a_2 that is tied to the shared default instance a. The single dispatch method a
 * answers numbered requests from the base class ar. Depending on the number, it returns a fixed
 * byte, an entry table, a fresh instance, a builder, the default instance or a lazily built cq.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ao extends ar<ao, ao.a_2>
        implements ci {
    public static final ao a;
    private static volatile cq<ao> e;
    public int b;
    public String c;
    public String d;

    static {
        // The default instance must exist before ar.a registers it, because a_2, case 5 and the cq
        // all refer to this same object.
        a = new ao();
        ar.a(ao.class, a);
    }

    private ao() {
        this.c = "";
        this.d = "";
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        byte b = 1;
        // Request numbers are 1-based, so method 1 lands in case 0; anything below 1 or above 7
        // reaches the default and throws.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(b);
            case 1:
                return null;
            case 2:
                Object[] objectArr = {
                        "",
                        "",
                        ""};
                return a(a, "", objectArr);
            case 3:
                return new ao();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // Double-checked locking on the volatile e: the second read under the class lock
                // stops racing threads from each storing their own cq.
                cq<ao> parser = e;
                if (parser == null) {
                    synchronized (ao.class) {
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

    public static final class a_2 extends ar.b<ao, ao.a_2>
            implements ci {
        a_2() {
            super(ao.a);
        }
    }
}
