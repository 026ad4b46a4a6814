/*
 * Holds an int b, an abs reference f and three references of the ahw a_2 type in c, d and e. It
 * extends ar.c and implements ar.f, and its builder extends ar.d. One method, a(int, Object),
 * handles requests 1 to 7: read or set a flag, make an instance or builder, return the shared
 * instance a, or return a parser cached in g.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ar extends com.google.android.libraries.navigation.internal.ahb.ar.c<ar, ar.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<ar, ar.a_2> {
    public int b;
    public static final ar a;
    private static volatile cq<ar> g;
    public com.google.android.libraries.navigation.internal.ahw.a_2 d;
    public com.google.android.libraries.navigation.internal.abs.f.a_2 f;
    public com.google.android.libraries.navigation.internal.ahw.a_2 e;
    public com.google.android.libraries.navigation.internal.ahw.a_2 c;
    /**
     * Initial value 2; request 2 sets 0 for a null arg and 1 for any other, and request 1 returns
     * it.
     */
    private byte h = 2;

    private ar() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // Request numbers are one-based, so request 7 becomes case 6; anything outside 1..7
        // throws.
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.h);
            case 1:
                this.h = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                // Five entries, one per public instance field (b, c, d, e, f).
                Object[] objects = {"", "", "", "", ""};
                return a(ar.a, "", objects);
            case 3:
                return new ar();
            case 4:
                return new a_2();
            case 5:
                return ar.a;
            case 6:
                cq parser = ar.g;
                cq result = parser;
                if(parser == null) {
                    synchronized(ar.class) {
                        result = ar.g;
                        // Re-read under the lock: only the first thread to get here builds the
                        // parser, and the rest reuse it.
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(ar.a);
                            ar.g = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.d<ar, ar.a_2> implements com.google.android.libraries.navigation.internal.ahb.ar.f<ar, ar.a_2> {
        a_2() {
            super(ar.a);
        }
    }

    static {
        // Must run before the registration call, which receives ar.a.
        a = new ar();
        com.google.android.libraries.navigation.internal.ahb.ar.a(ar.class, ar.a);
    }
}
