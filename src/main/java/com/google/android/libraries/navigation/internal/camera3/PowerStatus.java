/*
 * A protobuf lite message with three ints, kind_, mode_ and value_, where the first two start at
 * 2. The runtime uses the numbered dispatch method for a fixed initialization answer, message
 * info, new instances, builders, the default instance and one lazily built shared parser. The
 * builder starts from the default instance, so its fields begin with the same starting values.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerStatus extends GeneratedMessageLite<PowerStatus, PowerStatus.PowerStatusBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerStatus> PARSER;
    public static final PowerStatus DEFAULT_INSTANCE;
    /**
     * Starts at 2 rather than 0, so an unset field reads back 2.
     */
    public int kind_ = 2;
    public int mode_ = 2;
    /**
     * Starts at zero.
     */
    public int value_;

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // Operations 1 to 7 map to cases 0 to 6 after subtracting one, and any other number throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                // Always answers initialized, and case 1 stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerStatus();
            case 4:
                return new PowerStatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field ensures a single parser even when
                // threads ask at the same time.
                Parser<PowerStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerStatus.class) {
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
        // Runs at class load so DEFAULT_INSTANCE is set and registered before any caller sees it.
        PowerStatus powerStatus = new PowerStatus();
        DEFAULT_INSTANCE = powerStatus;
        registerDefaultInstance(PowerStatus.class, powerStatus);
    }

    private PowerStatus() {
    }

    public static final class PowerStatusBuilder extends GeneratedMessageLite.Builder<PowerStatus, PowerStatusBuilder> implements MessageLiteOrBuilder {
        PowerStatusBuilder() {
            super(PowerStatus.DEFAULT_INSTANCE);
        }
    }
}
