/*
 * Declares gk, an ar subclass with int fields c and b, and passes gk.class and its default
 * instance a to ar.a. Its a(int, Object) override answers code 1 with a fixed 1 and ignores code
 * 2. It returns a new gk, a new builder or a for codes 4 to 6, and for code 7 the parser in d,
 * built on first request.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class gk extends ar<gk, gk.a_2>
        implements ci {

    public static final gk a = new gk();
    private static volatile cq<gk> d;

    /**
     * Starts at 120 rather than 0, so every new gk, the default instance a included, holds 120 in
     * c until it is set.
     */
    public int c = 120;
    public int b;

    static {
        ar.a(gk.class, a);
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
                return a(a, "", new Object[]{
                    "",
                    ""
                });
            }
            case 3 -> {
                return new gk();
            }
            case 4 -> {
                return new gk.a_2();
            }
            case 5 -> {
                return a;
            }
            case 6 -> {
                // Parser, created once with double-checked locking.
                cq<gk> parser = d;
                if (parser == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating a parser.
                    synchronized (gk.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            d = parser;
                        }
                    }
                }
                return parser;
            }
            default -> throw new UnsupportedOperationException();
        }
    }

    private gk() { }

    /**
     * Builder for gk
     */
    public static final class a_2 extends ar.b<gk, gk.a_2>
            implements ci {
        a_2() {
            super(gk.a);
        }
    }
}
