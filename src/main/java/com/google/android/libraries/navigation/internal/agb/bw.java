/*
 * Defines bw, a final class holding an int b and a field c of type adq.a_2, with one default
 * instance that is created and registered with ar.a when the class loads. Its a(int, Object)
 * dispatcher returns fixed results for selectors 1 to 7, builds new instances or builders, and
 * creates its cq object lazily from the default instance.
 */
package com.google.android.libraries.navigation.internal.agb;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bw extends ar<bw, bw.a_2> implements ci {

    public static final bw a;
    private static volatile cq<bw> d;
    public int b;
    public com.google.android.libraries.navigation.internal.adq.a_2 c;

    static {
        a = new bw();
        ar.a(bw.class, a);
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        // Selector 1 always yields 1 and selector 2 ignores arg, because bw keeps no cached byte.
        // Any selector below 1 or above 7 falls to the default case and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(a, "", objArr);
            case 3:
                return new bw();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // The volatile d is read once, then read again under the class lock. Concurrent
                // first calls therefore build only one cq, and every later call skips the lock.
                cq<bw> parser = d;
                if (parser == null) {
                    synchronized (bw.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            d = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private bw() {
    }

    public static final class a_2 extends ar.b<bw, a_2> implements ci {
        a_2() {
            super(bw.a);
        }
    }
}
