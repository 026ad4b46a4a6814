/*
 * Defines a message type holding an int and a value of type abu.aj, with the usual request
 * dispatch in a: a flag of 1, new instances and builders, the default instance a, and a shared cq
 * object created on first use.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ak extends ar<ak, ak.a_2> implements ci {
    public static final ak a;
    /**
     * Cached result of request 7; volatile so the lock-free read in a sees a fully constructed
     * object.
     */
    private static volatile cq<ak> d;
    public int b;
    /**
     * Has no initializer, so c is null on instances made by this class until assigned.
     */
    public com.google.android.libraries.navigation.internal.abu.aj c;

    private ak() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        // Request 1 maps to case 0 and request 7 to case 6; any other number throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return ar.a(a, "", objects);
            case 3:
                return new ak();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                cq<ak> parser2 = d;
                if (parser2 == null) {
                    synchronized (ak.class) {
                        parser2 = d;
                        // Checked again inside the lock so only one object is ever stored, even
                        // when several threads arrive at once.
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(a);
                            d = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<ak, a_2> implements ci {
        a_2() {
            super(ak.a);
        }
    }

    static {
        // Assigned to a first, because registration and every builder depend on the default
        // instance being present.
        ak defaultInstance2 = new ak();
        a = defaultInstance2;
        ar.a(ak.class, defaultInstance2);
    }
}
