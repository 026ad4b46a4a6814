/*
 * A protobuf lite message with no fields, driven entirely through the numbered dispatch method the
 * runtime calls. It reports itself initialized every time and builds its message info from an
 * empty object array. It hands out new instances, builders, the shared default instance and one
 * lazily created parser. The builder starts from the default instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerEvent extends GeneratedMessageLite<PowerEvent, PowerEvent.PowerEventBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerEvent> PARSER;
    public static final PowerEvent DEFAULT_INSTANCE;

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // Subtracting one maps operations 1 to 7 to cases 0 to 6, so 1 asks for the initialization
        // flag and 7 for the parser. Others throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Nothing is memoized, so storing the flag is a no-op.
                return null;
            case 2:
                // Empty because the message declares no fields.
                Object[] objArr = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerEvent();
            case 4:
                return new PowerEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is checked outside and inside the lock, so the parser is
                // built at most once and then shared.
                Parser<PowerEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerEvent.class) {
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
        // Registering the default at class load lets the runtime find it by class.
        PowerEvent powerEvent = new PowerEvent();
        DEFAULT_INSTANCE = powerEvent;
        registerDefaultInstance(PowerEvent.class, powerEvent);
    }

    /**
     * Private, so new instances come only from case 3 and the static initializer.
     */
    private PowerEvent() {
    }

    public static final class PowerEventBuilder extends GeneratedMessageLite.Builder<PowerEvent, PowerEventBuilder> implements MessageLiteOrBuilder {
        PowerEventBuilder() {
            super(PowerEvent.DEFAULT_INSTANCE);
        }
    }
}
