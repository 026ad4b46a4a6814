/*
 * Message class with no fields, so its field layout is an empty table. The rest of its dispatch
 * method returns the initialized flag, a new instance, the builder a_2, the default instance a, or
 * a parser created once and cached.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class aa extends ar<aa, aa.a_2> implements ci {
    /**
     * Parser cache, volatile for the unsynchronized read in case 6.
     */
    private static volatile cq<aa> b;
    public static final aa a = new aa();

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int what, Object arg1) {
        // Request codes 1 to 7 become cases 0 to 6; any other code throws.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return ar.a(a, "", objects);
            case 3:
                return new aa();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // Lazily creates the shared parser.
                cq<aa> localParser = b;
                // Re-reading under the class lock means only the first caller creates the parser.
                if (localParser == null) {
                    synchronized (aa.class) {
                        localParser = b;
                        if (localParser == null) {
                            localParser = new ar.a_2<>(a);
                            b = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private aa() {
    }

    public static final class a_2 extends ar.b<aa, a_2> implements ci {
        a_2() {
            super(aa.a);
        }
    }

    static {
        // By the time this runs, a is set, because static initializers run in textual order and a
        // is declared earlier in the class.
        ar.a(aa.class, a);
    }
}
