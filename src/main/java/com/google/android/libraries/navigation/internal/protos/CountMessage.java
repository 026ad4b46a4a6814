/*
 * Defines a protobuf lite message type that carries an int count_ and a Payload payload_, both
 * public so other code reads and writes them directly. One default instance is built and
 * registered when the class loads. After that the runtime calls dynamicMethod with a request code
 * to read or record the initialization flag, get the message info, new instances or builders, the
 * default instance, or a parser that is created on first use. Builder starts from the shared
 * default instance.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.payload.Payload;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class CountMessage extends GeneratedMessageLite<CountMessage, CountMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared instance created once in the static block. Case 5 returns it, and both Builder and
     * the parser are built on top of it.
     */
    public static final CountMessage DEFAULT_INSTANCE;
    /**
     * Stays null until the first parser request. It is volatile so that a thread seeing it
     * non-null also sees a fully built parser.
     */
    private static volatile Parser<CountMessage> PARSER;
    /**
     * Holds 2 from construction until the runtime records a result through case 1, which stores 0
     * or 1.
     */
    private byte memoizedIsInitialized;
    public int count_;
    public Payload payload_;

    private CountMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        CountMessage countMessage = new CountMessage();
        DEFAULT_INSTANCE = countMessage;
        GeneratedMessageLite.registerDefaultInstance(CountMessage.class, countMessage);
    }

    // Answers the runtime's requests: initialization state, message info, new instances, builder and parser.
    @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(int i, Object obj) {
        // Request codes start at 1, so i = 1 selects case 0 and i = 7 selects case 6. Any other
        // value, including 0 or 8, reaches default and throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument records 0 (not initialized); any non-null argument records 1.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CountMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CountMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CountMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Checking again under the class lock means only one parser is made
                            // when two threads both passed the first null check.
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

    public static final class Builder extends GeneratedMessageLite.Builder<CountMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(CountMessage.DEFAULT_INSTANCE);
        }
    }
}
