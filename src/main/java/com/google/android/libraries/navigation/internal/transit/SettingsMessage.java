/*
 * Defines a field-less message type whose Builder and parser are both built from one default
 * instance created at class load. The numbered hook is the single entry point the runtime uses to
 * get new instances, builders, the default, or the lazily made parser.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SettingsMessage extends ar<SettingsMessage, SettingsMessage.Builder> implements ci {
    public static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile cq<SettingsMessage> PARSER;

    public static final class Builder extends ar.b<SettingsMessage, Builder> implements ci {
    Builder() {
        super(DEFAULT_INSTANCE);
    }

    }
    // Numbered hook used by the message runtime.
    @Override
    protected final Object a(int method, Object arg) {
        // Switching on method - 1 means method 1 reaches case 0 and returns the byte 1, and method
        // 2 returns null. arg is never read, and unlisted numbers throw
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<SettingsMessage> parser = PARSER;
                if (parser == null) {
                    // Reading PARSER again under the class lock prevents two threads from both
                    // creating a parser. volatile on the field publishes the stored parser to
                    // unlocked reads.
                    synchronized (SettingsMessage.class) {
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

    private SettingsMessage() {
    }

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        ar.a(SettingsMessage.class, settingsMessage);
    }
}
