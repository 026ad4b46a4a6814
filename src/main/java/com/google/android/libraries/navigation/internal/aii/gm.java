/*
 * Declares gm, an ar subclass with int fields b and c and ten boolean flags, and passes gm.class
 * and its default instance a to ar.a when the class loads. Its a(int, Object) override answers
 * code 1 with a fixed 1 and ignores code 2. For code 3 it hands a twelve-entry string array to the
 * inherited a. It returns a new gm, a new builder or a for codes 4 to 6, and the parser in n for
 * code 7.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class gm extends ar<gm, gm.a_2>
        implements ci {

    public static final gm a = new gm();
    private static volatile cq<gm> n;

    public int b;
    public int c;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public boolean m;
    /**
     * Flags d, e, f, g and l start true, while h, i, j, k and m keep Java's false default, so a
     * new gm, a included, begins with that mix.
     */
    public boolean d = true;
    public boolean e = true;
    public boolean f = true;
    public boolean g = true;
    public boolean l = true;

    static {
        ar.a(gm.class, a);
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
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                });
            }
            case 3 -> {
                return new gm();
            }
            case 4 -> {
                return new gm.a_2();
            }
            case 5 -> {
                return a;
            }
            case 6 -> {
                // Parser, created once with double-checked locking.
                cq<gm> parser = n;
                // n is volatile, so a thread taking this unlocked path sees a parser only once it
                // is fully built.
                if (parser == null) {
                    synchronized (gm.class) {
                        parser = n;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            n = parser;
                        }
                    }
                }
                return parser;
            }
            default -> throw new UnsupportedOperationException();
        }
    }

    private gm() { }

    /**
     * Builder for gm
     */
    public static final class a_2 extends ar.b<gm, gm.a_2>
            implements ci {
        a_2() {
            super(gm.a);
        }
    }
}
