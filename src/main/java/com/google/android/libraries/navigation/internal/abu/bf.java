/*
 * No fields of its own; a(int, Object) maps codes 1 to 7 to byte 1, null, the inherited a(...) on
 * an empty array, a new instance, a new builder, the shared instance a, and a cq built once under
 * a class lock and cached in b. Any other code throws UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bf extends ar<bf, bf.a_2> implements ci {
    public static final bf a = new bf();
    private static volatile cq<bf> b = null;

    private bf() {
    }

    public static final class a_2 extends ar.b<bf, bf.a_2> implements ci {
        a_2() {
            super(bf.a);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object obj) {
        cq<bf> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Empty array because there are no fields.
                return a(a, "", new Object[0]);
            case 3:
                return new bf();
            case 4:
                return new bf.a_2();
            case 5:
                return a;
            case 6:
                cq<bf> parser2 = b;
                // Second read inside the lock keeps two threads from each creating a cq.
                if (parser2 == null) {
                    synchronized (bf.class) {
                        parser = b;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            b = parser;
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
        ar.a(bf.class, a);
    }
}
