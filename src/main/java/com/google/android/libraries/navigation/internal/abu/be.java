/*
 * No fields of its own; behaviour comes through a(int, Object), where codes 1 to 7 give byte 1,
 * null, the result of the inherited a(...) on an empty array, a new instance, a new builder, the
 * shared instance a, and a cq created once and kept in the volatile b. The static block registers
 * a with ar when the class initialises.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class be extends ar<be, be.a_2> implements ci {
    public static final be a = new be();
    private static volatile cq<be> b = null;

    private be() {
    }

    public static final class a_2 extends ar.b<be, be.a_2> implements ci {
        a_2() {
            super(be.a);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object obj) {
        cq<be> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Empty array because there are no fields.
                return a(a, "", new Object[0]);
            case 3:
                return new be();
            case 4:
                return new be.a_2();
            case 5:
                return a;
            case 6:
                cq<be> parser2 = b;
                // Lock and re-read only while b is null, so one cq is shared by all callers.
                if (parser2 == null) {
                    synchronized (be.class) {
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
        ar.a(be.class, a);
    }
}
