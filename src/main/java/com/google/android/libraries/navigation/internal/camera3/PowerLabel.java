/*
 * A protobuf lite message with an int of flags and two string fields, both starting empty. The
 * runtime works it through the numbered dispatch method, which gives a fixed initialization
 * answer, message info, new instances, builders, the default instance and a single lazily built
 * parser. The builder is seeded from the default instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerLabel extends GeneratedMessageLite<PowerLabel, PowerLabel.PowerLabelBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerLabel> PARSER;
    public static final PowerLabel DEFAULT_INSTANCE;
    public int flags_;
    /**
     * Starts as an empty string rather than null, so reading an unset value needs no null check.
     */
    public String name_ = "";
    public String label_ = "";

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // After the shift, operations 1 to 7 select cases 0 to 6, and any other number throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                // Always 1, and case 1 discards its argument, because no initialization state is
                // kept.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerLabel();
            case 4:
                return new PowerLabelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Local copy of the volatile field, then a recheck under the class lock, so racing
                // threads still end up with the same parser.
                Parser<PowerLabel> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerLabel.class) {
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
        // Created and registered in the static initializer so DEFAULT_INSTANCE is set before first
        // use.
        PowerLabel powerLabel = new PowerLabel();
        DEFAULT_INSTANCE = powerLabel;
        registerDefaultInstance(PowerLabel.class, powerLabel);
    }

    private PowerLabel() {
    }

    public static final class PowerLabelBuilder extends GeneratedMessageLite.Builder<PowerLabel, PowerLabelBuilder> implements MessageLiteOrBuilder {
        PowerLabelBuilder() {
            super(PowerLabel.DEFAULT_INSTANCE);
        }
    }
}
