/*
 * Defines hm, a class with an int b and a String c that starts empty, on the same pattern as hk.
 * Its default instance a is passed to ar.a at class init. Its seven cases give marker byte 1,
 * null, a call with a two-entry array, new instances, a builder bound to a, a itself, and a lazily
 * cached object in d.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class hm extends com.google.android.libraries.navigation.internal.ahb.ar<hm, hm.a_2>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<hm> d;
    public static final hm a = new hm();
    public int b;
    /**
     * Starts empty, not null, in every new instance and in the default a.
     */
    public String c = "";

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(hm.class, a);
    }

    @Override
    protected final Object a(int i, Object o) {
        // Code i maps to case i minus 1, e.g. code 5 builds a new builder; code 0 or anything
        // above 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"", ""};
                    return a(a, "", objects);
                }
            case 3:
                return new hm();
            case 4:
                return new hm.a_2();
            case 5:
                return a;
            case 6:
                {
                    com.google.android.libraries.navigation.internal.ahb.cq parser = hm.d;
                    if (parser == null) {
                        synchronized (hm.class) {
                            parser = hm.d;
                            // Re-checked under hm's lock so concurrent first callers all get one
                            // stored object.
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                hm.d = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private hm() {}

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<hm, hm.a_2>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        a_2() {
            super(hm.a);
        }
    }
}
