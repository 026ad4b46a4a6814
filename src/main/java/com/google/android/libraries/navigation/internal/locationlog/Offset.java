/*
 * Carries three float fields u, v and w and three int fields x, y and z, each zero until set; a
 * shared DEFAULT_INSTANCE, the dispatch method a(int, Object) and a lazily cached cq tie it to its
 * Builder.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Offset extends ar<Offset, Offset.Builder> implements ci {
    private static volatile cq<Offset> parser;
    public static final Offset DEFAULT_INSTANCE;
    public float u;
    public float v;
    public float w;
    public int x;
    public int y;
    public int z;

    static {
        Offset offset = new Offset();
        DEFAULT_INSTANCE = offset;
        ar.a(Offset.class, offset);
    }

    /**
     * The constructor is private, so the static initializer and case 3 of a are the only places
     * that create Offset objects.
     */
    private Offset() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Case 2 passes DEFAULT_INSTANCE and a six-element array to the three-argument a
                // and returns whatever it yields.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new Offset();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq parser2 = parser;
                if (parser2 == null) {
                    synchronized (Offset.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<Offset, Builder> implements ci {
        Builder() {
            super(Offset.DEFAULT_INSTANCE);
        }
    }
}
