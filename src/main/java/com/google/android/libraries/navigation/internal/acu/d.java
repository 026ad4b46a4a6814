/*
 * Defines the message that acu.a_2, acu.b and acu.e each hold: an int b plus three values whose
 * types come from the ado package, one each from ado.a_2, ado.c and ado.d. Its request method
 * returns the initialization byte, the field description, new instances or builders, the default
 * a, or a parser that is built once and cached.
 */
package com.google.android.libraries.navigation.internal.acu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class d
        extends
        ar<d, d.a_2>
        implements ci {
    private static volatile cq<d> f;

    public static final d a = new d();

    public int b;

    public com.google.android.libraries.navigation.internal.ado.a_2.a_3 c;

    public com.google.android.libraries.navigation.internal.ado.c.a_2 d_3;

    public com.google.android.libraries.navigation.internal.ado.d.a_2 e;

    /**
     * Initialization byte: 2 until case 1 records 0 for a null argument or 1 otherwise.
     */
    private byte g = 2;

    static {
        ar.a(d.class, a);
    }

    public static final class a_2
            extends
            ar.b<d, d.a_2>
            implements ci {
        a_2() {
            super(d.a);
        }
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        // Cases are request number minus one, so request 7 returns the parser and request 8
        // throws.
        switch (method - 1) {
        case 0: {
            return g;
        }
        case 1: {
            // For example, after a(2, null), a(1, null) returns 0.
            g = (byte) (arg == null ? 0 : initialized);
            return null;
        }
        case 2: {
            Object[] objects = { "", "", "", "" };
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
            // The lock is taken only while the cache is empty, and the second read inside it stops
            // a second parser from being stored.
            cq parser = d.f;
            if (parser == null) {
                synchronized (d.class) {
                    parser = d.f;
                    if (parser == null) {
                        parser = new ar.a_2<>(a);
                        d.f = parser;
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
