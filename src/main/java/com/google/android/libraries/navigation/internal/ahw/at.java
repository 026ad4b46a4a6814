/*
 * Wraps a single am record in field c, next to an int b, and serves numbered requests through
 * a(int, Object). It returns the flag, new copies or builders, the shared instance a, or a parser
 * built on first use and kept in d.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class at extends com.google.android.libraries.navigation.internal.ahb.ar<at, at.a_2> implements ci {
    public int b;
    public static final at a;
    private static volatile cq<at> d;
    public am c;
    /**
     * 2 until request 2 runs; afterward 0 for a null arg, otherwise 1.
     */
    private byte e = 2;

    private at() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // One-based requests: 1 maps to case 0, 7 to case 6, and the rest throw.
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.e);
            case 1:
                this.e = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                Object[] objects = {"", ""};
                return a(at.a, "", objects);
            case 3:
                return new at();
            case 4:
                return new a_2();
            case 5:
                return at.a;
            case 6:
                cq parser = at.d;
                cq result = parser;
                // Double-checked: a set d is returned without locking, and otherwise the class
                // lock guards a single creation from at.a.
                if(parser == null) {
                    synchronized(at.class) {
                        result = at.d;
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(at.a);
                            at.d = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<at, at.a_2> implements ci {
        a_2() {
            super(at.a);
        }
    }

    static {
        // Must be assigned before registration and before any builder, since both read at.a.
        a = new at();
        com.google.android.libraries.navigation.internal.ahb.ar.a(at.class, at.a);
    }
}
