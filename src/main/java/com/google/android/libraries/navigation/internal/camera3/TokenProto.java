/*
 * Defines Token, a ProtoMessage subtype holding an int bitField and a Payload value, together with
 * its builder. dynamicMethod keeps a memoized initialization byte: code 1 returns it and code 2
 * sets it from whether its argument is null. The other codes build message info, create instances
 * and builders, return the registered default, and hand out a parser created on first request.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.messages.Payload;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class TokenProto {

    public final static class Token extends ProtoMessage<Token, Token.TokenBuilder>
            implements MessageOrBuilder {
        private static volatile Parser<Token> PARSER;
        public static final Token DEFAULT_INSTANCE = new Token();
        public int bitField;
        public Payload value;
        /**
         * Starts at 2, so code 1 returns 2 until code 2 has run at least once.
         */
        private byte memoizedIsInitialized = 2;

        static {
            // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in
            // textual order.
            ProtoMessage.registerDefaultInstance(Token.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // For example, a null arg stores 0, so code 1 then returns 0; a non-null arg
                    // stores 1.
                    memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
                    return null;
                case 2: {
                    Object[] objects = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "", objects);
                }
                case 3:
                    return new Token();
                case 4:
                    return new TokenBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser p = PARSER;
                    if (p == null) {
                        // Once PARSER is set, the volatile read lets callers skip this lock
                        // entirely.
                        synchronized (Token.class) {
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
         * Private, so instances come only from dynamicMethod code 4 or the default.
         */
        private Token() {
        }

        public static final class TokenBuilder extends ProtoMessage.Builder<Token, Token.TokenBuilder>
                implements MessageOrBuilder {
            TokenBuilder() {
                // Each builder starts from Token's registered default instance.
                super(Token.DEFAULT_INSTANCE);
            }
        }
    }
}
