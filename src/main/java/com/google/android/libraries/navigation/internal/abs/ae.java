/*
 * Message ae with no fields of its own. Its static b is built from af.c.a and ae's default
 * instance, and is typed as an ar.h linking af.c to ae, with the number 355 and a message field
 * type. Otherwise ae follows the same dispatch pattern as the other message classes.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class ae extends ar<ae, ae.a_2> implements ci {
    private static volatile cq<ae> c_3;
    public static final ae a = new ae();
    /**
     * Final but assigned only in the static block, after the default instance exists.
     */
    public static final ar.h<af.c, ae> b;

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int what, Object arg1) {
        // Codes 1 to 7 map to cases 0 to 6; any other code throws.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return ar.a(a, "", objects);
            case 3:
                return new ae();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // Lazily creates the shared parser.
                cq<ae> localParser = c_3;
                // Double-checked read: the lock is taken only while the cache is still empty.
                if (localParser == null) {
                    synchronized (ae.class) {
                        localParser = c_3;
                        if (localParser == null) {
                            localParser = new ar.a_2<>(a);
                            c_3 = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ae() {
    }

    public static final class a_2 extends ar.b<ae, a_2> implements ci {
        a_2() {
            super(ae.a);
        }
    }

    static {
        ar.a(ae.class, a);
        // Uses a twice; its initializer has already run because it comes earlier in the class, so
        // neither argument is null.
        b = ar.a(af.c.a, a, a, null, 355, ek.MESSAGE, ae.class);
    }
}
