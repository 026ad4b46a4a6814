/*
 * Holds one message type, a_2, with an int b, an av value c and the status byte e. Its a(int,
 * Object) switches on the request number minus 1 instead of chaining if tests, but it serves the
 * same seven requests.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ef {
public static final class a_2 extends ar<ef.a_2, ef.a_2.a_3> implements ci {
    public static final ef.a_2 a;
    private static volatile cq<ef.a_2> d;
    public int b;
    public av c;
    private byte e = 2;

    static {
        ef.a_2 instance = new ef.a_2();
        a = instance;
        ar.a(ef.a_2.class, instance);
    }

    private a_2() {
    }

    public static final class a_3 extends ar.b<ef.a_2, a_3> implements ci {
        a_3() {
            super(a);
        }
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Case 0 has no body and falls out of the switch to the final return of e, so index 0
        // returns the status byte; any index outside 0 to 6 takes the default and throws.
        switch (method - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Double-checked creation of the shared parser
                cq<ef.a_2> parser = d;
                if (parser == null) {
                    synchronized (ef.a_2.class) {
                        if (d == null) {
                            d = new ar.a_2<ef.a_2>(a);
                        }
                        cq<ef.a_2> created = d;
                        return created;
                    }
                }
                return parser;
            }
            case 5: {
                return a;
            }
            case 4: {
                return new a_3();
            }
            case 3: {
                return new ef.a_2();
            }
            case 2: {
                return a(a, "", new Object[]{"", ""});
            }
            case 1: {
                boolean isNull = arg == null;
                // e becomes 0 after a null argument and 1 after any other; until index 1 runs it
                // stays at its starting value of 2.
                this.e = (byte)(isNull ? 0 : 1);
                return null;
            }
            case 0: 
        }
        return this.e;
    }
}
}
