/*
 * Defines a class with no instance fields whose instances come only from its private constructor.
 * That constructor is called once for defaultInstance and again for each index-3 request to a(int,
 * Object). Index 4 returns a builder seeded with that default, and index 7 returns a parser stored
 * in a volatile field and built at most once.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

public final class EmptyPayload extends com.google.android.libraries.navigation.internal.ahb.ar<EmptyPayload, EmptyPayload.EmptyPayloadBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    private EmptyPayload() { }

    public static final EmptyPayload defaultInstance = new EmptyPayload();

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(EmptyPayload.class, defaultInstance);
    }

    public static final class EmptyPayloadBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<EmptyPayload, EmptyPayloadBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        EmptyPayloadBuilder() {
            super(defaultInstance);
        }
    }

    // Message runtime hooks selected by method index.
    @Override
    protected final Object a(int index, Object arg) {
        // Index 2 becomes case 1 and returns null, while index 1 becomes case 0 and returns the
        // byte 1. Indexes outside 1 to 7 throw.
        switch (index - 1) {
        case 0:
            return (byte)1;
        case 1:
            return null;
        case 2:
            {
                Object[] objects = new Object[0];
                String info = "";
                return a(defaultInstance, info, objects);
            }
        case 3:
            return new EmptyPayload();
        case 4:
            return new EmptyPayloadBuilder();
        case 5:
            return defaultInstance;
        case 6: {
            com.google.android.libraries.navigation.internal.ahb.cq<EmptyPayload> parser = EmptyPayload.parser;
            if (parser == null) {
                // Locks on EmptyPayload.class. This lock is separate from the ones the sibling
                // classes use, so building their parsers never contends with this one.
                synchronized(EmptyPayload.class) {
                    parser = EmptyPayload.parser;
                    if (parser == null) {
                        EmptyPayload.parser = parser = new com.google.android.libraries.navigation.internal.ahb.
                        ar.a_2<>(defaultInstance);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<EmptyPayload> parser;
}
