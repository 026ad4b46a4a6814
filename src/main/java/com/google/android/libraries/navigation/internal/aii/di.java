/*
 * Defines a message type with no fields. The single shared instance is created at class load and
 * handed to ar.a along with the class. The method a then serves requests by a one-based index,
 * returning a constant 1, the shared instance, new instances, builders, or a cq built on first
 * request and cached in b.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class di extends ar<di, di.a_2> implements ci {
    public static final di a;
    private static volatile cq<di> b;

    static {
        a = new di();
        ar.a(di.class, a);
    }

    private di() {
    }

    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        // With i from 1 to 7, cases 0 to 6 are selected. For example, i = 3 gives case 2, while i
        // = 0 or i = 8 reaches the throw.
        switch (i - 1) {
            case 0: {
                // There is no stored byte here, so the answer is always 1 whatever was passed to
                // case 1 before.
                return Byte.valueOf(((byte) 1));
            }
            case 1: {
                // The argument is ignored and nothing is stored.
                return null;
            }
            case 2: {
                // The table passed to the inherited a is empty, matching a class that declares no
                // fields.
                Object[] objects = new Object[0];
                return a(di.a, "", objects);
            }
            case 3: {
                return new di();
            }
            case 4: {
                return new di.a_2();
            }
            case 5: {
                return di.a;
            }
            case 6: {
                cq<di> parser = di.b;
                // This is double-checked locking on di.class. The early returns inside the lock
                // hand back either the cq just stored in b or one another thread stored first.
                if (parser == null) {
                    synchronized (di.class) {
                        parser = di.b;
                        if (parser == null) {
                            parser = new ar.a_2<>(di.a);
                            di.b = parser;
                            return parser;
                        }

                        return parser;
                    }
                }

                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends
            ar.b<di, di.a_2> implements ci {
        a_2() {
            super(di.a);
        }
    }

}
