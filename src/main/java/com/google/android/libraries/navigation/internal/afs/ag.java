/*
 * Defines a message type with ints b and e, a long c, and a list d whose elements are af values;
 * it has a default instance a and a builder a_2. The dispatcher's entry array carries af.class
 * beside the field entries. The parser returned for method 7 is created once and then cached in f.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class ag extends com.google.android.libraries.navigation.internal.ahb.ar<ag, ag.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<ag> f;
    public static final ag a = new ag();
    public int b;
    public long c;
    public int e;
    /**
     * d starts from the same cu.b value used for list fields in ab, cast through the raw bh type
     * so that it can be typed as a list of af.
     */
    public com.google.android.libraries.navigation.internal.ahb.bh<af> d = (com.google.android.libraries.navigation.internal.ahb.bh<af>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(ag.class, a);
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
                // af.class names the element type of the list d; the other four entries match the
                // four data fields b, c, d and e.
                Object[] objects = {"", "", "", af.class, ""};
                return a(a, "", objects);
            case 3:
                return new ag();
            case 4:
                return new ag.a_2();
            case 5:
                return a;
            case 6:
                // Double-checked creation on the volatile f: at most one parser is stored, even
                // when several threads ask for it at once.
                com.google.android.libraries.navigation.internal.ahb.cq<ag> parser = f;
                if (parser == null) {
                    synchronized (ag.class) {
                        parser = f;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            f = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ag() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ag, ag.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(ag.a);
        }
    }
}
