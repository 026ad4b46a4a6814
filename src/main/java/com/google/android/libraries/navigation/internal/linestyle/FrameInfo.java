/*
 * Defines an extendable protobuf-lite message with several integer fields, a timestamp and a byte
 * payload, so both the message and its builder accept extensions. Its default instance is built in
 * a static block placed after the constructor, registered, and shared by builders, case 5 and the
 * lazily built parser; FrameList holds these messages as its repeated entries.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class FrameInfo extends GeneratedMessageLite.ExtendableMessage<FrameInfo, FrameInfo.FrameInfoBuilder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<FrameInfo, FrameInfo.FrameInfoBuilder> {
    public static final FrameInfo DEFAULT_INSTANCE;
    private static volatile Parser<FrameInfo> PARSER;
    public int bitField0;
    public int cachedBlobId;
    public int lastCachedIndex;
    public ByteString payload;
    private byte memoizedIsInitialized;
    /**
     * index and timestampMicros default to -1, not 0, so an unset value reads as -1; these
     * initializers run before the constructor body.
     */
    public int index = -1;
    public long timestampMicros = -1;

    // Generated-message operations, selected by their index starting at 1.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 1 for a non-null argument and 0 for null, replacing the 2 set by the
                // constructor.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new FrameInfo();
            case 4:
                return new FrameInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FrameInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (FrameInfo.class) {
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

    public static final class FrameInfoBuilder extends GeneratedMessageLite.ExtendableBuilder<FrameInfo, FrameInfoBuilder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<FrameInfo, FrameInfoBuilder> {
        FrameInfoBuilder() {
            super(FrameInfo.DEFAULT_INSTANCE);
        }
    }

    private FrameInfo() {
        this.payload = ByteString.EMPTY;
        this.memoizedIsInitialized = 2;
    }

    static {
        // Placement after the constructor does not matter: the block still runs once during class
        // initialization, and DEFAULT_INSTANCE stays null until it does.
        FrameInfo frameInfo = new FrameInfo();
        DEFAULT_INSTANCE = frameInfo;
        GeneratedMessageLite.registerDefaultInstance(FrameInfo.class, frameInfo);
    }
}
