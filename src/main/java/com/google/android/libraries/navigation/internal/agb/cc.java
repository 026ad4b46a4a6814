/*
 * Defines cc, a final class with no instance fields. Its default instance is registered at class
 * load and its descriptor array is empty. The dispatcher otherwise returns new instances, a
 * builder seeded with the default instance, or a cq object built once.
 */
package com.google.android.libraries.navigation.internal.agb;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class cc extends ar<cc, cc.a_2> implements ci {

    public static final cc a;
    private static volatile cq<cc> b;

    static {
        cc defaultInstance = new cc();
        a = defaultInstance;
        ar.a(cc.class, defaultInstance);
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        // With no cached byte, selector 1 returns the constant 1 and selector 2 returns null
        // without reading arg. Selectors outside 1 to 7 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[0];
                return a(a, "", objArr);
            case 3:
                return new cc();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // The volatile b is read once outside the lock and again inside it, so only one cq
                // is ever stored.
                cq<cc> parser = b;
                if (parser == null) {
                    synchronized (cc.class) {
                        parser = b;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            b = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private cc() {
    }

    public static final class a_2 extends ar.b<cc, a_2> implements ci {
        a_2() {
            super(cc.a);
        }
    }
}
