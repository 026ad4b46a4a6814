/*
 * Defines a message with an int b and a nested acu.d message c, the one that acu.c keeps in its
 * field d. It has the same request numbering, initialization byte and lazily cached parser as the
 * other messages in this package.
 */
package com.google.android.libraries.navigation.internal.acu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class e
        extends
        ar<e, e.a_2>
        implements ci {
    private static volatile cq<e> d;

    public static final e a = new e();

    public int b;

    public com.google.android.libraries.navigation.internal.acu.d c;

    /**
     * Starts at 2, which case 1 never writes; case 0 returns it unchanged until then.
     */
    private byte e_3 = 2;

    static {
        ar.a(e.class, a);
    }

    public static final class a_2
            extends
            ar.b<e, e.a_2>
            implements ci {
        a_2() {
            super(e.a);
        }
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        // Request n reaches case n-1, so valid requests run from 1 to 7.
        switch (method - 1) {
        case 0: {
            return e_3;
        }
        case 1: {
            // A non-null argument records 1 and null records 0; for example, a(2, null) then a(1,
            // null) returns 0.
            e_3 = (byte) (arg == null ? 0 : initialized);
            return null;
        }
        case 2: {
            Object[] objects = { "", "" };
            return a(a, "", objects);
        }
        case 3: {
            return new e();
        }
        case 4: {
            return new e.a_2();
        }
        case 5: {
            return a;
        }
        case 6: {
            // Reads the cache without locking first, and locks on e.class only to create the
            // parser when it is missing.
            cq parser = d;
            if (parser == null) {
                synchronized (e.class) {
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

    private e() {
    }
}
