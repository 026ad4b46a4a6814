/*
 * Defines a message type with no fields. A single shared defaultInstance seeds the Builder and the
 * parser. The ProtoMessage base calls dynamicMethod with an index to get the instance, a builder,
 * the schema info or the lazily created parser.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessageOrBuilder;

public final class EmptyMessage extends ProtoMessage<EmptyMessage, EmptyMessage.Builder> implements ProtoMessageOrBuilder {
    private static volatile Parser<EmptyMessage> parser;
    public static final EmptyMessage defaultInstance = new EmptyMessage();

    private EmptyMessage() {}

    static {
        // Static initializers run in source order, so defaultInstance is already assigned when it
        // is registered under EmptyMessage.class.
        registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one maps i = 1 to case 0, so i = 7 reaches case 6 and returns the parser. No
        // case reads obj.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // An empty array, because this type declares no fields.
                Object[] objArr = new Object[0];
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessage.Builder();
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read once into a local. The second read under the class
                // lock keeps two racing threads from each storing their own parser, so it is
                // assigned only once.
                Parser parser = EmptyMessage.parser;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = EmptyMessage.parser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                            EmptyMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ProtoMessage.Builder<EmptyMessage, EmptyMessage.Builder> implements ProtoMessageOrBuilder {
        Builder() {
            super(EmptyMessage.defaultInstance);
        }
    }
}
