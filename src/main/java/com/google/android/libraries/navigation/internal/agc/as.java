/*
 * Defines the type as, holding an agb.be value c and an int b, along with a builder a_2 bound to
 * the default instance a. Like ap, it keeps a stored byte e that starts at 2. Case 1 of a
 * overwrites e with 1 or 0, and case 0 reports it. The remaining cases of a return the entry
 * table, fresh objects, the default instance or a cq built once under the class lock.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class as extends ar<as, as.a_2>
        implements ci {
    public static final as a;
    private static volatile cq<as> d;
    public com.google.android.libraries.navigation.internal.agb.be c;
    public int b;
    private byte e;

    static {
        a = new as();
        ar.a(as.class, a);
    }

    private as() {
        // A value of 2 marks that case 1 has not yet stored 1 or 0.
        this.e = (byte) 2;
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        byte b = 1;
        switch (method - 1) {
            case 0:
                // Returns the stored e, so a fresh instance answers 2 rather than the 1 that types
                // without such a byte always give.
                return Byte.valueOf(e);
            case 1:
                // A non-null arg stores 1 and a null arg stores 0, regardless of what arg is.
                e = arg != null ? b : 0;
                return null;
            case 2:
                Object[] objectArr = {"", ""};
                return a(a, "", objectArr);
            case 3:
                return new as();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // Double-checked locking on the volatile d keeps threads from each creating their
                // own cq.
                cq<as> parser = d;
                if (parser == null) {
                    synchronized (as.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            d = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<as, as.a_2>
            implements ci {
        a_2() {
            super(as.a);
        }
    }
}
