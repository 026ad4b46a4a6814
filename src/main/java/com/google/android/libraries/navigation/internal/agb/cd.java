/*
 * Defines cd, a final class holding an int b, a ce field c and a cached byte e. Its default
 * instance is registered at class load and seeds the nested builder a_2. The dispatcher returns or
 * updates e, supplies a two-entry descriptor array, creates objects, and lazily builds one shared
 * cq object.
 */
package com.google.android.libraries.navigation.internal.agb;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class cd extends ar<cd, cd.a_2> implements ci {

    public static final cd a;
    private static volatile cq<cd> d;
    public int b;
    public ce c;
    /**
     * Starts at 2. Selector 2 records 0 for a null arg and 1 otherwise, and selector 1 returns the
     * current value.
     */
    private byte e;

    static {
        cd defaultInstance = new cd();
        a = defaultInstance;
        ar.a(cd.class, defaultInstance);
    }

    private cd() {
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
                return new cd();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // Locking happens only while d is still null; the recheck inside covers two
                // threads arriving together.
                cq<cd> parser = d;
                if (parser == null) {
                    synchronized (cd.class) {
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

    public static final class a_2 extends ar.b<cd, a_2> implements ci {
        a_2() {
            super(cd.a);
        }
    }
}
