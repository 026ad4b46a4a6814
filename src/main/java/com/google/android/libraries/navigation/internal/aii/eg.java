/*
 * A message type with an int b and two floats, d starting at 0 and c starting at 1.5, and with no
 * status byte. The static initializer makes and registers the shared instance that the builder a_2
 * starts from. a(int, Object) serves the numbered requests and creates the shared cq lazily.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class eg extends ar<eg, eg.a_2> implements ci {
    public static final eg a;
    public int b;
    public float d;
    /**
     * Every new instance, the shared instance a included, starts with c at 1.5 because the
     * initializer runs in the private constructor.
     */
    public float c = 1.5f;
    private static volatile cq<eg> e;

    static {
        eg instance = new eg();
        a = instance;
        ar.a(eg.class, instance);
    }

    private eg() {
    }

    /**
     * Index 0 always answers 1 and index 1 just returns null because there is no status to record;
     * index 2 passes a three-element object array to ar.a.
     */
    @Override
    protected final Object a(int method, Object arg) {
        int index = method - 1;
        if (index == 0) {
            return (byte)1;
        }
        if (index != 1) {
            if (index == 2) {
                return a(a, "", new Object[]{"", "", ""});
            }
            if (index == 3) {
                return new eg();
            }
            if (index == 4) {
                return new eg.a_2();
            }
            if (index == 5) {
                return a;
            }
            if (index == 6) {
                // Double-checked creation of the shared parser
                cq<eg> current = e;
                cq<eg> parser = current;
                if (current == null) {
                    synchronized (eg.class) {
                        parser = e;
                        if (parser == null) {
                            parser = new ar.a_2<eg>(a);
                            e = parser;
                        }
                    }
                }
                return parser;
            }
            throw new UnsupportedOperationException();
        }
        return null;
    }

    public static final class a_2 extends ar.b<eg, eg.a_2> implements ci {
        a_2() {
            super(eg.a);
        }
    }
}
