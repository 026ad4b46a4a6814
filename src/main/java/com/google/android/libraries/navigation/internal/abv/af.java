/*
 * Defines a message type with three public int fields, dispatching requests in a the same way as
 * ad: a flag byte of 1, new instances and builders, the default instance, and a shared cq object
 * created once under the class lock.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.agf.u;
import com.google.android.libraries.navigation.internal.agf.w;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class af extends ar<af, af.a_2> implements ci {
    public static final af a;
    /**
     * Cached result of request 7, null until first use; volatile so the lock-free fast path never
     * sees a half-built object.
     */
    private static volatile cq<af> e;
    public int b;
    public int c;
    public int d;

    private af() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        // Request 1 lands in case 0; numbers outside 1 to 7 reach the default and throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Five entries, with values from w.b() in the third slot and u.b() in the fifth,
                // handed to ar.a along with the default instance.
                Object[] objects = {"", "", w.b(), "", u.b()};
                return ar.a(a, "", objects);
            case 3:
                return new af();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                cq<af> parser2 = e;
                if (parser2 == null) {
                    synchronized (af.class) {
                        // This second check under the lock keeps two racing threads from each
                        // storing a separate object.
                        parser2 = e;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(a);
                            e = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<af, a_2> implements ci {
        a_2() {
            super(af.a);
        }
    }

    static {
        // Assigned to a before registering with ar, because the builder constructor passes af.a to
        // its superclass.
        af defaultInstance2 = new af();
        a = defaultInstance2;
        ar.a(af.class, defaultInstance2);
    }
}
