/*
 * Declares a field-less message type that matches EmptyMessage case for case. Its shared
 * defaultInstance backs the package-private Builder and the lazily built parser. dynamicMethod
 * hands out both, along with fresh instances and the schema info, when the ProtoMessage base asks
 * by index.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessageOrBuilder;

public final class EmptyOptions extends ProtoMessage<EmptyOptions, EmptyOptions.Builder> implements ProtoMessageOrBuilder {
    private static volatile Parser<EmptyOptions> parser;
    public static final EmptyOptions defaultInstance = new EmptyOptions();

    /**
     * The constructor is private, so new objects come only from dynamicMethod case 3 or from the
     * static defaultInstance.
     */
    private EmptyOptions() {}

    static {
        registerDefaultInstance(EmptyOptions.class, defaultInstance);
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // After one is subtracted from i, cases 0 to 6 are valid. Any other index, such as 0 or 8,
        // throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[0];
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new EmptyOptions();
            case 4:
                return new EmptyOptions.Builder();
            case 5:
                return defaultInstance;
            case 6:
                // The parser is created on first request. Re-checking inside the synchronized
                // block means only the first thread to take the lock builds and stores one.
                Parser parser = EmptyOptions.parser;
                if (parser == null) {
                    synchronized (EmptyOptions.class) {
                        parser = EmptyOptions.parser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                            EmptyOptions.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ProtoMessage.Builder<EmptyOptions, EmptyOptions.Builder> implements ProtoMessageOrBuilder {
        Builder() {
            // The constructor is package-private, so code outside this package cannot call it.
            // Within this class, dynamicMethod case 4 creates builders.
            super(EmptyOptions.defaultInstance);
        }
    }
}
