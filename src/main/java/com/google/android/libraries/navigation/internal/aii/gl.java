/*
 * Declares gl, an ar subclass without fields, and passes gl.class and its default instance a to
 * ar.a when the class loads. a(int, Object) reports a constant 1 for code 1, does nothing for code
 * 2 and passes an empty array for code 3. It returns a new gl, a new builder or a for codes 4 to
 * 6, and for code 7 the parser held in b.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class gl extends ar<gl, gl.a_2>
        implements ci {

    public static final gl a = new gl();
    private static volatile cq<gl> b;

    static {
        ar.a(gl.class, a);
    }

    // Runtime hooks, selected by a one-based operation code.
    @Override
    protected final Object a(int method, Object arg) {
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
                return new gl();
            }
            case 4 -> {
                return new gl.a_2();
            }
            case 5 -> {
                return a;
            }
            case 6 -> {
                // Parser, created once with double-checked locking.
                cq<gl> parser = b;
                if (parser == null) {
                    // Locking on gl.class and reading b again means only one thread creates the
                    // parser, even if several saw null in the first check.
                    synchronized (gl.class) {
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

    private gl() { }

    /**
     * Builder for gl
     */
    public static final class a_2 extends ar.b<gl, gl.a_2>
            implements ci {
        a_2() {
            super(gl.a);
        }
    }
}
