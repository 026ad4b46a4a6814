/*
 * Defines Wrapper, a ProtoMessage subtype holding an int bitField and a WrappedPayload value, plus
 * its builder. dynamicMethod answers one-based codes. Codes 1 and 2 read and record a memoized
 * initialization byte. Code 3 builds message info from two entries. Codes 4 and 5 create an
 * instance or a builder, code 6 returns the registered default, and code 7 returns a parser built
 * on first use.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.messages.WrappedPayload;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class WrapperProto {
    public static final class Wrapper extends ProtoMessage<Wrapper, Wrapper.WrapperBuilder>
            implements MessageOrBuilder {
        private static volatile Parser<Wrapper> PARSER;
        public static final Wrapper DEFAULT_INSTANCE = new Wrapper();

        public int bitField;
        /**
         * Typed as WrappedPayload, unlike the Payload field of the other messages here.
         */
        public WrappedPayload value;
        /**
         * Holds 2 until code 2 of dynamicMethod stores 0 or 1.
         */
        private byte memoizedIsInitialized = 2;

        static {
            ProtoMessage.registerDefaultInstance(Wrapper.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg) {
            // Subtracting one makes method 1 reach case 0; a method of 0 or 8 reaches default and
            // throws.
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // A null arg records 0 and any non-null arg records 1, replacing the starting
                    // 2.
                    memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
                    return null;
                case 2: {
                    Object[] objects = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "", objects);
                }
                case 3:
                    return new Wrapper();
                case 4:
                    return new WrapperBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser p = PARSER;
                    if (p == null) {
                        // The re-check inside this lock means that when two threads race on first
                        // use, only one parser is created and stored.
                        synchronized (Wrapper.class) {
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
         * Private, so new Wrapper objects come only from code 4 of dynamicMethod.
         */
        private Wrapper() {
        }

        public static final class WrapperBuilder extends ProtoMessage.Builder<Wrapper, Wrapper.WrapperBuilder>
                implements MessageOrBuilder {
            WrapperBuilder() {
                // New builders are seeded with Wrapper's own default instance.
                super(Wrapper.DEFAULT_INSTANCE);
            }
        }
    }
}
