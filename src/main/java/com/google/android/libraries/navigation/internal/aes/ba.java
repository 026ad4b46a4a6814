/*
 * Declares a final type with public fields c and b and a byte cache e, and builds one shared
 * instance a at class load. Its dispatcher a(int, Object) handles numbered requests: read or set
 * e, pass a two-entry array to the parent's a, make fresh instances or builders, return a, or
 * lazily make a single parser.
 */
package com.google.android.libraries.navigation.internal.aes;

public final class ba extends com.google.android.libraries.navigation.internal.ahb.ar<ba, ba.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {

    public static final ba a = new ba();
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<ba> d;

    static {
        // Static initializers run in textual order, so a is already assigned when it is passed
        // here.
        com.google.android.libraries.navigation.internal.ahb.ar.a(ba.class, a);
    }

    private ba() {}

    public com.google.android.libraries.navigation.internal.agb.av c;
    public int b;

    /**
     * Initial 2 is never written by case 1, so case 0 returns 2 until a set request stores 0 for a
     * null arg or 1 for any other.
     */
    private byte e = 2;
    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ba, ba.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(ba.a);
        }
    }
    // Operations are selected by a one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        // For example, method 1 maps to case 0, while any index outside 1 to 7 throws below.
        switch (method - 1) {
            case 0: {
                return e;
            }
            case 1: {
                e = (byte) (arg==null ? 0 : 1);
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                };
                return a(a, "", objects);
            }
            case 3:
                return new ba();
            case 4:
                return new ba.a_2();
            case 5:
                return a;
            case 6: {
                // The volatile field is read without the lock first, and re-read under it, so at
                // most one parser is created and later calls take no lock.
                com.google.android.libraries.navigation.internal.ahb.cq<ba> parser = d;
                if (parser == null) {
                    synchronized (ba.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            d = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
