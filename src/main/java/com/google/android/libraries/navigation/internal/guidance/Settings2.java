/*
 * Defines a message type with no fields, served by a builder named SettingsBuilder that starts
 * from the shared default. Its dispatch method a returns the constant 1 for case 0 and does
 * nothing for case 1. It also returns new instances or builders, and creates its parser only on
 * the first case 6 request, under the class lock.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Settings2 extends ar<Settings2, Settings2.SettingsBuilder> implements ci {
    private static volatile cq<Settings2> PARSER;
    public static final Settings2 DEFAULT_INSTANCE = new Settings2();

    public static final class SettingsBuilder extends ar.b<Settings2, SettingsBuilder> implements ci {
        SettingsBuilder() {
            super(Settings2.DEFAULT_INSTANCE);
        }
    }

    // Performs the generated-message operation selected by method.
    @Override
    protected final Object a(int method, Object arg) {
        // Method values 1 to 7 map to cases 0 to 6. Method 1 always yields 1, since there is no
        // memoized byte to report.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = new Object[0];
                return a(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Settings2();
            case 4:
                return new SettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A parser created here is cached in the volatile field. Every later case 6 call
                // returns that same object.
                cq<Settings2> parser = PARSER;
                if (parser == null) {
                    synchronized (Settings2.class) {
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

    static {
        // Runs after the DEFAULT_INSTANCE initializer, so ar.a is given the finished default.
        ar.a(Settings2.class, DEFAULT_INSTANCE);
    }

    private Settings2() {
    }
}
