/*
 * Declares a message class with no data fields, whose hook a answers by operation index with a
 * constant 1, a table built from an empty array, a new Ping, a Builder, the shared
 * DEFAULT_INSTANCE, or a parser created on first request. Loading the class builds
 * DEFAULT_INSTANCE and then hands it with the class to ar.a.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Ping extends ar<Ping, Ping.Builder> implements ci {
    private static volatile cq<Ping> PARSER;
    public static final Ping DEFAULT_INSTANCE = new Ping();

    // Runtime hook: answers each message operation by its index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Empty because Ping declares no data fields; the static a overload still receives
                // DEFAULT_INSTANCE.
                Object[] objects = new Object[0];
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Ping();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, and the second read inside the class
                // lock keeps concurrent first callers from each storing a parser.
                cq<Ping> parser = PARSER;
                if (parser == null) {
                    synchronized (Ping.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any index outside 1 to 7, such as i = 0 (switch value -1), throws here.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Private, so within this file new Ping objects come only from the static initializer and case
     * 3.
     */
    private Ping() {
    }

    public static final class Builder extends ar.b<Ping, Builder> implements ci {
        Builder() {
            super(Ping.DEFAULT_INSTANCE);
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when
        // passed here.
        ar.a(Ping.class, DEFAULT_INSTANCE);
    }
}
