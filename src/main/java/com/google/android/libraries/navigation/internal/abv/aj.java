/*
 * Defines a message type with an int and an ahk.b.a_2 value. Unlike its neighbours, it keeps a
 * per-instance byte e that request 1 reports and request 2 rewrites. Other requests return new
 * instances and builders, the default instance, or a cq object built once and shared.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class aj extends ar<aj, aj.a_2> implements ci {
    public static final aj a;
    private static volatile cq<aj> d;
    /**
     * Starts at 2 and changes only when request 2 sets it to 0 or 1; request 1 returns whatever
     * value it holds.
     */
    private byte e = 2;
    public int b;
    public com.google.android.libraries.navigation.internal.ahk.b.a_2 c;

    private aj() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.e);
            case 1:
                // A null argument stores 0 and any non-null argument stores 1; the argument itself
                // is not kept.
                this.e = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                // Two entries go to ar.a with the default instance; no other type's objects appear
                // here.
                Object[] objects = {"", ""};
                return ar.a(a, "", objects);
            case 3:
                return new aj();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                cq<aj> parser2 = d;
                if (parser2 == null) {
                    synchronized (aj.class) {
                        // Second read under the class lock so that concurrent first calls share
                        // one stored object.
                        parser2 = d;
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

    public static final class a_2 extends ar.b<aj, a_2> implements ci {
        a_2() {
            super(aj.a);
        }
    }

    static {
        // Set before ar.a is called, because the builder constructor passes aj.a to its
        // superclass.
        aj defaultInstance2 = new aj();
        a = defaultInstance2;
        ar.a(aj.class, defaultInstance2);
    }
}
