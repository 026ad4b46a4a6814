/*
 * Defines a message type holding an int, a long and three booleans, with the same request dispatch
 * as its neighbours: a constant flag byte, new instances and builders, the default instance a, and
 * a cq object built once. Its request-3 table has five entries and carries no objects from other
 * types.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ag extends ar<ag, ag.a_2> implements ci {
    public static final ag a;
    /**
     * Cached result of request 7, published through volatile so the unlocked check in a never sees
     * a partly built object.
     */
    private static volatile cq<ag> g;
    public int b;
    public long c;
    public boolean d;
    public boolean e;
    public boolean f;

    private ag() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        // Request number minus one selects the case, so valid requests are 1 through 7.
        switch (methodToInvoke - 1) {
            case 0:
                // Returns 1 unconditionally, and request 2 does nothing with its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return ar.a(a, "", objects);
            case 3:
                return new ag();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                cq<ag> parser2 = g;
                if (parser2 == null) {
                    synchronized (ag.class) {
                        // Checked again under the lock so only the first thread to find it null
                        // creates and stores the object.
                        parser2 = g;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(a);
                            g = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<ag, a_2> implements ci {
        a_2() {
            super(ag.a);
        }
    }

    static {
        // The default instance is stored in a before ar.a registers it, because builders and case
        // 5 read a.
        ag defaultInstance2 = new ag();
        a = defaultInstance2;
        ar.a(ag.class, defaultInstance2);
    }
}
