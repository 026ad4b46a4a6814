/*
 * Defines a message with an int c_3 and three nested messages, acu.e, acu.a_2 and acu.b, each of
 * which holds an acu.d in turn. The static block first hands the default instance to ar and then
 * creates the afr.b extension b_5 from that same default. Requests to a(int, Object) follow the
 * same numbering as the other messages here, with a lazily created parser cached in g.
 */
package com.google.android.libraries.navigation.internal.acu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class c
        extends
        ar<c, c.a_2>
        implements ci {
    /**
     * Parser cache, set once in case 6; volatile so that it is seen fully built by other threads.
     */
    private static volatile cq<c> g;

    public static final c a = new c();

    // Message extension of afr.b with field number 299174093.
    public static final ar.h<com.google.android.libraries.navigation.internal.afr.b, c> b_5;

    public int c_3;

    public com.google.android.libraries.navigation.internal.acu.e d;

    public com.google.android.libraries.navigation.internal.acu.a_2 e;

    public com.google.android.libraries.navigation.internal.acu.b f;

    /**
     * Starts at 2, which case 1 never writes, so it marks that nothing has been recorded yet.
     */
    private byte h = 2;

    static {
        ar.a(c.class, a);
        // Runs after the registration on the line above, so the extension is created from a
        // default that has already been handed to ar.
        b_5 = ar.a(com.google.android.libraries.navigation.internal.afr.b.a, a, a, null, 299174093, ek.MESSAGE, c.class);
    }

    public static final class a_2
            extends
            ar.b<c, c.a_2>
            implements ci {
        a_2() {
            super(c.a);
        }
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        // Request 1 maps to case 0, and any request outside 1 to 7 throws.
        switch (method - 1) {
        case 0: {
            return h;
        }
        case 1: {
            // For example, a(2, this) stores 1, and a(1, null) then returns 1.
            h = (byte) (arg == null ? 0 : initialized);
            return null;
        }
        case 2: {
            Object[] objects = { "", "", "", "" };
            return a(a, "", objects);
        }
        case 3: {
            return new c();
        }
        case 4: {
            return new c.a_2();
        }
        case 5: {
            return a;
        }
        case 6: {
            cq parser = c.g;
            if (parser == null) {
                synchronized (c.class) {
                    parser = c.g;
                    if (parser == null) {
                        parser = new ar.a_2<>(a);
                        c.g = parser;
                    }
                }
            }
            return parser;
        }
        default:
            throw new UnsupportedOperationException();
        }
    }

    private c() {
    }
}
