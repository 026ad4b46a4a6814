/*
 * Defines a protobuf lite message with an int status_ and a Payload payload_, held in public
 * fields that other code uses directly. The class creates and registers one default instance
 * during initialization. The runtime talks to the type only through dynamicMethod, passing a code
 * that picks among reading or storing the initialization byte, building message info, creating
 * instances or builders, returning the default instance, and returning a parser that is created
 * once and then cached.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.payload.Payload;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class EntryMessage extends GeneratedMessageLite<EntryMessage, EntryMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Created in the static block. It is the base for every Builder and for the parser, and is
     * returned by request code 6.
     */
    public static final EntryMessage DEFAULT_INSTANCE;
    /**
     * Cached parser. The volatile field lets the fast path skip the lock safely after first
     * creation.
     */
    private static volatile Parser<EntryMessage> PARSER;
    /**
     * 2 means no result is stored yet; case 1 replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized;
    public int status_;
    public Payload payload_;

    private EntryMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        EntryMessage entryMessage = new EntryMessage();
        DEFAULT_INSTANCE = entryMessage;
        // The runtime finds the default instance by class through this registration.
        GeneratedMessageLite.registerDefaultInstance(EntryMessage.class, entryMessage);
    }

    // Answers the runtime's requests: initialization state, message info, new instances, builder and parser.
    @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are one-based: code 1 reads the flag and code 7 returns the parser. Codes beyond
        // that range reach default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 0 for a null argument and 1 otherwise; the argument itself is not kept.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EntryMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EntryMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EntryMessage.class) {
                        parser = PARSER;
                        // Repeat the check inside the lock so a parser created by another thread
                        // is reused rather than replaced.
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Rejects codes outside 1 to 7.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EntryMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(EntryMessage.DEFAULT_INSTANCE);
        }
    }
}
