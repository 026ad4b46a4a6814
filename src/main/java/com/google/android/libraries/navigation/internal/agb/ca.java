/*
 * Defines ca, a final class with int fields b and c, an Object d and a cached byte f. Its default
 * instance is registered at class load and seeds the nested builder a_2. The dispatcher's
 * descriptor array lists v.class after three strings, and the cq object is built once on first
 * request.
 */
package com.google.android.libraries.navigation.internal.agb;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ca extends ar<ca, ca.a_2> implements ci {

    public static final ca a;
    private static volatile cq<ca> e;
    public int b;
    public int c;
    public Object d;
    /**
     * f is 2 from the constructor. Selector 2 sets it to 0 when arg is null and to 1 otherwise.
     */
    private byte f;

    private ca() {
        this.f = (byte) 2;
    }

    static {
        ca defaultInstance = new ca();
        a = defaultInstance;
        ar.a(ca.class, defaultInstance);
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        // The selector is shifted down by one: method 7 maps to case 6 and returns the cq object,
        // while method 0 or 8 lands in default and throws.
        switch (method - 1) {
            case 0:
                return this.f;
            case 1:
                this.f = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"", "", "", v.class};
                return a(a, "", objArr);
            case 3:
                return new ca();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // The local copy means the volatile e is read only once on the fast path.
                cq<ca> parser = e;
                if (parser == null) {
                    synchronized (ca.class) {
                        parser = e;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            e = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<ca, a_2> implements ci {
        a_2() {
            super(ca.a);
        }
    }
}
