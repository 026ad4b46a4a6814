/*
 * Defines a message type with no fields. Its shared instance is created once in the static
 * initializer and given to ar.a with the class. The method a answers one-based index requests with
 * a constant 1, the shared instance, a new instance or builder, or a cq that is created on first
 * request and then reused.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class dk extends ar<dk, dk.a_2> implements ci {
    public static final dk a;
    private static volatile cq<dk> b;

    static {
        a = new dk();
        ar.a(dk.class, a);
    }

    private dk() {
    }

    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        // The switch subtracts one, so i = 1 to 7 selects cases 0 to 6. Any value outside that
        // range reaches the exception.
        switch (i - 1) {
            case 0: {
                // There is no per-instance byte, so the answer never varies.
                return Byte.valueOf(((byte) 1));
            }
            case 1: {
                return null;
            }
            case 2: {
                // The field table is empty because the class declares no fields.
                Object[] objects = new Object[0];
                return a(dk.a, "", objects);
            }
            case 3: {
                return new dk();
            }
            case 4: {
                return new dk.a_2();
            }
            case 5: {
                return dk.a;
            }
            case 6: {
                cq<dk> parser = dk.b;
                // The unlocked volatile read serves callers once b is set. The locked re-read
                // guarantees that a single cq object is stored and returned to every caller.
                if (parser == null) {
                    synchronized (dk.class) {
                        parser = dk.b;
                        if (parser == null) {
                            parser = new ar.a_2<>(dk.a);
                            dk.b = parser;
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

    public static final class a_2 extends ar.b<dk, dk.a_2> implements ci {
        a_2() {
            super(dk.a);
        }
    }

}
