package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoParser;

public final class EmptyMessage
        extends ProtoMessage<EmptyMessage, EmptyMessage.Builder>
        implements ProtoMessageOrBuilder {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<EmptyMessage> parser;
    private byte memoizedIsInitialized = 2;

    static {
        EmptyMessage defaultInstance = new EmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }

    private EmptyMessage() {
    }

    public static final class Builder
            extends ProtoMessage.BaseBuilder<EmptyMessage, Builder>
            implements ProtoMessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    // Dispatches the message operations by their index.
    @Override
    protected final Object dynamicMethod(int i, Object other) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (other == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser<EmptyMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (EmptyMessage.class) {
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
