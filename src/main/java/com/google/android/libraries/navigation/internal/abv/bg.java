/*
 * Holds one int and one boolean on the ahb.ar base type. A default instance registered at class
 * load backs the builder and a parser created on first request. Dispatch selects among seven
 * operations by an argument from 1 to 7.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bg extends com.google.android.libraries.navigation.internal.ahb.ar<bg, bg.a_2> implements ci {
    public static final bg a;
    /**
     * Volatile parser cache, assigned at most once.
     */
    private static volatile cq<bg> d;
    public int b;
    public boolean c;

    static {
        a = new bg();
        com.google.android.libraries.navigation.internal.ahb.ar.a(bg.class, a);
    }

    // Generated-message dispatch: the case index selects the requested operation.
    @Override
    protected final Object a(int initialNamePosition, Object newStatus) {
        // The argument minus one picks the case, so 2 returns null and 5 returns a new builder.
        switch (initialNamePosition - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[] {"", ""};
                return a(a, "", objects);
            case 3:
                return new bg();
            case 4:
                return new bg.a_2();
            case 5:
                return a;
            case 6:
                // Reads the field once unlocked, then re-checks under the class lock before
                // creating and storing the parser.
                cq<bg> parser = d;
                if (parser == null) {
                    synchronized (bg.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            d = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<bg, bg.a_2> implements ci {
        a_2() {
            super(bg.a);
        }
    }

    private bg() {
    }
}
