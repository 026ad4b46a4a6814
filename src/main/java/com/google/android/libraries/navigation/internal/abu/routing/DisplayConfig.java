/*
 * Defines a message with int flags and kind, nested SessionInfo and VehicleInfo messages, and the
 * DisplayType enum. Each message class keeps one shared default instance built in its static
 * initializer. Its Builder starts from that instance. Its a(int, Object) dispatch hands out new
 * instances, builders, the default, or a parser that is created lazily at most once under a class
 * lock and published through a volatile field. DisplayType.forNumber maps numbers 0 to 4 back to
 * constants, and DisplayTypeValidator accepts exactly those numbers.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class DisplayConfig extends ar<DisplayConfig, com.google.android.libraries.navigation.internal.abu.routing.DisplayConfig.Builder> implements ci {
    public static final DisplayConfig DEFAULT_INSTANCE;
    /**
     * Stays null until operation index 7 first asks for it; being volatile, any thread that reads
     * a non-null value also sees a fully built parser.
     */
    private static volatile cq<DisplayConfig> PARSER;
    public int flags;
    public int kind;
    public SessionInfo session;
    public VehicleInfo vehicle;

    // Answers the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        // The runtime's index is shifted by one, so index 1 lands on case 0 and index 7 on case 6;
        // index 0, a negative index, or one above 7 falls to default and throws.
        switch (i - 1) {
            case 0:
                // This message keeps no memoized state, so it reports the constant 1 here and case
                // 1 ignores obj.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Hands the default instance, a string and an object array to the inherited a(...)
                // and returns its result; the array's third entry is DisplayType's value map,
                // DisplayTypeValidator.INSTANCE.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", DisplayType.internalGetValueMap(), "", ""});
            case 3:
                return new DisplayConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, so the common already-built path
                // costs a single volatile read.
                cq<DisplayConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DisplayConfig.class) {
                        // Re-read under the lock because another thread may have built the parser
                        // between the first check and taking the lock; without it a second parser
                        // would overwrite the first.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends b<DisplayConfig, com.google.android.libraries.navigation.internal.abu.routing.DisplayConfig.Builder> implements ci {
        Builder() {
            // Every builder starts from the shared default, read from
            // DisplayConfig.DEFAULT_INSTANCE, which class initialization assigns in the static
            // block at the end of the outer class.
            super(DisplayConfig.DEFAULT_INSTANCE);
        }
    }

    /**
     * Nested message with int flags and name and location strings; it has its own default
     * instance, Builder and parser, guarded by its own class lock rather than the outer one.
     */
    public static final class SessionInfo extends ar<SessionInfo, com.google.android.libraries.navigation.internal.abu.routing.DisplayConfig.SessionInfo.Builder> implements ci {
        public static final SessionInfo DEFAULT_INSTANCE;
        private static volatile cq<SessionInfo> PARSER;
        public int flags;
        public String name;
        public String location;

        // Answers the message runtime's operations, selected by index.
        @Override
        protected final Object a(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 3:
                    return new SessionInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<SessionInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (SessionInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private SessionInfo() {
            // Both strings start empty rather than null, so the default and fresh instances hold
            // no null strings until a caller assigns one.
            this.name = "";
            this.location = "";
        }

        public static final class Builder extends b<SessionInfo, com.google.android.libraries.navigation.internal.abu.routing.DisplayConfig.SessionInfo.Builder> implements ci {
            Builder() {
                super(SessionInfo.DEFAULT_INSTANCE);
            }
        }

        static {
            // Builds the default and assigns DEFAULT_INSTANCE before passing it to ar.a; Builder()
            // and cases 2, 5 and 6 all read DEFAULT_INSTANCE.
            SessionInfo sessionInfo = new SessionInfo();
            DEFAULT_INSTANCE = sessionInfo;
            ar.a(SessionInfo.class, sessionInfo);
        }
    }

    /**
     * Nested message with an int code and make, model and trim strings, built, defaulted and
     * parsed the same way as SessionInfo.
     */
    public static final class VehicleInfo extends ar<VehicleInfo, com.google.android.libraries.navigation.internal.abu.routing.DisplayConfig.VehicleInfo.Builder> implements ci {
        public static final VehicleInfo DEFAULT_INSTANCE;
        private static volatile cq<VehicleInfo> PARSER;
        public int code;
        public String make;
        public String model;
        public String trim;

        // Answers the message runtime's operations, selected by index.
        @Override
        protected final Object a(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                case 3:
                    return new VehicleInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<VehicleInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (VehicleInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private VehicleInfo() {
            // All three strings start empty, so the default VehicleInfo holds no null strings;
            // code stays 0.
            this.make = "";
            this.model = "";
            this.trim = "";
        }

        public static final class Builder extends b<VehicleInfo, com.google.android.libraries.navigation.internal.abu.routing.DisplayConfig.VehicleInfo.Builder> implements ci {
            Builder() {
                super(VehicleInfo.DEFAULT_INSTANCE);
            }
        }

        static {
            VehicleInfo vehicleInfo = new VehicleInfo();
            DEFAULT_INSTANCE = vehicleInfo;
            ar.a(VehicleInfo.class, vehicleInfo);
        }
    }

    /**
     * Sets nothing: session and vehicle stay null and flags and kind stay 0, unlike the nested
     * types, which initialize their strings.
     */
    private DisplayConfig() {
    }

    /**
     * Display kinds, each carrying an explicit number that a() returns and forNumber maps back;
     * here the numbers match declaration order, 0 to 4.
     */
    public enum DisplayType implements az {
        UNKNOWN(0),
        ANDROID_AUTO_PROJECTED(1),
        ANDROID_AUTO_PHONE_SCREEN(2),
        EMBEDDED(3),
        APPLE_CARPLAY(4);
        
        public final int number;

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * Joins class name, '@', hex identity hash, number and name, then '>'; e.g. EMBEDDED
         * yields ...DisplayType@<hash> number=3 name=EMBEDDED>, with the hash varying per run.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        /**
         * A chain of equality tests; any value outside 0 to 4 returns null instead of throwing,
         * e.g. forNumber(3) gives EMBEDDED while forNumber(5) fails the i != 4 test and returns
         * null.
         */
        public static DisplayType forNumber(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return ANDROID_AUTO_PROJECTED;
            }
            if (i == 2) {
                return ANDROID_AUTO_PHONE_SCREEN;
            }
            if (i == 3) {
                return EMBEDDED;
            }
            if (i != 4) {
                return null;
            }
            return APPLE_CARPLAY;
        }

        public static bb internalGetValueMap() {
            // Returns the shared validator singleton, which accepts a number exactly when
            // forNumber finds a constant for it.
            return DisplayTypeValidator.INSTANCE;
        }

        DisplayType(int i) {
            this.number = i;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before being passed to ar.a; builders and cases 2, 5 and 6
        // all depend on this block having run.
        DisplayConfig displayConfig = new DisplayConfig();
        DEFAULT_INSTANCE = displayConfig;
        ar.a(DisplayConfig.class, displayConfig);
    }
}
