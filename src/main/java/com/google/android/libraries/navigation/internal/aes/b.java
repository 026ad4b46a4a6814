/*
 * Declares a final type with no instance fields and builds one shared instance a at class load.
 * Its dispatcher a(int, Object) handles numbered requests: report a fixed byte, accept and ignore
 * a setting, pass an empty array to the parent's a, make fresh instances or builders, return a, or
 * lazily make one parser.
 */
package com.google.android.libraries.navigation.internal.aes;

public final class b extends com.google.android.libraries.navigation.internal.ahb.ar<b, b.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<b> b_5;

    public static final b a = new b();

    static {
        // b_5 and a are both declared above this block, so a is assigned before it is passed here.
        com.google.android.libraries.navigation.internal.ahb.ar.a(b.class, a);
    }

    private b() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<b, b.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(b.a);
        }
    }

    // Operations are selected by a one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0: {
                // There is no cache, so this case always returns 1, and case 1 discards its
                // argument.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                };
                return a(a, "", objects);
            }
            case 3:
                return new b();
            case 4:
                return new b.a_2();
            case 5:
                return a;
            case 6: {
                // The volatile read avoids locking once b_5 is set, and the re-read under the lock
                // keeps a second parser from being created.
                com.google.android.libraries.navigation.internal.ahb.cq<b> parser = b_5;
                if (parser == null) {
                    synchronized (b.class) {
                        parser = b_5;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            b_5 = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
