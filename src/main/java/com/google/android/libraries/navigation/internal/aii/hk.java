/*
 * Defines hk, a class with no fields of its own, built on the same pattern as he. A default
 * instance a is passed to ar.a at class init. A dispatcher a(int, Object) returns a constant
 * marker byte, new instances, a builder bound to a, a itself, or an object built once and cached
 * in b. Its case 2 array is empty.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class hk extends com.google.android.libraries.navigation.internal.ahb.ar<hk, hk.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<hk> b;
    public static final hk a = new hk();

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(hk.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        // Codes 1 to 7 map to cases 0 to 6, e.g. code 6 returns a; any other code throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[0];
                    return a(a, "", objects);
                }
            case 3:
                return new hk();
            case 4:
                return new hk.a_2();
            case 5:
                return a;
            case 6:
                {
                    com.google.android.libraries.navigation.internal.ahb.cq parser = b;
                    if (parser == null) {
                        // Double-checked: the re-read under hk's lock stops two threads that both
                        // saw null from each storing a different object.
                        synchronized (hk.class) {
                            parser = b;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                b = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private hk() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<hk, hk.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        /**
         * The builder's constructor passes the default instance hk.a to its superclass.
         */
        a_2() {
            super(hk.a);
        }
    }
}
