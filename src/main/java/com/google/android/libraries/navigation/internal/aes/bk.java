/*
 * Declares a final type with public fields e, b, c and d, a byte cache g, and one shared instance
 * a built at class load. Its dispatcher a(int, Object) handles numbered requests: read or set g,
 * pass a four-entry array to the parent's a, make fresh instances or builders, return a, or lazily
 * make a single parser stored in f.
 */
package com.google.android.libraries.navigation.internal.aes;

public final class bk extends com.google.android.libraries.navigation.internal.ahb.ar<bk, bk.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {

    public static final bk a = new bk();
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<bk> f;

    static {
        // Runs after a is assigned, because static initializers run in textual order.
        com.google.android.libraries.navigation.internal.ahb.ar.a(bk.class, a);
    }

    private bk() {}

    public com.google.android.libraries.navigation.internal.agb.av e;
    public int b;
    public int c;
    public Object d;

    /**
     * Initial 2 differs from both values case 1 writes, so case 0 returns 2 until a set request
     * stores 0 for a null arg or 1 otherwise.
     */
    private byte g = 2;
    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<bk, bk.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(bk.a);
        }
    }
    // Operations are selected by a one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        // For example, method 4 maps to case 3 and returns a new instance, while any index outside
        // 1 to 7 throws below.
        switch (method - 1) {
            case 0: {
                return g;
            }
            case 1: {
                g = (byte) (arg==null ? 0 : 1);
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                };
                return a(a, "", objects);
            }
            case 3:
                return new bk();
            case 4:
                return new bk.a_2();
            case 5:
                return a;
            case 6: {
                // The unlocked volatile read handles later calls, and the second read of f under
                // the lock ensures only one parser is stored.
                com.google.android.libraries.navigation.internal.ahb.cq<bk> parser = f;
                if (parser == null) {
                    synchronized (bk.class) {
                        parser = f;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            f = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
