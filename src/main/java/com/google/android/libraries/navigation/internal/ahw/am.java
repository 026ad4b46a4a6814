/*
 * The smallest record of the set, holding one reference c of an ado type and an int b. Numbered
 * requests to a(int, Object) yield the flag, new objects, the shared instance a, or a parser that
 * is created lazily and cached in d.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class am extends com.google.android.libraries.navigation.internal.ahb.ar<am, am.a_2> implements ci {
    public int b;
    public static final am a;
    private static volatile cq<am> d;
    public com.google.android.libraries.navigation.internal.ado.a_2.a_3 c;
    /**
     * Begins at 2 and is only changed by request 2, to 0 for a null arg or 1 for a non-null one.
     */
    private byte e = 2;

    private am() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // Maps request n to case n-1; anything outside 1..7 reaches default and throws
        // UnsupportedOperationException.
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.e);
            case 1:
                this.e = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                Object[] objects = {"", ""};
                return a(am.a, "", objects);
            case 3:
                return new am();
            case 4:
                return new a_2();
            case 5:
                return am.a;
            case 6:
                cq parser = am.d;
                cq result = parser;
                // Double-checked locking: the parser is built once from am.a, and the volatile
                // write publishes it to other threads.
                if(parser == null) {
                    synchronized(am.class) {
                        result = am.d;
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(am.a);
                            am.d = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<am, am.a_2> implements ci {
        a_2() {
            super(am.a);
        }
    }

    static {
        // Must precede the registration call because that call is passed am.a.
        a = new am();
        com.google.android.libraries.navigation.internal.ahb.ar.a(am.class, am.a);
    }
}
