/*
 * Same structure as al: an abs reference d, an ahw a_2 reference c and an int b, handled through
 * the request-numbered a(int, Object). The shared instance a is built once in the static block,
 * and a parser tied to it is created lazily and cached in e.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;

public final class aq extends com.google.android.libraries.navigation.internal.ahb.ar.c<aq, aq.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<aq, aq.a_2> {
    public int b;
    public static final aq a;
    private static volatile cq<aq> e;
    public com.google.android.libraries.navigation.internal.abs.f.a_2 d;
    public com.google.android.libraries.navigation.internal.ahw.a_2 c;
    /**
     * 2 until request 2 runs; that request stores 0 if arg is null, else 1.
     */
    private byte f = 2;

    private aq() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // Request 1 reaches case 0; 0 or a number above 7 throws UnsupportedOperationException.
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.f);
            case 1:
                this.f = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                // The array holds three entries, matching the public instance fields b, c and d.
                Object[] objects = {"", "", ""};
                return a(aq.a, "", objects);
            case 3:
                return new aq();
            case 4:
                return new a_2();
            case 5:
                return aq.a;
            case 6:
                cq parser = aq.e;
                cq result = parser;
                if(parser == null) {
                    // Locking on aq.class and re-reading e stops two threads from each creating a
                    // parser.
                    synchronized(aq.class) {
                        result = aq.e;
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(aq.a);
                            aq.e = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<aq, aq.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<aq, aq.a_2> {
        a_2() {
            super(aq.a);
        }
    }

    static {
        // Must come before registration so that aq.a is non-null there and in every builder
        // constructor.
        a = new aq();
        com.google.android.libraries.navigation.internal.ahb.ar.a(aq.class, aq.a);
    }
}
