/*
 * Carries no fields; all behaviour is the numbered a(int, Object) dispatch. Code 1 returns byte 1,
 * code 2 returns null, code 3 passes an empty array with a to the inherited a(...), codes 4 and 5
 * make a new instance or builder, code 6 returns a, and code 7 returns a cq cached in b_5. Any
 * other code throws UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class b extends ar<b, b.a_2> implements ci {
    public static final b a = new b();
    private static volatile cq<b> b_5 = null;

    private b() {
    }

    public static final class a_2 extends ar.b<b, b.a_2> implements ci {
        a_2() {
            super(b.a);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object obj) {
        cq<b> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Empty array, matching the absence of fields.
                return a(a, "", new Object[0]);
            case 3:
                return new b();
            case 4:
                return new b.a_2();
            case 5:
                return a;
            case 6:
                // Reads b_5 once; the lock and re-read happen only while it is still null, so
                // later calls skip synchronisation.
                cq<b> parser2 = b_5;
                if (parser2 == null) {
                    synchronized (b.class) {
                        parser = b_5;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            b_5 = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers b with its shared instance when the class initialises.
        ar.a(b.class, a);
    }
}
