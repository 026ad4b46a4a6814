/*
 * Defines Holder, a ProtoMessage subtype holding an int bitField and a Payload value, along with
 * its builder. dynamicMethod maps each one-based code to a single job. Code 1 reads the memoized
 * initialization byte, code 2 records it from its argument, code 3 builds message info, codes 4
 * and 5 create an instance or a builder, code 6 returns the shared default and code 7 returns the
 * lazily created parser.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.messages.Payload;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class HolderProto {
    public final static class Holder extends ProtoMessage<Holder, Holder.HolderBuilder>
            implements MessageOrBuilder {
        private static volatile Parser<Holder> PARSER;
        public static final Holder DEFAULT_INSTANCE = new Holder();

        public int bitField;
        public Payload value;
        /**
         * Holds 2 until code 2 of dynamicMethod runs, and 0 or 1 afterwards.
         */
        private byte memoizedIsInitialized = (byte) 2;

        static {
            // Runs after DEFAULT_INSTANCE is assigned, so the registered object is non-null.
            ProtoMessage.registerDefaultInstance(Holder.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // A null arg stores 0 and any other arg stores 1. For example, after a call
                    // with a non-null arg, code 1 returns 1 instead of the starting 2.
                    memoizedIsInitialized = (byte)(arg == null ? (byte) 0 : 1);
                    return null;
                case 2: {
                    Object[] objects = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "", objects);
                }
                case 3:
                    return new Holder();
                case 4:
                    return new HolderBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser p = PARSER;
                    if (p == null) {
                        // Re-reading PARSER inside the lock means only the first thread through
                        // creates the parser; later callers return that same object.
                        synchronized (Holder.class) {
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
         * Private, so instances come only from code 4 of dynamicMethod or from the shared
         * DEFAULT_INSTANCE.
         */
        private Holder() {

        }
        public static final class HolderBuilder extends Builder<Holder, HolderBuilder>
                implements MessageOrBuilder {
            HolderBuilder() {
                // Every new builder is seeded with the class-wide default instance.
                super(Holder.DEFAULT_INSTANCE);
            }
        }
    }
}
