/*
 * Holds four ints and one ahb.ad field on the ahb.ar base type. A default instance is registered
 * at class load and is shared by the builder and the lazily created parser. Dispatch answers seven
 * operations selected by an argument from 1 to 7.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class be extends com.google.android.libraries.navigation.internal.ahb.ar<be, be.a_2> implements ci {
    public static final be a;
    /**
     * Volatile parser cache, null until dispatch case 6 first runs.
     */
    private static volatile cq<be> g;
    public int b;
    public com.google.android.libraries.navigation.internal.ahb.ad c;
    public int d;
    public int e;
    public int f;

    static {
        a = new be();
        com.google.android.libraries.navigation.internal.ahb.ar.a(be.class, a);
    }

    // Generated-message dispatch: the case index selects the requested operation.
    @Override
    protected final Object a(int initialNamePosition, Object newStatus) {
        // An argument of n reaches case n - 1; for example 6 returns the default instance, and 8
        // throws.
        switch (initialNamePosition - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[] {"", "", "", "", ""};
                return a(a, "", objects);
            case 3:
                return new be();
            case 4:
                return new be.a_2();
            case 5:
                return a;
            case 6:
                // Checked once without the lock and again inside it, so at most one parser is
                // created and stored.
                cq<be> parser = g;
                if (parser == null) {
                    synchronized (be.class) {
                        parser = g;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            g = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<be, be.a_2> implements ci {
        a_2() {
            super(be.a);
        }
    }

    /**
     * Instances are created only through the static block and dispatch case 3.
     */
    private be() {
    }
}
