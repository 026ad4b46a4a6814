/*
 * Defines Status2, a ProtoMessage subtype with an int code and a boolean ready, plus its builder.
 * dynamicMethod maps one-based codes to fixed initialization replies, message info, new instances
 * and builders, the registered default, and a lazily created parser. The default is registered
 * with ProtoMessage during class initialization.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class Status2 extends ProtoMessage<Status2, Status2.StatusBuilder>
        implements MessageOrBuilder {
    private static volatile Parser<Status2> PARSER;
    public int code;

    /**
     * Sits between the two instance fields, but still before the static block, so registration
     * gets a non-null object.
     */
    public static final Status2 DEFAULT_INSTANCE = new Status2();
    public boolean ready;

    static {
        ProtoMessage.registerDefaultInstance(Status2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No memoized byte exists, so code 1 returns 1 whether or not code 2 was called.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Two entries are passed, the same as the number of instance fields.
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3:
                return new Status2();
            case 4:
                return new StatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser p = PARSER;
                if (p == null) {
                    // The second read under the lock prevents a race in which two first callers
                    // each create a parser.
                    synchronized (Status2.class) {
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
     * Private, so new objects come only through code 4 of dynamicMethod.
     */
    private Status2() {
    }

    public static final class StatusBuilder extends ProtoMessage.Builder<Status2, Status2.StatusBuilder>
            implements MessageOrBuilder {
        StatusBuilder() {
            super(Status2.DEFAULT_INSTANCE);
        }
    }
}
