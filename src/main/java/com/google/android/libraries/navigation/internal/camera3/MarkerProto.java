/*
 * Groups two ProtoMessage types. Marker2 declares no fields and always reports itself initialized.
 * Ticket2 carries an int count and a Payload value and keeps a memoized initialization byte. Both
 * answer the same one-based dynamicMethod codes: read and record initialization, build message
 * info, create an instance or a builder, return the default, and return a lazily built parser.
 * Each type registers its own DEFAULT_INSTANCE during class initialization and seeds its builder
 * with it. Parsers and locks are kept per type, so Marker2 and Ticket2 never share one.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.messages.Payload;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class MarkerProto {

    public final static class Marker2 extends ProtoMessage<Marker2, Marker2.MarkerBuilder>
            implements MessageOrBuilder {
        private static volatile Parser<Marker2> PARSER;
        public static final Marker2 DEFAULT_INSTANCE = new Marker2();

        static {
            ProtoMessage.registerDefaultInstance(Marker2.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg) {
            // Subtracting one makes the codes one-based: method 1 reaches case 0, and a method of
            // 0 or 8 reaches default and throws.
            switch (method - 1) {
                case 0:
                    // Marker2 stores no initialization byte, so this is 1 whatever code 2 was last
                    // given.
                    return (byte) 1;
                case 1:
                    // The argument is ignored here, because there is nothing to record.
                    return null;
                // This case has no braces, so objects stays in scope for the later cases of the
                // switch; declaring another objects in any of them would not compile.
                case 2:
                    Object[] objects = {};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "", objects);
                case 3:
                    return new Marker2();
                case 4:
                    return new MarkerBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser p = PARSER;
                    if (p == null) {
                        // The class-level lock covers only Marker2's parser; Ticket2 locks on its
                        // own class.
                        synchronized (Marker2.class) {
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
         * Private, so new Marker2 objects come only from code 4 of dynamicMethod.
         */
        private Marker2() {
        }

        public final static class MarkerBuilder extends ProtoMessage.Builder<Marker2, MarkerBuilder>
                implements MessageOrBuilder {
            MarkerBuilder() {
                super(Marker2.DEFAULT_INSTANCE);
            }
        }
    }

    public final static class Ticket2 extends ProtoMessage<Ticket2, Ticket2.TicketBuilder>
            implements MessageOrBuilder {
        private static volatile Parser<Ticket2> PARSER;
        public static final Ticket2 DEFAULT_INSTANCE = new Ticket2();
        /**
         * A plain int field with no bounds checks in this class.
         */
        public int count;
        public Payload value;
        /**
         * Starts at 2, which code 2 never writes. Code 1 therefore returns 2 until a code 2 call
         * stores 0 for a null arg or 1 otherwise.
         */
        private byte memoizedIsInitialized = (byte) 2;

        static {
            ProtoMessage.registerDefaultInstance(Ticket2.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // For example, passing any non-null arg makes later code 1 calls return 1.
                    memoizedIsInitialized = (byte)(arg == null ? (byte) 0 : 1);
                    return null;
                case 2: {
                    // Two entries are passed here, whereas Marker2 passes none.
                    Object[] objects = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "", objects);
                }
                case 3:
                    return new Ticket2();
                case 4:
                    return new TicketBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser p = PARSER;
                    if (p == null) {
                        // The volatile field plus the second read inside this lock ensure one
                        // parser is created and seen by every thread.
                        synchronized (Ticket2.class) {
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

        private Ticket2() {

        }

        public static final class TicketBuilder
                extends Builder<Ticket2, TicketBuilder>
                implements MessageOrBuilder {
            /**
             * Seeded with Ticket2's default instance, not Marker2's.
             */
            TicketBuilder() {
                super(Ticket2.DEFAULT_INSTANCE);
            }
        }
    }
}
