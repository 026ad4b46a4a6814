/*
 * Holds an int b, three ado references (c, d, e) and an an record in f, all handled through the
 * request-numbered a(int, Object). The static block creates the shared instance a, and request 7
 * lazily builds a parser from it and caches it in g.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class au extends com.google.android.libraries.navigation.internal.ahb.ar<au, au.a_2> implements ci {
    public int b;
    public com.google.android.libraries.navigation.internal.ado.d.a_2 d;
    public com.google.android.libraries.navigation.internal.ado.a_2.a_3 c;
    public static final au a;
    private static volatile cq<au> g;
    public com.google.android.libraries.navigation.internal.ado.c.a_2 e;
    public an f;
    /**
     * Holds 2 until request 2 runs, which sets 0 for a null arg and 1 otherwise.
     */
    private byte h = 2;

    private au() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // Request n runs case n-1; 0 or anything above 7 ends in UnsupportedOperationException.
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.h);
            case 1:
                this.h = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                // Five entries, one per public instance field (b, c, d, e, f).
                Object[] objects = {"", "", "", "", ""};
                return a(au.a, "", objects);
            case 3:
                return new au();
            case 4:
                return new a_2();
            case 5:
                return au.a;
            case 6:
                cq parser = au.g;
                cq result = parser;
                if(parser == null) {
                    synchronized(au.class) {
                        result = au.g;
                        // Null here after taking the lock means this thread creates the parser;
                        // otherwise the one already stored is returned.
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(au.a);
                            au.g = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<au, au.a_2> implements ci {
        a_2() {
            super(au.a);
        }
    }

    static {
        // Created before the registration call, which needs au.a, and before any builder
        // constructor reads it.
        a = new au();
        com.google.android.libraries.navigation.internal.ahb.ar.a(au.class, au.a);
    }
}
