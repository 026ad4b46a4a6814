/*
 * Declares a protobuf lite message that has no fields. A default instance is created and
 * registered with the runtime when the class is initialized. dynamicMethod serves each runtime
 * request by code, reporting a fixed initialized state and returning new instances, a builder, the
 * default instance or a parser. The parser is created lazily under a class lock.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class EmptyMessageB extends GeneratedMessageLite<EmptyMessageB, EmptyMessageB.Builder> implements MessageLiteOrBuilder {
    /**
     * Single shared instance used by Builder and the parser, and returned by request code 6.
     */
    public static final EmptyMessageB DEFAULT_INSTANCE;
    /**
     * Stays null until code 7 is first requested. It is volatile so readers outside the lock see a
     * complete object.
     */
    private static volatile Parser<EmptyMessageB> PARSER;

    static {
        EmptyMessageB emptyMessageB = new EmptyMessageB();
        DEFAULT_INSTANCE = emptyMessageB;
        // Lets the runtime retrieve the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageB.class, emptyMessageB);
    }

    private EmptyMessageB() {
    }

    // Answers the runtime's requests; a message without fields is always initialized.
    @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(int i, Object obj) {
        // Code i selects case i - 1; for example, code 4 lands on case 3 and returns a fresh
        // instance.
        switch (i - 1) {
            case 0:
                // There is no memoized flag in this type, so the answer is constant.
                return (byte) 1;
            case 1:
                // The value passed with the set request is ignored and nothing is recorded.
                return null;
            case 2:
                // No fields are described, so the array is empty.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessageB();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EmptyMessageB> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessageB.class) {
                        parser = PARSER;
                        // A second null test under the lock stops two racing threads from each
                        // installing a parser.
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any code not between 1 and 7 throws.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Package-private constructor: callers get a Builder through request code 5, seeded with
     * DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessageB, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(EmptyMessageB.DEFAULT_INSTANCE);
        }
    }
}
