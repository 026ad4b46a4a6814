/*
 * Defines the type b, holding three ints and a long, along with a builder a_2 bound to the default
 * instance a. Its dispatch method a puts the results of agl.n.b() and agl.p.b() into its entry
 * table. Otherwise a answers requests with the same numbering and lazy cq creation as the other
 * types.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class b extends ar<b, b.a_2>
        implements ci {
    public static final b a;
    private static volatile cq<b> f;
    public int b_5;
    public int c;
    public int d;
    public long e;

    static {
        a = new b();
        ar.a(b.class, a);
    }

    private b() {
        // d is the only field with a non-zero start: a fresh b has d equal to 1, while b_5, c and
        // e are 0.
        this.d = 1;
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
                // The two agl calls run each time case 2 is requested, and their results take
                // fixed places among the entries.
                Object[] objectArr = {"", "", com.google.android.libraries.navigation.internal.agl.n.b(), "",
                        com.google.android.libraries.navigation.internal.agl.p.b(), ""};
                return a(a, "", objectArr);
            case 3:
                return new b();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                cq<b> parser = f;
                // f is created once under the b.class lock and reused by every later call.
                if (parser == null) {
                    synchronized (b.class) {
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

    public static final class a_2 extends ar.b<b, b.a_2>
            implements ci {
        a_2() {
            super(b.a);
        }
    }
}
