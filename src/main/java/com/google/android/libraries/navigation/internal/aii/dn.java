/*
 * Defines a message type with no fields whose shared instance is created once at class load and
 * registered through ar.a with the class. The method a uses a one-based index to return a constant
 * 1, nothing, the empty-table result, a new instance or builder, the shared instance, or a cq that
 * is built on first request.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class dn extends ar<dn, dn.a_2> implements ci {
    public static final dn a;
    private static volatile cq<dn> b;

    static {
        a = new dn();
        ar.a(dn.class, a);
    }

    private dn() {
    }

    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        // Subtracting one maps i = 1 to case 0. For example, i = 7 reaches case 6 and returns the
        // cached cq.
        switch (i - 1) {
            case 0: {
                // The answer is fixed at 1 since this type stores no byte.
                return Byte.valueOf(((byte) 1));
            }
            case 1: {
                return null;
            }
            case 2: {
                // The table is empty because no fields are declared.
                Object[] objects = new Object[0];
                return a(dn.a, "", objects);
            }
            case 3: {
                return new dn();
            }
            case 4: {
                return new dn.a_2();
            }
            case 5: {
                return dn.a;
            }
            case 6: {
                cq<dn> parser = dn.b;
                // Once b is non-null the lock is never taken. Before that, only the first thread
                // inside the lock creates the cq, and the rest return the one it stored.
                if (parser == null) {
                    synchronized (dn.class) {
                        parser = dn.b;
                        if (parser == null) {
                            parser = new ar.a_2<>(dn.a);
                            dn.b = parser;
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

    public static final class a_2 extends ar.b<dn, dn.a_2> implements ci {
        a_2() {
            super(dn.a);
        }
    }

}
