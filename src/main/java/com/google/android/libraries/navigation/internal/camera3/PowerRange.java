/*
 * A protobuf lite message with two int fields, high_ and low_, whose message info includes the
 * RangeType enum verifier. The runtime calls the numbered dispatch method for a constant
 * initialization answer, message info, new instances, builders, the default instance and one
 * lazily built parser. The builder starts from the default instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.common.RangeType;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerRange extends GeneratedMessageLite<PowerRange, PowerRange.PowerRangeBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerRange> PARSER;
    public static final PowerRange DEFAULT_INSTANCE;
    /**
     * Both ints start at zero in a new or default instance.
     */
    public int high_;
    public int low_;

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // Operations 1 to 7 select cases 0 to 6 once shifted, and other numbers throw
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // RangeType.verifier() gives the runtime a check that a parsed number is a known
                // RangeType value.
                Object[] objArr = {"", "", RangeType.verifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerRange();
            case 4:
                return new PowerRangeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A local copy of the volatile field plus a recheck under the lock means racing
                // callers create at most one parser.
                Parser<PowerRange> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerRange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Created and registered in the static initializer so the runtime can find the default by
        // class.
        PowerRange powerRange = new PowerRange();
        DEFAULT_INSTANCE = powerRange;
        registerDefaultInstance(PowerRange.class, powerRange);
    }

    private PowerRange() {
    }

    public static final class PowerRangeBuilder extends GeneratedMessageLite.Builder<PowerRange, PowerRangeBuilder> implements MessageLiteOrBuilder {
        PowerRangeBuilder() {
            super(PowerRange.DEFAULT_INSTANCE);
        }
    }
}
