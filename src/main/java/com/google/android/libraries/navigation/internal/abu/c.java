/*
 * Defines c, a message type with an int b and three aay.a_2.b fields c_3, d and e, along with its
 * builder a_2. The default instance a is built in the static block and passed to ar.a. a_2's
 * constructor passes a to its superclass, so builders start from that shared instance. a(int,
 * Object) returns a constant flag of 1 and for the other codes yields the four-string table, new
 * objects, a, or a lazily created cq.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class c
    extends ar<c, c.a_2>
    implements ci {
    public static final c a;
    private static volatile cq<c> f;
    public int b;
    public com.google.android.libraries.navigation.internal.aay.a_2.b c_3;
    public com.google.android.libraries.navigation.internal.aay.a_2.b d;
    public com.google.android.libraries.navigation.internal.aay.a_2.b e;

    private c() {}

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Four string entries and no class entries.
                Object[] fields =
                    new Object[] {
                        "",
                        "",
                        "",
                        "",
                    };
                return a(
                    a,
                    "",
                    fields);
            case 3:
                return new c();
            case 4:
                return new c.a_2();
            case 5:
                return a;
            case 6:
                // Reads the volatile f once into a local, so the null test and the return see the
                // same value.
                cq<c> parser = f;
                if (parser == null) {
                    synchronized (c.class) {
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

    public static final class a_2
        extends ar.b<c, c.a_2>
        implements ci {
        a_2() {
            super(c.a);
        }
    }

    static {
        c endpoints = new c();
        a = endpoints;
        ar.a(c.class, endpoints);
    }
}
