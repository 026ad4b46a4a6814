/*
 * Holds an af reference c, an ahw b reference d and an int b, extending the base type and
 * implementing ci. Calls to a(int, Object) with requests 1 to 7 return the flag, new objects, the
 * shared instance a, or a parser that is made once and kept in e.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class as extends com.google.android.libraries.navigation.internal.ahb.ar<as, as.a_2> implements ci {
    public int b;
    public af c;
    public static final as a;
    private static volatile cq<as> e;
    public com.google.android.libraries.navigation.internal.ahw.b d;
    /**
     * Starts at 2; request 2 changes it to 0 for a null arg or 1 otherwise.
     */
    private byte f = 2;

    private as() {}

    @Override
    protected final Object a(int operation, Object arg) {
        int initialized = 1;
        // Request 5 becomes case 4 (new builder) and request 6 becomes case 5 (shared instance);
        // other numbers outside 1..7 throw.
        switch(operation - 1) {
            case 0:
                return Byte.valueOf(this.f);
            case 1:
                this.f = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                // Three entries, one per public instance field b, c and d.
                Object[] objects = {"", "", ""};
                return a(as.a, "", objects);
            case 3:
                return new as();
            case 4:
                return new a_2();
            case 5:
                return as.a;
            case 6:
                cq parser = as.e;
                cq result = parser;
                if(parser == null) {
                    synchronized(as.class) {
                        result = as.e;
                        // The null check is repeated inside the lock so that a parser built by
                        // another thread is reused rather than replaced.
                        if(result == null) {
                            result = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(as.a);
                            as.e = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<as, as.a_2> implements ci {
        a_2() {
            super(as.a);
        }
    }

    static {
        // Set before the registration call and before any builder, since both use as.a.
        a = new as();
        com.google.android.libraries.navigation.internal.ahb.ar.a(as.class, as.a);
    }
}
