/*
 * Defines a message with a repeated list of PassEntry messages, an enabled flag and an int
 * version. It also nests the PassEntry message and the PassType enum. PassEntry stores its type as
 * a plain int and hands PassType's verifier to the runtime in its hook. PassConfig's hook names
 * PassEntry.class in its array. Each message has a default instance made at class load, a builder
 * built from it, and a parser created on first request.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class PassConfig extends ar<PassConfig, PassConfig.PassConfigBuilder> implements ci {
    public static final PassConfig DEFAULT_INSTANCE;
    private static volatile cq<PassConfig> PARSER;
    /**
     * Starts as cu.b from the constructor; its elements are typed as PassEntry.
     */
    public bh<PassEntry> entries;
    public boolean enabled;
    public int version;

    public static final class PassConfigBuilder extends ar.b<PassConfig, PassConfigBuilder> implements ci {
    PassConfigBuilder() {
        super(DEFAULT_INSTANCE);
    }

    }
    // Numbered hook used by the message runtime.
    @Override
    protected final Object a(int method, Object arg) {
        // Keyed by method - 1: method 4 reaches case 3 and returns a new PassConfig, method 7 the
        // parser. arg is unused, and other numbers throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array names PassEntry.class, the declared element type of entries.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", PassEntry.class, ""});
            case 3:
                return new PassConfig();
            case 4:
                return new PassConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<PassConfig> parser = PARSER;
                if (parser == null) {
                    // The second read under the lock keeps two threads from both storing a parser.
                    // volatile makes the stored one visible to unlocked reads.
                    synchronized (PassConfig.class) {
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

    private PassConfig() {
        cu emptyList = cu.b;
        // The raw (bh) step turns the cast to bh<PassEntry> into an unchecked one, which compiles
        // without element types being verified at runtime.
        this.entries = (bh<PassEntry>) (bh) emptyList;
    }

    public static final class PassEntry extends ar<PassEntry, PassEntry.Builder> implements ci {
        public static final PassEntry DEFAULT_INSTANCE;
        private static volatile cq<PassEntry> PARSER;
        public int passId;
        /**
         * Keeps the raw PassType number rather than a constant. PassType.forNumber turns it back,
         * giving null for numbers outside the enum.
         */
        public int passType;

        public static final class Builder extends ar.b<PassEntry, Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        }
        // Numbered hook used by the message runtime.
        @Override
        protected final Object a(int method, Object arg) {
            // Same numbering as the outer hook: method 6 reaches case 5 and returns PassEntry's
            // own DEFAULT_INSTANCE, not PassConfig's.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The array carries PassTypeVerifier, which passes only 0, 1, 16 and 17.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", PassType.internalGetVerifier()});
                case 3:
                    return new PassEntry();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<PassEntry> parser = PARSER;
                    if (parser == null) {
                        // Locks on PassEntry.class, separate from the outer class's lock, so the
                        // two parsers are created independently.
                        synchronized (PassEntry.class) {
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

        private PassEntry() {
        }

        static {
            // Sets this nested DEFAULT_INSTANCE before registering it with ar.a, just as the outer
            // class does with its own.
            PassEntry passEntry = new PassEntry();
            DEFAULT_INSTANCE = passEntry;
            ar.a(PassEntry.class, passEntry);
        }
    }

    public enum PassType implements az {
        UNKNOWN_PASS_TYPE(0),
        US_WA_GOOD_TO_GO(1),
        JP_ETC(16),
        JP_ETC2(17);

        public final int value;

        @Override
        public final int a() {
            return this.value;
        }

        /**
         * The numbers have a gap. 2 through 15 return null, as does anything below 0 or above 17.
         * forNumber(16) passes the first two tests and returns JP_ETC.
         */
        public static PassType forNumber(int number) {
            if (number == 0) {
                return UNKNOWN_PASS_TYPE;
            }
            if (number == 1) {
                return US_WA_GOOD_TO_GO;
            }
            if (number == 16) {
                return JP_ETC;
            }
            if (number != 17) {
                return null;
            }
            return JP_ETC2;
        }

        /**
         * Returns the shared PassTypeVerifier, which accepts exactly the numbers this forNumber
         * resolves.
         */
        public static bb internalGetVerifier() {
            return PassTypeVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("");
            sb.append(PassType.class.getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.value);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        private PassType(int number) {
            this.value = number;
        }
    }

    static {
        // The outer default is assigned before ar.a registers it, so DEFAULT_INSTANCE is set for
        // builders and parser creation.
        PassConfig passConfig = new PassConfig();
        DEFAULT_INSTANCE = passConfig;
        ar.a(PassConfig.class, passConfig);
    }
}
