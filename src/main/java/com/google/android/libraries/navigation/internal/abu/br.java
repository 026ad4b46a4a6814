/*
 * Defines br, a message type with no fields: its case-2 table is empty. Its only state is the
 * shared default instance a and the lazily created cq kept in b. The builder a_2 starts from a
 * through its superclass constructor.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class br extends ar<br, br.a_2> implements ci {
    private static volatile cq<br> b;
    /**
     * Must stay above the static block. Static initializers run in text order, so this order is
     * what makes a non-null when the block passes it to ar.a.
     */
    public static final br a = new br();

    static {
        ar.a(br.class, a);
    }

    private br() {}

    @Override
    protected final Object a(int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // An empty table, since the type declares no fields.
                Object[] fields = new Object[0];
                return a(a, "", fields);
            case 3:
                return new br();
            case 4:
                return new br.a_2();
            case 5:
                return a;
            case 6:
                // The second read under the lock keeps two racing threads from each storing their
                // own cq in b.
                cq<br> parser = b;
                if (parser == null) {
                    synchronized (br.class) {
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

    public static final class a_2 extends ar.b<br, br.a_2> implements ci {
        a_2() {
            super(br.a);
        }
    }
}
