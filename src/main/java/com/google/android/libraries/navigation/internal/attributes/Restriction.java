/*
 * Restriction is a message type with an int priority, a Position from the positions package, and a
 * Rules zone. Rules in turn carries an Options, so a Restriction roots a three-level chain of
 * these types. Like its siblings, it exposes behaviour only through the dispatch method a: a
 * memoized flag, a schema call, new instances and builders, the shared default instance, and a
 * lazily created parser.
 */
package com.google.android.libraries.navigation.internal.attributes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Restriction extends ar<Restriction, Restriction.Builder> implements ci {
    public static final Restriction DEFAULT_INSTANCE;
    private static volatile cq<Restriction> PARSER;
    public int priority;
    public com.google.android.libraries.navigation.internal.positions.Position position;
    /**
     * A fresh Restriction from operation 4 leaves this reference, like position, at null until
     * something assigns it.
     */
    public Rules zone;
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<Restriction, Builder> implements ci {
        Builder() {
            super(Restriction.DEFAULT_INSTANCE);
        }
    }

    static {
        Restriction restriction = new Restriction();
        DEFAULT_INSTANCE = restriction;
        ar.a(Restriction.class, DEFAULT_INSTANCE);
    }

    private Restriction() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        byte b = 1;
        // Operation numbers are one-based, so i = 3 reaches case 2 and i = 8 falls to the
        // exception.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // The flag becomes 0 only for a null obj. The stored byte is what operation 1
                // returns afterwards.
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // Has three elements, one per data field count: priority, position and zone.
                Object[] objArr = {"", "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Restriction();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Restriction> parser = PARSER;
                if (parser == null) {
                    // The second read under the lock catches a parser built by another thread
                    // between the first check and acquiring the lock.
                    synchronized (Restriction.class) {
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
