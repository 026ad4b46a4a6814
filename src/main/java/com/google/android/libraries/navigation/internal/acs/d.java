/*
 * Defines a message with an int b and two abw.b.b_2 fields, built on ar.c with an ar.d builder
 * rather than the plain ar base that the other messages in this package use. Its request method
 * follows the same numbering: the initialization byte, the field description, a new instance or
 * builder, the default instance and a parser made on first use.
 */
package com.google.android.libraries.navigation.internal.acs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class d
        extends
        ar.c<d, d.a_2>
        implements ar.f<d, d.a_2> {
    private static volatile cq<d> e;

    public static final d a = new d();

    public int b;

    public com.google.android.libraries.navigation.internal.abw.b.b_2 c;

    public com.google.android.libraries.navigation.internal.abw.b.b_2 d_3;

    /**
     * 2 until case 1 stores 0 or 1, so an unrecorded state stays distinct from either answer.
     */
    private byte f = 2;

    static {
        ar.a(d.class, a);
    }

    public static final class a_2
            extends
            ar.d<d, d.a_2>
            implements ar.f<d, d.a_2> {
        a_2() {
            super(d.a);
        }
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
        case 0: {
            return f;
        }
        case 1: {
            // A null argument records 0 and anything else records 1, which case 0 then returns.
            f = (byte) (arg == null ? 0 : initialized);
            return null;
        }
        case 2: {
            Object[] objects = { "", "", "" };
            return a(a, "", objects);
        }
        case 3: {
            return new d();
        }
        case 4: {
            return new d.a_2();
        }
        case 5: {
            return a;
        }
        case 6: {
            // Volatile cache read twice, once outside and once inside the class lock, so only one
            // parser is ever stored.
            cq parser = d.e;
            if (parser == null) {
                synchronized (d.class) {
                    parser = d.e;
                    if (parser == null) {
                        parser = new ar.a_2<>(a);
                        d.e = parser;
                    }
                }
            }
            return parser;
        }
        default:
            throw new UnsupportedOperationException();
        }
    }

    private d() {
    }
}
