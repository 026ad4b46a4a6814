/*
 * Defines a protocol message type with no fields, built on ProtoMessage. Class initialisation
 * creates a single default instance and registers it, and Builder is seeded with that instance.
 * dispatchMethod turns each request code into the default instance, a new empty message, a
 * builder, message info or a parser that is made lazily.
 */
package com.google.android.libraries.navigation.internal.proto.route;

import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

public final class RouteMessage extends ProtoMessage<RouteMessage, RouteMessage.Builder> implements MessageOrBuilder {
    public static final RouteMessage DEFAULT_INSTANCE;
    private static volatile Parser<RouteMessage> PARSER;

    public static final class Builder extends ProtoMessage.BaseBuilder<RouteMessage, Builder> implements MessageOrBuilder {
        Builder() {
            super(RouteMessage.DEFAULT_INSTANCE);
        }
    }

    private RouteMessage() {
    }

    @Override
    protected final Object dispatchMethod(int bitMask, Object arg0) {
        // Subtracting one maps codes 1 to 7 onto the cases; codes outside that range reach the
        // default branch and throw UnsupportedOperationException.
        switch (bitMask - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RouteMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RouteMessage> parser = PARSER;
                if (parser == null) {
                    // The lock is taken only while PARSER is still null. After the parser has been
                    // published through the volatile field, callers return it without locking.
                    synchronized (RouteMessage.class) {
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
        RouteMessage routeMessage = new RouteMessage();
        // The static field is set before registration so that any Builder made afterwards starts
        // from a non-null default.
        DEFAULT_INSTANCE = routeMessage;
        ProtoMessage.registerDefaultInstance(RouteMessage.class, routeMessage);
    }
}
