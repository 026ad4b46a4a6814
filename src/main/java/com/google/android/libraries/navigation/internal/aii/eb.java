/*
 * A message type with no fields. A static initializer creates one shared instance and passes it to
 * ar.a, the private constructor keeps creation inside the class, and the builder starts from that
 * instance. a(int, Object) serves requests numbered 1 to 7 and creates a shared cq lazily on
 * request index 6.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class eb extends ar<eb, eb.a_2> implements ci {
    public static final eb a;
    private static volatile cq<eb> b;

    static {
        eb instance = new eb();
        a = instance;
        ar.a(eb.class, instance);
    }

    private eb() {
    }

    public static final class a_2 extends ar.b<eb, eb.a_2> implements ci {
        a_2() {
            super(eb.a);
        }
    }

    /**
     * With no status byte to keep, index 0 always answers 1 and index 1 returns null without
     * changing anything; index 2 passes an empty object array to ar.a.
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
                return new eb();
            }
            if (index == 4) {
                return new eb.a_2();
            }
            if (index == 5) {
                return a;
            }
            if (index == 6) {
                // Double-checked creation of the shared parser
                cq<eb> current = b;
                cq<eb> parser = current;
                if (current == null) {
                    synchronized (eb.class) {
                        parser = b;
                        if (parser == null) {
                            parser = new ar.a_2<eb>(a);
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
