/*
 * Defines a message type with no fields on the ar base class. One shared DEFAULT_INSTANCE is built
 * and registered with ar when the class loads, Builders start from it, and the parser is made
 * lazily on first request. Every runtime request reaches the message through a(int, Object) as a
 * numbered case.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * A message with no values.
 */
public final class NoValuesMessage extends ar<NoValuesMessage, NoValuesMessage.Builder> implements
        ci {
    private NoValuesMessage() {
    }

    // Runtime operations of the message, selected by index.
    @Override
    protected final Object a(int p, Object arg) {
        // The cases count from p - 1, so p runs from 1 to 7; any other p throws
        // UnsupportedOperationException.
        switch (p - 1) {
            case 0:
                // Always answers byte 1, and case 1 ignores arg and stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NoValuesMessage();
            case 4:
                return new NoValuesMessage.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<NoValuesMessage> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // again under the class lock, so only one thread builds the parser and later calls
                // skip the lock.
                if (parser == null) {
                    synchronized (NoValuesMessage.class) {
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

    /**
     * Builder for NoValuesMessage
     */
    public static final class Builder
            extends ar.b<NoValuesMessage, NoValuesMessage.Builder> implements ci {
        Builder() {
            // Every Builder starts from DEFAULT_INSTANCE, which is set when the class loads.
            super(DEFAULT_INSTANCE);
        }
    }

    public static final NoValuesMessage DEFAULT_INSTANCE = new NoValuesMessage();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        ar.a(NoValuesMessage.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<NoValuesMessage> PARSER;
}
