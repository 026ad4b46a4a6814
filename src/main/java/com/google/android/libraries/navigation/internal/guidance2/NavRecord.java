/*
 * Defines a message that wraps a NavMessage and an int sequence, and that keeps a memoized
 * initialization byte. The first case of dynamicMethod returns that byte and the second stores it.
 * The remaining cases supply metadata, new instances and builders, the default instance, and a
 * parser that is created on first request and then shared.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoParser;

public final class NavRecord
        extends ProtoMessage<NavRecord, NavRecord.Builder>
        implements ProtoMessageOrBuilder {
    public static final NavRecord DEFAULT_INSTANCE;

    static {
        NavRecord defaultInstance = new NavRecord();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(NavRecord.class, defaultInstance);
    }

    private static volatile ProtoParser<NavRecord> parser;
    public NavMessage message;
    public int sequence;
    /**
     * Starts at 2, a value that case 1 never stores; once case 1 has run, the field holds only 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;

    private NavRecord() {
    }

    public static final class Builder
            extends ProtoMessage.BaseBuilder<NavRecord, Builder>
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
                // Returns the stored byte unchanged, so a caller asking before any case 1 call
                // receives 2.
                return this.memoizedIsInitialized;
            case 1:
                // A null other stores 0 and any non-null object stores 1; for example,
                // dynamicMethod(2, null) leaves the field at 0. The contents of other are never
                // inspected.
                memoizedIsInitialized = (byte) (other == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new NavRecord();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses the same volatile read, lock and recheck as the other messages, locked on
                // NavRecord.class.
                ProtoParser<NavRecord> localParser = parser;
                if (localParser == null) {
                    synchronized (NavRecord.class) {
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
