/*
 * Defines bz, a final class with an int b, a field c of type acy.e and a cached byte e. It also
 * holds the default instance registered at class load and the nested builder a_2 seeded with it.
 * Its dispatcher returns or sets e, passes a two-entry descriptor array, creates instances and
 * builders, and builds its cq object once.
 */
package com.google.android.libraries.navigation.internal.agb;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bz extends ar<bz, bz.a_2> implements ci {

    public static final bz a;
    private static volatile cq<bz> d;
    public int b;
    public com.google.android.libraries.navigation.internal.acy.e c;
    private byte e;

    static {
        bz defaultInstance = new bz();
        a = defaultInstance;
        ar.a(bz.class, defaultInstance);
    }

    private bz() {
        // e begins at 2, which selector 1 returns until selector 2 overwrites it with 0 or 1
        // depending on whether arg is null.
        this.e = (byte) 2;
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return this.e;
            case 1:
                this.e = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(a, "", objArr);
            case 3:
                return new bz();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // Double-checked creation: the volatile read avoids locking once d is set. The
                // recheck inside the lock stops a second thread from building another.
                cq<bz> parser = d;
                if (parser == null) {
                    synchronized (bz.class) {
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

    public static final class a_2 extends ar.b<bz, a_2> implements ci {
        a_2() {
            super(bz.a);
        }
    }
}
