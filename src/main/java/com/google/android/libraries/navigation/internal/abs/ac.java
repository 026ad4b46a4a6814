/*
 * Message class with no fields: the layout case returns an empty table. The other cases follow the
 * shared pattern: the initialized flag, a new instance, the builder a_2, the default instance, or
 * a lazily cached parser.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ac extends ar<ac, ac.a_2> implements ci {
    /**
     * Parser cache, volatile for the double-checked read in case 6.
     */
    private static volatile cq<ac> b;
    public static final ac a = new ac();

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int what, Object arg1) {
        // Codes 1 to 7 map to cases 0 to 6; any other code throws UnsupportedOperationException.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return ar.a(a, "", objects);
            case 3:
                return new ac();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // Lazily creates the shared parser.
                cq<ac> localParser = b;
                // Checking again under the class lock stops two threads from both creating and
                // publishing a parser.
                if (localParser == null) {
                    synchronized (ac.class) {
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

    private ac() {
    }

    public static final class a_2 extends ar.b<ac, a_2> implements ci {
        a_2() {
            super(ac.a);
        }
    }

    static {
        // a is already set here, since its initializer comes earlier in textual order.
        ar.a(ac.class, a);
    }
}
