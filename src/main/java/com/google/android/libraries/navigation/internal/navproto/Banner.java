/*
 * Defines a message type holding an int count and two nested Card2 messages, and defines Card2
 * itself, which declares no fields. Both classes send every runtime request through dynamicMethod,
 * whose integer selector chooses among reading or storing the initialization byte, returning
 * layout info, creating a fresh instance or builder, and handing out the shared default instance
 * or a parser created at most once. Each class builds its DEFAULT_INSTANCE in a static block
 * before registering it. Builders and parsers are seeded from that instance, so class
 * initialization must finish before either is used.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.protobuf.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Banner extends ProtoMessage<Banner, Banner.Builder> implements MessageOrBuilder {
    public static final Banner DEFAULT_INSTANCE;
    public int count;
    public Card2 first;
    public Card2 second;
    private static volatile Parser<Banner> PARSER;
    /**
     * Starts at 2, a value neither store branch writes, so it marks a state not yet recorded; case
     * 1 later replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object) {
        // Subtracting one maps selectors 1 through 7 onto cases 0 through 6. For example, selector
        // 7 lands in case 6 and returns the parser, while 0, 8 or any negative selector falls
        // through to the exception below.
        switch (methodToInvoke - 1) {
            case 0: { // memoized initialization state
                return this.memoizedIsInitialized;
            }
            case 1: { // store initialization state
                // A null argument records 0 and any non-null argument records 1; only the
                // argument's presence matters, its contents are never read.
                this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
            }
            case 2: { // message layout
                Object[] objectArray = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: { // new mutable instance
                return new Banner();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                // Copies the volatile field into a local once, so when the parser already exists
                // the fast path costs a single volatile read and no lock.
                Parser<Banner> parser = PARSER;
                if (parser == null) {
                    synchronized (Banner.class) {
                        // Re-reads under the class lock because another thread may have published
                        // a parser between the first check and taking the lock; without this, two
                        // DefaultParser objects could be created and one would overwrite the
                        // other.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Banner>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Private, so instances come only from the static block and from case 3 of dynamicMethod.
     */
    private Banner() {
    }


    static {
        DEFAULT_INSTANCE = new Banner();
        // Registers only after DEFAULT_INSTANCE is assigned, so the registry never receives null.
        ProtoMessage.registerDefaultInstance(Banner.class, DEFAULT_INSTANCE);
    }

    /**
     * Nested message with no declared fields. It repeats Banner's dispatch scheme, with its own
     * default instance, parser and lock, all keyed on Card2.class.
     */
    public static final class Card2 extends ProtoMessage<Card2, Card2.CardBuilder> implements MessageOrBuilder {
        public static final Card2 DEFAULT_INSTANCE;
        private static volatile Parser<Card2> PARSER;
        private byte memoizedIsInitialized = 2;

        @Override
        protected final Object dynamicMethod(int methodToInvoke, Object object) {
            switch (methodToInvoke - 1) {
                case 0: { // memoized initialization state
                    return this.memoizedIsInitialized;
                }
                case 1: { // store initialization state
                    this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                    return null;
                }
                case 2: { // message layout
                    // Zero-length layout array, matching Card2 declaring no message fields, in
                    // contrast to Banner's three-entry array.
                    Object[] objectArray = new Object[0];
                    return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
                }
                case 3: { // new mutable instance
                    return new Card2();
                }
                case 4: { // new builder
                    return new CardBuilder();
                }
                case 5: { // default instance
                    return DEFAULT_INSTANCE;
                }
                case 6: { // lazily created parser
                    Parser<Card2> parser = PARSER;
                    if (parser == null) {
                        synchronized (Card2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultParser<Card2>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        private Card2() {
        }

        static {
            DEFAULT_INSTANCE = new Card2();
            ProtoMessage.registerDefaultInstance(Card2.class, DEFAULT_INSTANCE);
        }

        /**
         * Inside Card2 the name DEFAULT_INSTANCE resolves to Card2's own default, so this builder
         * starts from an empty Card2 and not from Banner's default.
         */
        public static final class CardBuilder extends ProtoMessage.MessageBuilder<Card2, CardBuilder> implements MessageOrBuilder {
            CardBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    public static final class Builder extends ProtoMessage.MessageBuilder<Banner, Banner.Builder> implements MessageOrBuilder {
        Builder() {
            // Here DEFAULT_INSTANCE is Banner's, so this builder starts from an empty Banner with
            // a zero count and null card fields.
            super(DEFAULT_INSTANCE);
        }
    }

}
