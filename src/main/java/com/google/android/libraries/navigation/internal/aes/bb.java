/*
 * Declares a final type with public fields c and b and a byte cache e, and builds one shared
 * instance a at class load. Its dispatcher a(int, Object) handles numbered requests: read or set
 * e, pass a two-entry array to the parent's a, make fresh instances or builders, return a, or
 * lazily make a single parser.
 */
package com.google.android.libraries.navigation.internal.aes;

public final class bb extends com.google.android.libraries.navigation.internal.ahb.ar<bb, bb.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {

    public static final bb a = new bb();
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<bb> d;

    static {
        // Runs after a is assigned, because static initializers run in textual order.
        com.google.android.libraries.navigation.internal.ahb.ar.a(bb.class, a);
    }

    private bb() {}

    public com.google.android.libraries.navigation.internal.agb.av c;
    public int b;

    /**
     * Starts at 2, which case 1 never writes, so case 0 returns 2 until case 1 stores 0 for a null
     * arg or 1 otherwise.
     */
    private byte e = 2;
    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<bb, bb.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(bb.a);
        }
    }
    // Operations are selected by a one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        // For example, method 4 maps to case 3 and returns a new instance, while method 8 throws
        // below.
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
                return new bb();
            case 4:
                return new bb.a_2();
            case 5:
                return a;
            case 6: {
                // The unlocked volatile read serves later calls, and the second read under the
                // class lock stops two threads from each creating a parser.
                com.google.android.libraries.navigation.internal.ahb.cq<bb> parser = d;
                if (parser == null) {
                    synchronized (bb.class) {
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
