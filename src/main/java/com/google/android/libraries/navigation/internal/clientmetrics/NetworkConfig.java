/*
 * Defines five message classes, Batch, Connection, Profile, Range and Stats, plus the NetworkType
 * and Engine number enums. Each class builds its DEFAULT_INSTANCE, registers it in a static block,
 * and answers the inherited dispatch method a(int, Object) with its initialization flag, a
 * description array, new instances, builders, the default instance or a lazily created parser.
 * Batch holds a list of Profile entries, and Profile refers to Connection, Stats and Range.
 * Enum-valued fields are stored as raw ints, and the description arrays pair them with the
 * verifier singletons declared alongside in this package.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class NetworkConfig {

    /**
     * Holds a list of Profile messages; entries are appended through Builder.addItem.
     */
    public static final class Batch extends ar<Batch, Batch.Builder> implements ci {
        /**
         * Built before the static block below runs, because static initializers run in text order,
         * so registration always sees a non-null instance.
         */
        public static final Batch DEFAULT_INSTANCE = new Batch();
        /**
         * Starts at 2, a value case 1 never writes (it writes only 0 or 1), so case 0 reports 2
         * until case 1 has been called.
         */
        private byte memoizedIsInitialized = 2;
        /**
         * Not written by addItem, so it does not follow the number of entries in items.
         */
        public int count;
        public bh<Profile> items;
        /**
         * Volatile so that a parser stored by one thread inside the lock is seen fully built by
         * threads that read it without locking.
         */
        private static volatile cq<Batch> PARSER;

        static {
            ar.a(Batch.class, DEFAULT_INSTANCE);
        }

        private Batch() {
            // Every new Batch starts with the object held in cu.b, cast through the raw type; the
            // list is replaced in ensureItemsIsMutable before anything is added to it.
            items = (bh<Profile>) (bh) cu.b;
        }

        // Dispatches the message runtime's operations by their index.
        @Override
        protected final Object a(int method, Object arg) {
            // Holds 1, the value case 1 stores for a non-null argument.
            byte b = 1;
            // Shifts the index down by one, so method 1 reaches case 0 and method 7 reaches case
            // 6; 0, 8 and any other index fall to default and throw.
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(memoizedIsInitialized);
                case 1:
                    // A null argument stores 0, anything else stores 1; the argument itself is not
                    // kept.
                    memoizedIsInitialized = arg == null ? (byte) 0 : b;
                    return null;
                case 2:
                {
                    // Profile.class is the only non-string entry, which matches items being the
                    // only message-typed field.
                    Object[] objArray = {"", "", Profile.class};
                    return a(DEFAULT_INSTANCE, "", objArray);
                }
                case 3:
                    return new Batch();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked creation: the field is read once without a lock, then re-read
                    // inside the class lock, so two racing callers build only one parser and both
                    // return it.
                    cq<Batch> parser = PARSER;
                    if (parser == null) {
                        synchronized (Batch.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Must run before any write to items, because the initial list comes from the value in
         * cu.b.
         */
        final void ensureItemsIsMutable() {
            bh<Profile> protoList = items;
            // When c() returns false, items is swapped for the list ar.a returns for it; when c()
            // returns true, the existing list is kept and reused.
            if (!protoList.c()) {
                items = ar.a(protoList);
            }
        }

        public static final class Builder extends ar.b<Batch, Builder> implements ci {
            /**
             * Builds the given Profile builder and appends the result to the Batch this builder
             * wraps, returning this so that calls can be chained.
             */
            public final Builder addItem(Profile.Builder builder) {
                // r() runs first when B() returns false, and b_4 is read only afterwards, so the
                // append targets whatever b_4 holds after that call.
                if (!this.b_4.B()) {
                    r();
                }
                Batch batch = (Batch) this.b_4;
                // The Profile comes from p() on the argument's builder, so later changes to that
                // builder are not applied by this call.
                Profile message = (Profile) ((ar) builder.p());
                if (message != null) {
                    batch.ensureItemsIsMutable();
                    batch.items.add(message);
                    return this;
                }
                // Reached only when p() returned null; throwing null raises a NullPointerException
                // and nothing is appended.
                throw null;
            }

            /**
             * Package-private, so code outside this package gets a Batch builder through case 4 of
             * the dispatch method.
             */
            Builder() {
                super(Batch.DEFAULT_INSTANCE);
            }
        }

    }

    /**
     * Pairs a connection type number with a priority.
     */
    public static final class Connection extends ar<Connection, Connection.Builder> implements ci {
        public static final Connection DEFAULT_INSTANCE = new Connection();
        /**
         * Defaults to 0, which NetworkType.forNumber maps to MOBILE, not to NONE (-1).
         */
        public int type;
        public int priority;
        private static volatile cq<Connection> PARSER;

        static {
            ar.a(Connection.class, DEFAULT_INSTANCE);
        }

        private Connection() {
            // Sets -1 here, so a new Connection and the default instance report priority -1 unless
            // it is set; the other fields default to 0.
            this.priority = -1;
        }

        // Dispatches the message runtime's operations by their index.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // Connection has no memoized flag: it always reports 1 and case 1 ignores its
                    // argument.
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2: {
                    // The NetworkType verifier is the one object in the array that is not a
                    // string, which ties type's int to the numbers -1 to 17.
                    Object[] objArray = {"", "", NetworkType.internalGetVerifier()};
                    return a(DEFAULT_INSTANCE, "", objArray);
                }
                case 3:
                    return new Connection();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Connection> parser = PARSER;
                    if (parser == null) {
                        synchronized (Connection.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ar.b<Connection, Builder> implements ci {
            Builder() {
                super(Connection.DEFAULT_INSTANCE);
            }
        }

        /**
         * Nineteen constants with contiguous numbers from -1 (NONE) to 17 (VPN); each number is
         * stored in value, apart from the ordinal.
         */
        public enum NetworkType implements az {
            NONE(-1),
            MOBILE(0),
            WIFI(1),
            MOBILE_MMS(2),
            MOBILE_SUPL(3),
            MOBILE_DUN(4),
            MOBILE_HIPRI(5),
            WIMAX(6),
            BLUETOOTH(7),
            DUMMY(8),
            ETHERNET(9),
            MOBILE_FOTA(10),
            MOBILE_IMS(11),
            MOBILE_CBS(12),
            WIFI_P2P(13),
            MOBILE_IA(14),
            MOBILE_EMERGENCY(15),
            PROXY(16),
            VPN(17);

            public final int value;

            /**
             * Maps a stored number back to its constant, for example 1 to WIFI and -1 to NONE; any
             * number outside -1 to 17, such as 18, gives null.
             */
            public static NetworkType forNumber(int number) {
                switch (number) {
                    case -1:
                        return NONE;
                    case 0:
                        return MOBILE;
                    case 1:
                        return WIFI;
                    case 2:
                        return MOBILE_MMS;
                    case 3:
                        return MOBILE_SUPL;
                    case 4:
                        return MOBILE_DUN;
                    case 5:
                        return MOBILE_HIPRI;
                    case 6:
                        return WIMAX;
                    case 7:
                        return BLUETOOTH;
                    case 8:
                        return DUMMY;
                    case 9:
                        return ETHERNET;
                    case 10:
                        return MOBILE_FOTA;
                    case 11:
                        return MOBILE_IMS;
                    case 12:
                        return MOBILE_CBS;
                    case 13:
                        return WIFI_P2P;
                    case 14:
                        return MOBILE_IA;
                    case 15:
                        return MOBILE_EMERGENCY;
                    case 16:
                        return PROXY;
                    case 17:
                        return VPN;
                    default:
                        return null;
                }
            }

            /**
             * Hands out the shared NetworkTypeVerifier, whose a(n) is true exactly when
             * forNumber(n) is non-null.
             */
            public static bb internalGetVerifier() {
                return NetworkTypeVerifier.INSTANCE;
            }

            private NetworkType(int value) {
                this.value = value;
            }

            @Override
            public final int a() {
                return this.value;
            }

            @Override
            public final String toString() {
                StringBuilder result = new StringBuilder("");
                result.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                result.append(" number=").append(this.value);
                result.append(" name=").append(this.name());
                result.append('>');
                return result.toString();
            }
        }

    }

    /**
     * The main entry of this file, with scalar settings, five enum-valued int fields and
     * references to the Connection, Stats, Range, Messages.Response2 and EmptyProtos.EmptyMessage
     * messages.
     */
    public static final class Profile extends ar<Profile, Profile.Builder> implements ci {
        public static final Profile DEFAULT_INSTANCE = new Profile();
        /**
         * Same scheme as in Batch: 2 until case 1 stores 0 or 1.
         */
        private byte memoizedIsInitialized = 2;
        public int priority;
        /**
         * This and the other four String fields start as "" in the constructor, not null.
         */
        public String host;
        public int port;
        public String path;
        public int retryLimit;
        public int backoffMs;
        public int idleTimeout;
        public int connectTimeout;
        public int maxConnections;
        public String scheme;
        public String label;
        public String userAgent;
        public long startTimeMillis;
        /**
         * This field and priority, protocol, engine and routeKind are plain ints, and case 2 pairs
         * each with the matching verifier.
         */
        public int compression;
        /**
         * Message-typed fields such as this one start as null and are not replaced by their
         * default instances here.
         */
        public Connection connection;
        public int bitField;
        public int protocol;
        public Stats stats;
        public Range range;
        public Messages.Response2 addressing;
        public EmptyProtos.EmptyMessage encryption;
        public int readTimeout;
        public int engine;
        public int routeKind;
        private static volatile cq<Profile> PARSER;

        static {
            ar.a(Profile.class, DEFAULT_INSTANCE);
        }

        /**
         * Only the five String fields are set; numeric fields start at 0 and the long at 0L.
         */
        private Profile() {
            this.host = "";
            this.path = "";
            this.scheme = "";
            this.label = "";
            this.userAgent = "";
        }

        // Dispatches the message runtime's operations by their index.
        @Override
        protected final Object a(int method, Object arg) {
            byte b = 1;
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(memoizedIsInitialized);
                case 1:
                    memoizedIsInitialized = arg == null ? (byte) 0 : b;
                    return null;
                case 2: {
                    // Twenty-nine entries, with verifiers at fixed places in the order Priority,
                    // Compression, Protocol, Engine, RouteKind; all other entries are strings.
                    Object[] objArray = {"", "", "", "", "", "", "", "", "", Priority.internalGetVerifier(), "", "", "", "", "",
                            Compression.internalGetVerifier(), "", Protocol.internalGetVerifier(), "", "", "", "", "", "", Engine.internalGetVerifier(), "", "", "", RouteKind.internalGetVerifier()};
                    return a(DEFAULT_INSTANCE, "", objArray);
                }
                case 3:
                    return new Profile();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Profile> parser = PARSER;
                    if (parser == null) {
                        synchronized (Profile.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ar.b<Profile, Builder> implements ci {
            Builder() {
                super(Profile.DEFAULT_INSTANCE);
            }
        }

        /**
         * Two constants: UNKNOWN (0) and CRONET (1), the range the int field engine is checked
         * against.
         */
        public enum Engine implements az {
            UNKNOWN(0),
            CRONET(1);

            public final int value;

            /**
             * Only 0 and 1 map to constants; every other number, negative ones included, gives
             * null.
             */
            public static Engine forNumber(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return CRONET;
                    default:
                        return null;
                }
            }

            public static bb internalGetVerifier() {
                // The shared EngineVerifier singleton, whose a(n) uses forNumber above, so the two
                // accept the same numbers.
                return EngineVerifier.INSTANCE;
            }

            private Engine(int value) {
                this.value = value;
            }

            @Override
            public final int a() {
                return this.value;
            }

            @Override
            public final String toString() {
                // Same format as NetworkType.toString, for example CRONET gives a string ending in
                // " number=1 name=CRONET>".
                StringBuilder result = new StringBuilder("");
                result.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                result.append(" number=").append(this.value);
                result.append(" name=").append(this.name());
                result.append('>');
                return result.toString();
            }
        }

    }

    /**
     * Holds two int bounds; nothing here requires start to be at most end, so any pair of ints can
     * be stored.
     */
    public static final class Range extends ar<Range, Range.Builder> implements ci {
        public static final Range DEFAULT_INSTANCE = new Range();
        public int start;
        public int end;
        private static volatile cq<Range> PARSER;

        static {
            ar.a(Range.class, DEFAULT_INSTANCE);
        }

        private Range() {
        }

        // Dispatches the message runtime's operations by their index.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // Range has no memoized flag, so it always reports 1 and case 1 ignores its
                    // argument.
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                {
                    Object[] objArray = {"", ""};
                    return a(DEFAULT_INSTANCE, "", objArray);
                }
                case 3:
                    return new Range();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Range> parser = PARSER;
                    if (parser == null) {
                        synchronized (Range.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ar.b<Range, Builder> implements ci {
            Builder() {
                super(Range.DEFAULT_INSTANCE);
            }
        }

    }

    /**
     * Holds a count with a maximum and a minimum length; nothing here checks minLength against
     * maxLength.
     */
    public static final class Stats extends ar<Stats, Stats.Builder> implements ci {
        public static final Stats DEFAULT_INSTANCE = new Stats();
        public int count;
        public int maxLength;
        public int minLength;
        private static volatile cq<Stats> PARSER;

        static {
            ar.a(Stats.class, DEFAULT_INSTANCE);
        }

        /**
         * All three fields stay 0 until they are set.
         */
        private Stats() {

        }

        // Dispatches the message runtime's operations by their index.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // As in Range and Connection, it always reports 1 and case 1 ignores its
                    // argument.
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                {
                    Object[] objArray = {"", "", ""};
                    return a(DEFAULT_INSTANCE, "", objArray);
                }
                case 3:
                    return new Stats();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Stats> parser = PARSER;
                    if (parser == null) {
                        synchronized (Stats.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends ar.b<Stats, Builder> implements ci {
            Builder() {
                super(Stats.DEFAULT_INSTANCE);
            }
        }

    }

}
