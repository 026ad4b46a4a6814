/*
 * Defines Empty, a ProtoMessage subtype that declares no fields, together with its builder. It
 * answers the same one-based dynamicMethod codes as the other messages here, but with fixed
 * replies for initialization. Code 1 returns 1 and code 2 stores nothing. Its parser is created on
 * first request and then shared.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class Empty extends ProtoMessage<Empty, Empty.EmptyBuilder>
        implements MessageOrBuilder {
    private static volatile Parser<Empty> PARSER;
    public static final Empty DEFAULT_INSTANCE = new Empty();

    static {
        ProtoMessage.registerDefaultInstance(Empty.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No initialization byte is kept, so this reply does not depend on any earlier
                // code 2 call.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Zero entries are passed here, whereas the messages that carry a Payload pass
                // two.
                Object[] objects = {};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3:
                return new Empty();
            case 4:
                return new EmptyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser p = PARSER;
                if (p == null) {
                    // Locks on Empty.class, so this parser's creation never contends with the
                    // locks of the other message classes.
                    synchronized (Empty.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Being private, the constructor leaves only two ways to get an instance: code 4 of
     * dynamicMethod creates a new one, and DEFAULT_INSTANCE is shared.
     */
    private Empty() {
    }

    public static final class EmptyBuilder extends ProtoMessage.Builder<Empty, Empty.EmptyBuilder>
            implements MessageOrBuilder {
        EmptyBuilder() {
            super(Empty.DEFAULT_INSTANCE);
        }
    }
}
