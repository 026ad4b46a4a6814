/*
 * Defines an extendable protobuf lite message with an int count_ and a Payload payload_ as public
 * fields. Being an ExtendableMessage lets instances carry extensions in addition to those fields,
 * and its Builder is an ExtendableBuilder to match. Class loading creates and registers the
 * default instance. Runtime requests arrive through dynamicMethod, which handles the
 * initialization byte, message info, new instances and builders, the default instance and a lazily
 * created parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.payload.Payload;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class ListMessage extends GeneratedMessageLite.ExtendableMessage<ListMessage, ListMessage.Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<ListMessage, ListMessage.Builder> {
    /**
     * Built once in the static block. Code 6 returns it, and it seeds Builder and the parser.
     */
    public static final ListMessage DEFAULT_INSTANCE;
    /**
     * Null until the first parser request. The volatile field lets readers skip the lock once it
     * is set.
     */
    private static volatile Parser<ListMessage> PARSER;
    /**
     * 2 after construction; replaced with 0 or 1 by the set request.
     */
    private byte memoizedIsInitialized;
    public int count_;
    public Payload payload_;

    private ListMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        // Lets the runtime resolve the default instance from the class.
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, listMessage);
    }

    // Answers the runtime's requests: initialization state, message info, new instances, builder and parser.
    @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(int i, Object obj) {
        // Request codes are one-based, so code 1 is case 0; codes outside 1 to 7 reach default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument stores 0 and a non-null argument stores 1.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ListMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Only the thread that still finds PARSER null under the lock creates
                            // it, so one parser is shared.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unhandled codes throw.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Extendable builder to match the message type. Its package-private constructor starts from
     * DEFAULT_INSTANCE and is reached through request code 5.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<ListMessage, Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<ListMessage, Builder> {
        Builder() {
            super(ListMessage.DEFAULT_INSTANCE);
        }
    }
}
