/*
 * Defines by, a final class holding an int b, a list-typed field c of bx elements, two single bx
 * fields d and e, and a cached byte g. The static block makes and registers the default instance
 * before any other use. The dispatcher hands out that instance, new objects, a builder, and a
 * lazily built cq object.
 */
package com.google.android.libraries.navigation.internal.agb;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class by extends ar<by, by.a_2> implements ci {

    public static final by a;
    private static volatile cq<by> f;
    public int b;
    public bx d;
    public bx e;
    /**
     * Starts at 2 in the constructor. Selector 2 then stores 0 for a null arg and 1 for any other,
     * and selector 1 reads it back.
     */
    private byte g;

    static {
        by defaultInstance = new by();
        a = defaultInstance;
        ar.a(by.class, defaultInstance);
    }

    public bh<bx> c;

    private by() {
        this.g = (byte) 2;
        // c starts as the static cu.b through a raw cast, so every new instance holds that same
        // reference until c is replaced.
        this.c = (bh<bx>) (bh) cu.b;
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return this.g;
            case 1:
                this.g = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // bx.class is the only class object in this array, placed after the first two
                // strings.
                Object[] objArr = {"", "", bx.class, "", ""};
                return a(a, "", objArr);
            case 3:
                return new by();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                cq<by> parser = f;
                if (parser == null) {
                    synchronized (by.class) {
                        parser = f;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            f = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<by, a_2> implements ci {
        a_2() {
            super(by.a);
        }
    }
}
