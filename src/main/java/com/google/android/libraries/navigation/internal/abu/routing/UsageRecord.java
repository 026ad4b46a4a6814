/*
 * Message with ints level and rank, a tag string, and the UsageType enum, whose numbers 0 to 2
 * forNumber maps back to constants. Its dispatch returns new instances, builders, the static
 * default and a parser created once under the class lock. Its object array carries UsageType's
 * value map in the fourth slot.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class UsageRecord extends ar<UsageRecord, com.google.android.libraries.navigation.internal.abu.routing.UsageRecord.Builder> implements ci {
    public static final UsageRecord DEFAULT_INSTANCE;
    private static volatile cq<UsageRecord> PARSER;
    public int level;
    public int rank;
    public String tag;

    // Answers the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The fourth array entry is UsageType's value map, obtained through
                // internalGetValueMap on each call.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", UsageType.internalGetValueMap()});
            case 3:
                return new UsageRecord();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<UsageRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (UsageRecord.class) {
                        // Locked second read, so only the first thread to reach this point creates
                        // the parser.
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

    public static final class Builder extends b<UsageRecord, com.google.android.libraries.navigation.internal.abu.routing.UsageRecord.Builder> implements ci {
        Builder() {
            super(UsageRecord.DEFAULT_INSTANCE);
        }
    }

    private UsageRecord() {
        // tag starts empty, so the default instance holds no null string; level and rank stay 0.
        this.tag = "";
    }

    /**
     * Usage kinds whose explicit numbers match their declaration order, 0 to 2.
     */
    public enum UsageType implements az {
        UNKNOWN_USAGE_TYPE(0),
        AGMM_FRAGMENT(1),
        AGMM_LAYOUT(2);
        
        public final int number;

        @Override
        public final int a() {
            return this.number;
        }

        public final String toString() {
            // The builder starts with '<', so the output reads like <...UsageType@<hash> number=1
            // name=AGMM_FRAGMENT>, with the hash varying per run.
            StringBuilder sb = new StringBuilder("<");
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
         * An equality chain: 0, 1 and 2 map to constants, and any other value, e.g. 3 or -1, fails
         * the i != 2 test and returns null.
         */
        public static UsageType forNumber(int i) {
            if (i == 0) {
                return UNKNOWN_USAGE_TYPE;
            }
            if (i == 1) {
                return AGMM_FRAGMENT;
            }
            if (i != 2) {
                return null;
            }
            return AGMM_LAYOUT;
        }

        public static bb internalGetValueMap() {
            // Returns m.a as this enum's value map, which case 2 of the UsageRecord dispatch
            // passes along.
            return m.a;
        }

        UsageType(int i) {
            this.number = i;
        }
    }

    static {
        // DEFAULT_INSTANCE must be set here before builders or dispatch cases 2, 5 and 6 read it.
        UsageRecord usageRecord = new UsageRecord();
        DEFAULT_INSTANCE = usageRecord;
        ar.a(UsageRecord.class, usageRecord);
    }
}
