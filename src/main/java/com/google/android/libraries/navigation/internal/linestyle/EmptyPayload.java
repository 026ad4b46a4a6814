/*
 * Defines a protobuf-lite message with no fields and no memoized state, so its only per-class
 * state is the registered default instance and the parser created on first request.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class EmptyPayload extends GeneratedMessageLite<EmptyPayload, EmptyPayload.EmptyPayloadBuilder> implements MessageLiteOrBuilder {
    public static final EmptyPayload DEFAULT_INSTANCE;
    /**
     * Unlike the other classes, PARSER has no explicit initializer, but a static field still
     * starts as null, so the lazy check in case 6 behaves the same.
     */
    private static volatile Parser<EmptyPayload> PARSER;

    static {
        EmptyPayload emptyPayload = new EmptyPayload();
        DEFAULT_INSTANCE = emptyPayload;
        GeneratedMessageLite.registerDefaultInstance(EmptyPayload.class, emptyPayload);
    }

    // Generated-message operations, selected by their index starting at 1.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                // With no fields and no stored state, case 0 always reports 1 and case 1 ignores
                // its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                // Each call yields a fresh instance, distinct from DEFAULT_INSTANCE, which case 5
                // returns instead.
                return new EmptyPayload();
            case 4:
                return new EmptyPayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EmptyPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class EmptyPayloadBuilder extends GeneratedMessageLite.Builder<EmptyPayload, EmptyPayloadBuilder> implements MessageLiteOrBuilder {
        EmptyPayloadBuilder() {
            // Builders start from the shared default instance rather than from a fresh one.
            super(EmptyPayload.DEFAULT_INSTANCE);
        }
    }

    private EmptyPayload() {
    }
}
