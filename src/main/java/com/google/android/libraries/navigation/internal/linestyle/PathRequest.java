/*
 * Defines an extendable protobuf-lite message whose declared field holds a RangeStyle message,
 * alongside a bit field and a memoized initialization byte. Its builder is extendable too. As in
 * the other messages, the class-load block registers the default instance, which builders, case 5
 * and the lazily created parser use.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PathRequest extends GeneratedMessageLite.ExtendableMessage<PathRequest, PathRequest.PathRequestBuilder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<PathRequest, PathRequest.PathRequestBuilder> {
    public static final PathRequest DEFAULT_INSTANCE;
    private static volatile Parser<PathRequest> PARSER = null;
    public int bitField0;
    /**
     * Null until set, since the constructor assigns only memoizedIsInitialized.
     */
    public RangeStyle details;
    private byte memoizedIsInitialized;

    static {
        PathRequest defaultInstance = new PathRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PathRequest.class, defaultInstance);
    }

    // Generated-message operations, selected by their index starting at 1.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                // Case 1 is the only writer after construction and stores 0 for null or 1
                // otherwise, so the byte is always 0, 1 or the initial 2.
                memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // The object array describes the declared fields to the runtime schema.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PathRequest();
            case 4:
                return new PathRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PathRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PathRequest.class) {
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

    public static final class PathRequestBuilder extends GeneratedMessageLite.ExtendableBuilder<PathRequest, PathRequestBuilder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<PathRequest, PathRequestBuilder> {
        PathRequestBuilder() {
            // Builders, like the message, accept extensions and start from the shared default
            // instance.
            super(PathRequest.DEFAULT_INSTANCE);
        }
    }

    private PathRequest() {
        this.memoizedIsInitialized = 2;
    }
}
