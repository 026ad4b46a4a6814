/*
 * Holds five int fields on the ahb.ar base type. A default instance registered at class load backs
 * its builder and a parser that is built once. The dispatch method chooses among seven operations
 * by an argument from 1 to 7.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bf extends com.google.android.libraries.navigation.internal.ahb.ar<bf, bf.a_2> implements ci {
    public static final bf a;
    /**
     * Volatile parser cache, stored once under the class lock.
     */
    private static volatile cq<bf> g;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

    static {
        a = new bf();
        com.google.android.libraries.navigation.internal.ahb.ar.a(bf.class, a);
    }

    // Generated-message dispatch: the case index selects the requested operation.
    @Override
    protected final Object a(int initialNamePosition, Object newStatus) {
        // Cases 0 to 6 answer arguments 1 to 7, for example 4 gives a new instance; any other
        // value throws.
        switch (initialNamePosition - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects =
                    new Object[] {"", "", "", "", ""};
                return a(a, "", objects);
            case 3:
                return new bf();
            case 4:
                return new bf.a_2();
            case 5:
                return a;
            case 6:
                // Double-checked locking: a second thread that arrives during creation waits on
                // the lock, then finds the stored parser.
                cq<bf> parser = g;
                if (parser == null) {
                    synchronized (bf.class) {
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<bf, bf.a_2> implements ci {
        a_2() {
            super(bf.a);
        }
    }

    /**
     * Only the static block and dispatch case 3 call this constructor.
     */
    private bf() {
    }
}
