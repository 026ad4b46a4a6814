/*
 * Defines a protobuf-lite message with no fields that, unlike EmptyPayload, remembers an
 * initialization result. The runtime reads that remembered byte through case 0 and writes it
 * through case 1, while the registered default instance seeds builders and the lazily created
 * parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class EmptyMessage2 extends GeneratedMessageLite<EmptyMessage2, EmptyMessage2.EmptyMessageBuilder> implements MessageLiteOrBuilder {
    public static final EmptyMessage2 DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessage2> PARSER = null;
    /**
     * Holds 2 until case 1 runs, then 1 or 0; since case 1 writes only 0 or 1, the value 2 means
     * no result has been recorded yet.
     */
    private byte memoizedIsInitialized;

    static {
        EmptyMessage2 defaultInstance = new EmptyMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage2.class, defaultInstance);
    }

    // Generated-message operations, selected by their index starting at 1.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                // A non-null argument records 1 and a null argument records 0; for example,
                // passing any object turns a fresh 2 into 1.
                memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // The empty object array matches a message that declares no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EmptyMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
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

    public static final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<EmptyMessage2, EmptyMessageBuilder> implements MessageLiteOrBuilder {
        EmptyMessageBuilder() {
            super(EmptyMessage2.DEFAULT_INSTANCE);
        }
    }

    private EmptyMessage2() {
        this.memoizedIsInitialized = 2;
    }
}
