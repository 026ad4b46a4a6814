/*
 * Holds an int b, a camera3 reference c, an abs reference f and two references of the ahw a_2 type
 * in d and e. It extends ar.c and implements ar.f, with a builder that extends ar.d. All behaviour
 * goes through a(int, Object), which returns the flag, new objects, the shared instance or a
 * lazily built parser.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.ez;

public final class ao extends com.google.android.libraries.navigation.internal.ahb.ar.c<ao, ao.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<ao, ao.a_2> {
    public int b;
    public static final ao a;
    private static volatile cq<ao> g;
    public com.google.android.libraries.navigation.internal.ahw.a_2 e;
    public ez.f c;
    public com.google.android.libraries.navigation.internal.abs.f.a_2 f;
    public com.google.android.libraries.navigation.internal.ahw.a_2 d;
    /**
     * Initial 2; request 2 sets it to 0 when given null and to 1 otherwise.
     */
    private byte h = 2;

    private ao() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // Request 3 maps to case 2, request 6 to case 5; out-of-range numbers throw.
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.h);
            case 1:
                this.h = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                // Five entries, one per public instance field (b, c, d, e, f).
                Object[] objects = {"", "", "", "", ""};
                return a(ao.a, "", objects);
            case 3:
                return new ao();
            case 4:
                return new a_2();
            case 5:
                return ao.a;
            case 6:
                cq parser = ao.g;
                cq result = parser;
                if(parser == null) {
                    synchronized(ao.class) {
                        result = ao.g;
                        // Null here means no thread has built the parser yet; building it inside
                        // the lock and then storing it in g ensures each caller gets the same
                        // object.
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(ao.a);
                            ao.g = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<ao, ao.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<ao, ao.a_2> {
        a_2() {
            super(ao.a);
        }
    }

    static {
        // Needs to run before the registration call and before any builder, since both read ao.a.
        a = new ao();
        com.google.android.libraries.navigation.internal.ahb.ar.a(ao.class, ao.a);
    }
}
