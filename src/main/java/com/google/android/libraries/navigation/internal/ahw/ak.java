/*
 * Same request-numbered pattern as its siblings, but it extends the base type directly and
 * implements ci, with three object fields and an int b. Its static block builds the shared
 * instance a; a(int, Object) hands back that instance, fresh copies, builders, or a parser made
 * lazily under a lock.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.ez;

public final class ak extends com.google.android.libraries.navigation.internal.ahb.ar<ak, ak.a_2> implements ci {
    public int b;
    public static final ak a;
    private static volatile cq<ak> f;
    public ez.f c;
    public com.google.android.libraries.navigation.internal.abs.f.a_2 e;
    public com.google.android.libraries.navigation.internal.ahw.a_2 d;
    /**
     * Holds 2 until request 2 runs; a null arg then stores 0, and any other arg stores 1.
     */
    private byte g = 2;

    private ak() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // Subtracting one makes request 4 reach case 3 (new instance) and request 5 reach case 4
        // (new builder).
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.g);
            case 1:
                this.g = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                // The array has four entries, one per public instance field declared here, and
                // goes to the inherited three-argument a(...) along with a.
                return a(ak.a, "", objects);
            case 3:
                return new ak();
            case 4:
                return new a_2();
            case 5:
                return ak.a;
            case 6:
                cq parser = ak.f;
                cq result = parser;
                // Fast path: once f is set, callers return it without taking the lock.
                if(parser == null) {
                    synchronized(ak.class) {
                        result = ak.f;
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(ak.a);
                            ak.f = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ak, ak.a_2> implements ci {
        a_2() {
            super(ak.a);
        }
    }

    static {
        // a must exist before the builder constructor passes ak.a to super, or that constructor
        // would receive null.
        a = new ak();
        com.google.android.libraries.navigation.internal.ahb.ar.a(ak.class, ak.a);
    }
}
