/*
 * Wrapper is a message type with no data fields and no memoized flag, so several branches of its
 * dispatch method a are fixed. Operation 1 returns 1 every time and operation 2 is a no-op. The
 * remaining operations create a Wrapper or Builder, return the one default instance built at class
 * load, or supply a parser that is created once.
 */
package com.google.android.libraries.navigation.internal.wrapper;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Wrapper extends ar<Wrapper, Wrapper.Builder> implements ci {
    public static final Wrapper DEFAULT_INSTANCE;
    private static volatile cq<Wrapper> PARSER;

    static {
        Wrapper wrapper = new Wrapper();
        DEFAULT_INSTANCE = wrapper;
        // The default instance is stored before ar.a is called, so the builder constructor never
        // sees null.
        ar.a(Wrapper.class, DEFAULT_INSTANCE);
    }

    private Wrapper() {
    }

    public static final class Builder extends ar.b<Wrapper, Builder> implements ci {
        Builder() {
            super(Wrapper.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Always 1, since no field stores an earlier result.
                return (byte) 1;
            case 1:
                // Obj is ignored, so null and non-null arguments behave the same.
                return null;
            case 2:
                // An empty array, matching the absence of data fields.
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Wrapper();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Wrapper> parser = PARSER;
                if (parser == null) {
                    // The lock plus the second null test ensure that PARSER is written once. Every
                    // later caller returns that object.
                    synchronized (Wrapper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
