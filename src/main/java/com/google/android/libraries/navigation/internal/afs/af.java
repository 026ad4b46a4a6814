/*
 * Defines a message type of seven int fields b to h, all zero on a new instance, with its default
 * instance a and a builder a_2. ag holds a list of these values in its field d. The dispatcher
 * answers with constants, new objects or the shared default instance, and builds its parser only
 * once.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class af extends com.google.android.libraries.navigation.internal.ahb.ar<af, af.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<af> i;
    public static final af a = new af();
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(af.class, a);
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
                // The array has seven entries, one for each of the int fields b to h.
                Object[] objects = {"", "", "", "", "", "", ""};
                return a(a, "", objects);
            case 3:
                return new af();
            case 4:
                return new af.a_2();
            case 5:
                return a;
            case 6:
                // The unlocked read is the fast path once i is set; the re-read under the class
                // lock keeps a second thread from creating another parser.
                com.google.android.libraries.navigation.internal.ahb.cq<af> parser = i;
                if (parser == null) {
                    synchronized (af.class) {
                        parser = i;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            i = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private af() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<af, af.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        /**
         * Each new builder starts from the all-zero default instance a.
         */
        a_2() {
            super(af.a);
        }
    }
}
