/*
 * Defines a final type with no fields of its own, which answers integer codes through a(int,
 * Object). Class initialization creates the shared instance a and registers it. Case 0 always
 * returns 1 and case 1 returns null without looking at obj, so no per-instance flag is kept. Case
 * 6 creates one cq from a the first time it is asked and returns that same cq on later calls.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ep extends
        ar<ep, ep.a_2> implements ci {
    private ep() {
    }

    @Override
    protected final Object a(
            int i,
            Object obj) {
        // Subtracting one means valid codes are 1 through 7; for example, i == 5 returns a new
        // a_2.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The array passed with a is empty, in line with this type having no fields.
                Object[] objArr = new Object[0];
                return a(a,
                        "",
                        objArr);
            }
            case 3:
                return new ep();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6: {
                cq<ep> parser = b;
                // Double-checked creation keeps the lock off the common path while still allowing
                // only one cq to be stored in b.
                if (parser == null) {
                    synchronized (ep.class) {
                        parser = b;
                        if (parser == null) {
                            parser = new ar.a_2(a);
                            b = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends b<ep, a_2> implements
            ci {
        a_2() {
            super(ep.a);
        }
    }

    /**
     * Shared default instance.
     */
    public static final ep a;
    private static volatile cq<ep> b;

    static {
        ep instance = new ep();
        a = instance;
        ar.a(
                ep.class,
                instance);
    }
}
