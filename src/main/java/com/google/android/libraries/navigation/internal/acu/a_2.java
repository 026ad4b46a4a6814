/*
 * Defines a message holding an int b and a nested acu.d message c; its builder adds no setters of
 * its own. Requests to a(int, Object) return the initialization byte, the field description, new
 * instances or builders, the default a, or a parser created on first use.
 */
package com.google.android.libraries.navigation.internal.acu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class a_2
        extends
        ar<a_2, a_2.a_3>
        implements ci {
    private static volatile cq<a_2> d;

    public static final a_2 a = new a_2();

    public int b;

    public com.google.android.libraries.navigation.internal.acu.d c;

    /**
     * Starts at 2, which case 1 never writes, so it marks that no initialization result has been
     * stored yet.
     */
    private byte e = 2;

    static {
        ar.a(a_2.class, a);
    }

    public static final class a_3
            extends
            ar.b<a_2, a_3>
            implements ci {
        a_3() {
            super(a_2.a);
        }
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        // Request n reaches case n-1, so the valid requests are 1 to 7.
        switch (method - 1) {
        case 0: {
            return e;
        }
        case 1: {
            // For example, a(2, null) leaves 0 here and a later a(1, null) returns 0.
            e = (byte) (arg == null ? 0 : initialized);
            return null;
        }
        case 2: {
            Object[] objects = { "", "" };
            return a(a, "", objects);
        }
        case 3: {
            return new a_2();
        }
        case 4: {
            return new a_3();
        }
        case 5: {
            return a;
        }
        case 6: {
            // The first caller builds the parser under the class lock, and later callers return
            // the cached one without locking.
            cq parser = d;
            if (parser == null) {
                synchronized (a_2.class) {
                    parser = d;
                    if (parser == null) {
                        parser = new ar.a_2<>(a);
                        d = parser;
                    }
                }
            }
            return parser;
        }
        default:
            throw new UnsupportedOperationException();
        }
    }

    private a_2() {
    }
}
