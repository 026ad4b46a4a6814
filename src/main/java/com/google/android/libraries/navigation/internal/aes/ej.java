/*
 * Defines a final type holding an int and an av, and operates through a single dispatch method
 * keyed on an integer code. Class initialization creates the shared instance a and registers it
 * under ej.class. Later codes return a, construct fresh instances or a_2 builders seeded from a,
 * or return a cq built once from a. The byte e starts at 2 and is overwritten by case 1 with 0 or
 * 1, depending on whether obj was null.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ej extends
        ar<ej, ej.a_2> implements ci {
    private ej() {
    }

    public int b;
    public av c;

    @Override
    protected final Object a(
            int i,
            Object obj) {
        int i2 = 1;
        // Code i selects case i - 1, so only 1 through 7 are handled, and everything else ends in
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return e;
            case 1:
                // For example, passing a non-null obj here makes a later case 0 return 1, and
                // passing null makes it return 0.
                e = (byte) (obj == null ? 0 : i2);
                return null;
            case 2: {
                Object[] objArr = {"", ""};
                return a(a,
                        "",
                        objArr);
            }
            case 3:
                return new ej();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6: {
                cq<ej> parser = d;
                // Double-checked: a cheap volatile read first, then a re-read inside the ej.class
                // lock, so only one cq is ever assigned to d.
                if (parser == null) {
                    synchronized (ej.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2(a);
                            d = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends b<ej, a_2> implements ci {
        a_2() {
            super(ej.a);
        }
    }

    /**
     * Shared default instance.
     */
    public static final ej a;
    /**
     * Volatile ensures that the cq assigned in case 6 is safely seen by threads taking the
     * unlocked path.
     */
    private static volatile cq<ej> d;

    static {
        ej instance = new ej();
        a = instance;
        ar.a(
                ej.class,
                instance);
    }

    /**
     * 2 = not yet memoized, 1 = true, 0 = false
     */

    private byte e = 2;
}
