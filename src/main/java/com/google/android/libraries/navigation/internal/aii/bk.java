/*
 * Defines bk, a final type with no instance fields, a shared default instance a registered at
 * class load, and a nested a_2 whose constructor passes a to its superclass. Its operation method
 * returns, by one-based index, the constant 1, null, a table built from an empty array, fresh bk
 * or a_2 instances, a itself, or a cached object built on first request.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class bk extends com.google.android.libraries.navigation.internal.ahb.ar<bk, bk.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * Null until index 7 is first requested, then fixed for the life of the class.
     */
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<bk> b;
    public static final bk a = new bk();

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(bk.class, a);
    }

    private bk() {
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Empty, in line with bk declaring no instance fields.
                Object[] objects = {};
                return a(a, "", objects);
            }
            case 3:
                return new bk();
            case 4:
                return new bk.a_2();
            case 5:
                return a;
            case 6: {
                com.google.android.libraries.navigation.internal.ahb.cq parser = b;
                if (parser == null) {
                    synchronized (bk.class) {
                        // The second read, taken under the lock, keeps racing threads from each
                        // storing a separate object.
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

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<bk, bk.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(bk.a);
        }
    }
}
