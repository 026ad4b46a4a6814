/*
 * Defines an extendable protobuf lite message with public int count_ and Payload payload_ fields.
 * Because the type extends ExtendableMessage and its Builder extends ExtendableBuilder, instances
 * can hold extensions alongside those fields. The single default instance is created and
 * registered during class initialization. dynamicMethod then answers each runtime request by code,
 * covering the initialization byte, message info, instances, builders, the default instance, and a
 * parser that is created once under a lock and then reused.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.payload.Payload;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class OptionalListMessage extends GeneratedMessageLite.ExtendableMessage<OptionalListMessage, OptionalListMessage.Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<OptionalListMessage, OptionalListMessage.Builder> {
    /**
     * Shared default instance, returned for code 6 and used as the base for builders and the
     * parser.
     */
    public static final OptionalListMessage DEFAULT_INSTANCE;
    /**
     * Lazily created parser. The volatile field keeps the unlocked first read consistent with the
     * locked write.
     */
    private static volatile Parser<OptionalListMessage> PARSER;
    /**
     * Holds 2 until the runtime stores a result; after that it is 0 or 1.
     */
    private byte memoizedIsInitialized;
    public int count_;
    public Payload payload_;

    private OptionalListMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        OptionalListMessage optionalListMessage = new OptionalListMessage();
        DEFAULT_INSTANCE = optionalListMessage;
        // Registration lets the runtime obtain this default instance from the class.
        GeneratedMessageLite.registerDefaultInstance(OptionalListMessage.class, optionalListMessage);
    }

    // Answers the runtime's requests: initialization state, message info, new instances, builder and parser.
    @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(int i, Object obj) {
        // Code i is handled as case i - 1; for example, code 5 gives a new Builder and code 7
        // gives the parser.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Null records 0; any other argument records 1, and the argument itself is not
                // kept.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new OptionalListMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OptionalListMessage> parser = PARSER;
                if (parser == null) {
                    // Locks on the class so racing threads agree on a single parser.
                    synchronized (OptionalListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes outside 1 to 7 are not handled and throw.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Extendable builder whose package-private constructor starts from DEFAULT_INSTANCE. Callers
     * get one through request code 5.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<OptionalListMessage, Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<OptionalListMessage, Builder> {
        Builder() {
            super(OptionalListMessage.DEFAULT_INSTANCE);
        }
    }
}
