/*
 * Defines a message type with no data fields. Its method a still answers every request from 1 to
 * 7, returning a flag of 1, new empty instances and builders, the default instance, and a shared
 * cq object built once. Its request-3 table is an empty array.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class al extends ar<al, al.a_2> implements ci {
    public static final al a;
    /**
     * Null until request 7 first runs, then reused; volatile so the double-checked read in a is
     * sound.
     */
    private static volatile cq<al> b;

    private al() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        // Subtracting one gives the case index, so request 7 reaches case 6 and numbers outside 1
        // to 7 throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return ar.a(a, "", objects);
            case 3:
                return new al();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                cq<al> parser2 = b;
                if (parser2 == null) {
                    synchronized (al.class) {
                        // This re-read under the lock ensures that a thread blocked behind another
                        // picks up the stored object instead of building a second one.
                        parser2 = b;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(a);
                            b = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<al, a_2> implements ci {
        a_2() {
            super(al.a);
        }
    }

    static {
        // The default instance is stored in a before ar.a registers it, since the builder
        // constructor reads al.a.
        al defaultInstance2 = new al();
        a = defaultInstance2;
        ar.a(al.class, defaultInstance2);
    }
}
