/*
 * Defines a protocol message type with no fields on top of ProtoMessage. When the class loads, one
 * default instance is created and registered with ProtoMessage, and the Builder starts from that
 * instance. dispatchMethod answers the base class's numbered requests with that instance, a new
 * instance, a builder, message info or a parser that is created once and then shared.
 */
package com.google.android.libraries.navigation.internal.message;

import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

public final class EmptyMessage extends ProtoMessage<EmptyMessage, EmptyMessage.Builder> implements MessageOrBuilder {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessage> PARSER;

    public static final class Builder extends ProtoMessage.BaseBuilder<EmptyMessage, Builder> implements MessageOrBuilder {
        Builder() {
            super(EmptyMessage.DEFAULT_INSTANCE);
        }
    }

    private EmptyMessage() {
    }

    @Override
    protected final Object dispatchMethod(int bitMask, Object arg0) {
        // The request code is shifted down by one, so codes 1 to 7 select the cases and any other
        // code throws UnsupportedOperationException.
        switch (bitMask - 1) {
            case 0:
                return (byte) 1;
            case 1:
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
                Parser<EmptyMessage> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking re-reads the volatile PARSER under the class lock, so
                    // threads that race here end up sharing one parser.
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        // DEFAULT_INSTANCE is assigned before registration, and Builder's constructor depends on
        // it already being set.
        DEFAULT_INSTANCE = emptyMessage;
        ProtoMessage.registerDefaultInstance(EmptyMessage.class, emptyMessage);
    }
}
