/*
 * Groups a count with a Capabilities and a LinkDetails as three levels of nested messages, with
 * LinkDetails in turn holding a LinkMetrics. Each of the four classes has its own static
 * DEFAULT_INSTANCE, parser slot and dispatch method, and each static nested class runs its own
 * static block on first use, independently of the outer class. Inside each nested class the bare
 * names DEFAULT_INSTANCE, PARSER and Builder resolve to that class's own members, shadowing the
 * outer ones, so each dispatch creates and returns objects of its own type.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.protoruntime.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;

public final class NetworkSnapshot extends ProtoMessage<NetworkSnapshot, NetworkSnapshot.Builder> implements MessageOrBuilder {
    public static final NetworkSnapshot DEFAULT_INSTANCE;
    private static volatile Parser<NetworkSnapshot> PARSER;
    public int count;
    /**
     * Null on a fresh instance, as is summary; both are separate message types whose defaults live
     * in their own classes.
     */
    public Capabilities details;
    public LinkDetails summary;

    @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Always 1, since none of these four classes keeps an init flag; all four dispatch
                // methods give this constant answer.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // One of the two calls to this class's private constructor, the other being in the
                // static block.
                return new NetworkSnapshot();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NetworkSnapshot> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkSnapshot.class) {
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

    private NetworkSnapshot() {
    }

    static {
        NetworkSnapshot networkSnapshot = new NetworkSnapshot();
        DEFAULT_INSTANCE = networkSnapshot;
        ProtoMessage.registerDefaultInstance(NetworkSnapshot.class, networkSnapshot);
    }

    public static final class Builder extends ProtoMessage.ProtoBuilder<NetworkSnapshot, Builder> implements MessageOrBuilder {
        Builder() {
            super(NetworkSnapshot.DEFAULT_INSTANCE);
        }
    }

    /**
     * A message of a count, link speed, signal strength, two booleans and a nested LinkMetrics;
     * its dispatch follows the same one-based codes as the outer class, and it is stored in
     * NetworkSnapshot.summary.
     */
    public static final class LinkDetails extends ProtoMessage<LinkDetails, LinkDetails.Builder> implements MessageOrBuilder {
        public static final LinkDetails DEFAULT_INSTANCE;
        private static volatile Parser<LinkDetails> PARSER;
        public int count;
        public boolean metered;
        public int signalStrength;
        public int linkSpeed;
        public boolean metricsConnected;
        /**
         * Null on a fresh LinkDetails; LinkMetrics is declared inside this class, and its default
         * is set up only when LinkMetrics itself is first used.
         */
        public LinkMetrics metrics;

        @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
        protected final Object dispatch(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", "", "", ""};
                    // Builds schema info from LinkDetails.DEFAULT_INSTANCE, not the outer default,
                    // because the bare name resolves to this class's own field.
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new LinkDetails();
                case 4:
                    // Creates LinkDetails.Builder; the LinkMetrics.Builder declared deeper in is
                    // not in scope here.
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<LinkDetails> parser = PARSER;
                    if (parser == null) {
                        // Locks on LinkDetails.class, so parser creation here and in the outer
                        // class or LinkMetrics never block one another.
                        synchronized (LinkDetails.class) {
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

        private LinkDetails() {
        }

        static {
            LinkDetails linkDetails = new LinkDetails();
            DEFAULT_INSTANCE = linkDetails;
            ProtoMessage.registerDefaultInstance(LinkDetails.class, linkDetails);
        }

        /**
         * The deepest level: four int fields, read and written directly as public fields, held by
         * LinkDetails.metrics.
         */
        public static final class LinkMetrics extends ProtoMessage<LinkMetrics, LinkMetrics.Builder> implements MessageOrBuilder {
            public static final LinkMetrics DEFAULT_INSTANCE;
            private static volatile Parser<LinkMetrics> PARSER;
            public int count;
            public int rxBytes;
            public int txBytes;
            public int txErrors;

            @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
            protected final Object dispatch(int i, Object obj) {
                switch (i - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        Object[] objArr = {"", "", "", ""};
                        return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                    case 3:
                        return new LinkMetrics();
                    case 4:
                        // Here Builder resolves to LinkMetrics.Builder, the innermost declaration,
                        // not to the LinkDetails or NetworkSnapshot builders.
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser<LinkMetrics> parser = PARSER;
                        if (parser == null) {
                            synchronized (LinkMetrics.class) {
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

            private LinkMetrics() {
            }

            static {
                LinkMetrics linkMetrics = new LinkMetrics();
                DEFAULT_INSTANCE = linkMetrics;
                // Registration runs when LinkMetrics is first initialized, which need not coincide
                // with LinkDetails or NetworkSnapshot being initialized.
                ProtoMessage.registerDefaultInstance(LinkMetrics.class, linkMetrics);
            }

            public static final class Builder extends ProtoMessage.ProtoBuilder<LinkMetrics, Builder> implements MessageOrBuilder {
                Builder() {
                    // Qualified explicitly with LinkMetrics, though inside this class the bare
                    // name would resolve to the same field.
                    super(LinkMetrics.DEFAULT_INSTANCE);
                }
            }
        }

        public static final class Builder extends ProtoMessage.ProtoBuilder<LinkDetails, Builder> implements MessageOrBuilder {
            Builder() {
                super(LinkDetails.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * The widest message here: thirteen fields covering flags, a level, several booleans, a long
     * timestamp, a priority, two rate fields and a signal strength, plus an untyped Object
     * payload; stored in NetworkSnapshot.details.
     */
    public static final class Capabilities extends ProtoMessage<Capabilities, Capabilities.Builder> implements MessageOrBuilder {
        public static final Capabilities DEFAULT_INSTANCE;
        private static volatile Parser<Capabilities> PARSER;
        public int flags;
        public int level;
        /**
         * Typed as Object, so callers must cast what they read back; any reference may be stored,
         * and a fresh instance holds null.
         */
        public Object payload;
        public boolean secure;
        public boolean static_;
        public boolean restricted;
        /**
         * The only long field in the four snapshot classes; every other numeric field is an int.
         */
        public long timestamp;
        public int priority;
        public boolean vpn;
        public boolean roaming;
        public int downlinkKbps;
        public int uplinkKbps;
        public int signalStrength;

        @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
        protected final Object dispatch(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new Capabilities();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Capabilities> parser = PARSER;
                    if (parser == null) {
                        synchronized (Capabilities.class) {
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

        private Capabilities() {
        }

        static {
            Capabilities capabilities = new Capabilities();
            DEFAULT_INSTANCE = capabilities;
            // Like the other three static blocks, assigns DEFAULT_INSTANCE before registering it,
            // so the registry and the field hold the same object.
            ProtoMessage.registerDefaultInstance(Capabilities.class, capabilities);
        }

        public static final class Builder extends ProtoMessage.ProtoBuilder<Capabilities, Builder> implements MessageOrBuilder {
            Builder() {
                super(Capabilities.DEFAULT_INSTANCE);
            }
        }
    }
}
