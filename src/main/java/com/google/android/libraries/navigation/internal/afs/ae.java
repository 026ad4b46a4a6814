/*
 * Defines a message type with no fields: only a shared default instance a, a builder a_2 seeded
 * with it, and a numbered dispatcher. Method 1 always reports 1 and method 2 does nothing, so no
 * instance ever holds state. Methods 4 to 6 return a new instance, a new builder and the default
 * instance, and method 7 builds one parser on first use.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class ae extends com.google.android.libraries.navigation.internal.ahb.ar<ae, ae.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<ae> b;
    public static final ae a = new ae();

    static {
        // a is declared before this block, so static initialization order guarantees it is already
        // built here.
        com.google.android.libraries.navigation.internal.ahb.ar.a(ae.class, a);
    }

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The entry array is empty, because this type declares no instance fields.
                return a(a, "", new Object[0]);
            case 3:
                return new ae();
            case 4:
                return new ae.a_2();
            case 5:
                return a;
            case 6:
                // Only the first caller to find b null under the lock creates the parser; every
                // later call returns the stored one.
                com.google.android.libraries.navigation.internal.ahb.cq<ae> parser = b;
                if (parser == null) {
                    synchronized (ae.class) {
                        parser = b;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            b = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ae() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ae, ae.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(ae.a);
        }
    }
}
