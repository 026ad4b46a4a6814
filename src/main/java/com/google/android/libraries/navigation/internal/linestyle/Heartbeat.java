/*
 * Declares a message class with no data fields, whose behavior all sits in the hook a. Keyed by an
 * operation index, a returns a constant byte, a table built from an empty array, a new Heartbeat,
 * a new Builder, the shared DEFAULT_INSTANCE, or a parser created on first request. Class loading
 * builds DEFAULT_INSTANCE first and then passes it with the class to ar.a, and Builder is seeded
 * from that same instance.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Heartbeat extends ar<Heartbeat, Heartbeat.Builder> implements ci {
    private static volatile cq<Heartbeat> PARSER;
    public static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();

    // Runtime hook: answers each message operation by its index.
    @Override
    protected final Object a(int i, Object obj) {
        // The index is shifted down by one, so i = 1 reaches case 0 and i = 7 reaches case 6; i =
        // 0 or i = 8 falls to default.
        switch (i - 1) {
            case 0:
                // Heartbeat keeps no memo byte, so this case returns 1 on every call.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Heartbeat();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once into a local, and only
                // when it is null does the thread lock the class and read again, so two racing
                // threads cannot each install a different parser.
                cq<Heartbeat> parser = PARSER;
                if (parser == null) {
                    synchronized (Heartbeat.class) {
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

    private Heartbeat() {
    }

    public static final class Builder extends ar.b<Heartbeat, Builder> implements ci {
        Builder() {
            super(Heartbeat.DEFAULT_INSTANCE);
        }
    }

    static {
        // Static initializers run in textual order, so this runs after DEFAULT_INSTANCE is built;
        // moved above that field, it would pass null.
        ar.a(Heartbeat.class, DEFAULT_INSTANCE);
    }
}
