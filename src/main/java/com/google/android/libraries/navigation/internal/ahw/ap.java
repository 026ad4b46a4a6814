/*
 * Holds one ahw a_2 reference c and an int b, extending the base type directly and implementing
 * ci. Through a(int, Object) it reports or sets a flag, makes new copies and builders, returns the
 * shared instance a, or lazily creates a parser and caches it in d.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ap extends com.google.android.libraries.navigation.internal.ahb.ar<ap, ap.a_2> implements ci {
    public int b;
    public static final ap a;
    private static volatile cq<ap> d;
    public com.google.android.libraries.navigation.internal.ahw.a_2 c;
    /**
     * Holds 2 until request 2 runs, after which it is 0 for a null arg or 1 otherwise.
     */
    private byte e = 2;

    private ap() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // Zero-based dispatch: request 1 is case 0 and request 7 is case 6; anything else throws.
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.e);
            case 1:
                this.e = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                Object[] objects = {"", ""};
                return a(ap.a, "", objects);
            case 3:
                return new ap();
            case 4:
                return new a_2();
            case 5:
                return ap.a;
            case 6:
                cq parser = ap.d;
                cq result = parser;
                // Skips the lock when d is already set; inside the lock, d is checked again before
                // a parser is created from ap.a.
                if(parser == null) {
                    synchronized(ap.class) {
                        result = ap.d;
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(ap.a);
                            ap.d = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ap, ap.a_2> implements ci {
        a_2() {
            super(ap.a);
        }
    }

    static {
        // a is set before registration, because the registration call and the builder's super call
        // both use ap.a.
        a = new ap();
        com.google.android.libraries.navigation.internal.ahb.ar.a(ap.class, ap.a);
    }
}
