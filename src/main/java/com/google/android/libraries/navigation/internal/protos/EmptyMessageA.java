/*
 * Defines a protobuf lite message with no fields of its own. It registers a single default
 * instance when the class loads. dynamicMethod answers the runtime's requests by code and needs no
 * stored flag because the answer to the initialization query is fixed. The parser is created once
 * on first request and then reused.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class EmptyMessageA extends GeneratedMessageLite<EmptyMessageA, EmptyMessageA.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared instance built in the static block and returned for request code 6.
     */
    public static final EmptyMessageA DEFAULT_INSTANCE;
    /**
     * Filled on the first parser request and reused afterwards. The volatile field makes the
     * double-checked creation safe to read without the lock.
     */
    private static volatile Parser<EmptyMessageA> PARSER;

    static {
        EmptyMessageA emptyMessageA = new EmptyMessageA();
        DEFAULT_INSTANCE = emptyMessageA;
        // Registering under the class lets the runtime find this default instance by type.
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageA.class, emptyMessageA);
    }

    private EmptyMessageA() {
    }

    // Answers the runtime's requests; a message without fields is always initialized.
    @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(int i, Object obj) {
        // i = 1 selects case 0; codes above 7 or below 1 fall through to default.
        switch (i - 1) {
            case 0:
                // Constant 1 because there is no memoized field to read; every instance reports
                // itself initialized.
                return (byte) 1;
            case 1:
                // The set request is accepted but nothing is stored, since the answer never
                // changes.
                return null;
            case 2:
                // An empty object array is passed because the message has no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessageA();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EmptyMessageA> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessageA.class) {
                        parser = PARSER;
                        // Checked again while holding the class lock so that only one parser is
                        // ever assigned.
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes outside 1 to 7 are rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder's only constructor is package-private and starts from DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessageA, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(EmptyMessageA.DEFAULT_INSTANCE);
        }
    }
}
