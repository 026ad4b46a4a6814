/*
 * Holds six public object references and an int b, and answers every request through a(int,
 * Object). Requests 1 to 7 return or set a stored flag, make a new instance or builder, return the
 * shared instance a, or return a parser that is created once and bound to a.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;

public final class aj extends com.google.android.libraries.navigation.internal.ahb.ar.c<aj, aj.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<aj, aj.a_2> {
    public int b;
    public static final aj a;
    /**
     * Volatile so that the double-checked creation in request 7 hands a fully built parser to
     * other threads; it stays null until that request first runs.
     */
    private static volatile cq<aj> i;
    public com.google.android.libraries.navigation.internal.ahx.a_2 g;
    public as h;
    public ae c;
    public com.google.android.libraries.navigation.internal.ahw.d d;
    public av e;
    public ah f;
    /**
     * Starts at 2; request 2 stores 0 for a null arg and 1 otherwise, and request 1 reads it back,
     * so 2 means request 2 has not run yet.
     */
    private byte j = 2;

    private aj() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // Request 1 lands on case 0 and request 7 on case 6; 0, or any number above 7, falls to
        // default and throws.
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.j);
            case 1:
                this.j = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return a(a, "", objects);
            case 3:
                return new aj();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                cq parser = i;
                cq result = parser;
                if(parser == null) {
                    synchronized(aj.class) {
                        // The field is read again under the class lock, so two threads that both
                        // saw null still end up sharing a single parser.
                        result = i;
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            i = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<aj, aj.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<aj, aj.a_2> {
        a_2() {
            super(aj.a);
        }
    }

    static {
        // Assigned first because the registration call below and every builder constructor read a.
        a = new aj();
        com.google.android.libraries.navigation.internal.ahb.ar.a(aj.class, aj.a);
    }
}
