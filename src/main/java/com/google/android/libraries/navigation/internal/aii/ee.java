/*
 * A message type with no fields, set up like eb. A static initializer creates and registers one
 * shared instance, the private constructor allows creation only inside the class, and the builder
 * is seeded with the shared instance. a(int, Object) answers the numbered requests and creates the
 * shared cq on first use.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ee extends ar<ee, ee.a_2> implements ci {
    public static final ee a;
    private static volatile cq<ee> b;

    static {
        ee instance = new ee();
        a = instance;
        ar.a(ee.class, instance);
    }

    private ee() {
    }

    public static final class a_2 extends ar.b<ee, ee.a_2> implements ci {
        a_2() {
            super(ee.a);
        }
    }

    /**
     * There is no status byte here, so index 0 always returns 1, index 1 does nothing but return
     * null, and index 2 passes an empty object array.
     */
    @Override
    protected final Object a(int method, Object arg) {
        int index = method - 1;
        if (index == 0) {
            return (byte)1;
        }
        if (index != 1) {
            if (index == 2) {
                return a(a, "", new Object[0]);
            }
            if (index == 3) {
                return new ee();
            }
            if (index == 4) {
                return new ee.a_2();
            }
            if (index == 5) {
                return a;
            }
            if (index == 6) {
                // Double-checked creation of the shared parser
                cq<ee> current = b;
                cq<ee> parser = current;
                if (current == null) {
                    synchronized (ee.class) {
                        parser = b;
                        if (parser == null) {
                            parser = new ar.a_2<ee>(a);
                            b = parser;
                        }
                    }
                }
                return parser;
            }
            throw new UnsupportedOperationException();
        }
        return null;
    }
}
