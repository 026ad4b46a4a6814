/*
 * Declares gi, an ar subclass with no fields of its own, and passes gi.class and its default
 * instance a to ar.a when the class loads. In a(int, Object), code 1 always answers 1 and code 2
 * records nothing, since no byte is kept. Code 3 passes an empty array, and codes 4 to 7 return a
 * new gi, a new builder, a, or the parser cached in b.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class gi extends ar<gi, gi.a_2>
        implements ci {

    public static final gi a = new gi();
    private static volatile cq<gi> b;

    static {
        ar.a(gi.class, a);
    }

    // Runtime hooks, selected by a one-based operation code.
    @Override
    protected final Object a(int method, Object arg) {
        // Subtracting 1 maps code 7 to case 6. Codes below 1 or above 7 reach default and throw
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 1 -> {
                return null;
            }
            case 2 -> {
                return a(a, "", new Object[0]);
            }
            case 3 -> {
                return new gi();
            }
            case 4 -> {
                return new gi.a_2();
            }
            case 5 -> {
                return a;
            }
            case 6 -> {
                // Parser, created once with double-checked locking.
                cq<gi> parser = b;
                if (parser == null) {
                    synchronized (gi.class) {
                        parser = b;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            b = parser;
                        }
                    }
                }
                return parser;
            }
            default -> throw new UnsupportedOperationException();
        }
    }

    private gi() { }

    /**
     * Builder for gi
     */
    public static final class a_2 extends ar.b<gi, gi.a_2>
            implements ci {
        a_2() {
            super(gi.a);
        }
    }
}
