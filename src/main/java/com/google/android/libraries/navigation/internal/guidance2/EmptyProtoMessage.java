/*
 * Defines a ProtoMessage with no fields that remembers its initialization state in one byte. The
 * static block creates DEFAULT_INSTANCE and registers it with registerDefaultInstance, and
 * Builders start from that instance. dynamicMethod answers the runtime's numbered requests:
 * reading or setting the state byte, message info, new instances and builders, the default
 * instance, and a parser created once on first use.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoParser;

public final class EmptyProtoMessage
        extends ProtoMessage<EmptyProtoMessage, EmptyProtoMessage.Builder>
        implements ProtoMessageOrBuilder {
    public static final EmptyProtoMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<EmptyProtoMessage> parser;
    /**
     * Every instance, the default one included, starts at 2 until case 1 sets it: 0 when given
     * null and 1 for any non-null value.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE is set before any Builder can exist,
        // since a Builder's constructor reads it.
        EmptyProtoMessage defaultInstance = new EmptyProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EmptyProtoMessage.class, defaultInstance);
    }

    private EmptyProtoMessage() {
    }

    public static final class Builder
            extends ProtoMessage.BaseBuilder<EmptyProtoMessage, Builder>
            implements ProtoMessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    // Dispatches the message operations by their index.
    @Override
    protected final Object dynamicMethod(int i, Object other) {
        // Cases count from i - 1, so i runs from 1 to 7; i of 0 or 8 falls to the default and
        // throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (other == null ? 0 : 1);
                return null;
            case 2:
                // Passes an empty info string and an empty object array, matching a message with
                // no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyProtoMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser<EmptyProtoMessage> localParser = parser;
                // Double-checked locking on the volatile field: the unlocked read keeps later
                // calls fast, and the second read under the class lock stops two threads from each
                // building a parser.
                if (localParser == null) {
                    synchronized (EmptyProtoMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
