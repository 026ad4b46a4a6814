/*
 * Holds the Settings2 message class built on the ar base class. Its a(int, Object) method answers
 * the base class's numbered requests: read or set the initialized state, supply message info, make
 * a new instance or builder, return the default instance, or return a parser. The default instance
 * is created and registered with ar.a when the class initializes. The parser is built lazily once
 * and shared.
 */
package com.google.android.libraries.navigation.internal.settingsproto;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.clientmetrics.k;

public final class SettingsProto {

    public static final class Settings2 extends ar<Settings2, Settings2.Builder> implements ci {
        /**
         * Created on first request under the Settings2 class lock and published through this
         * volatile field, so every caller gets the same parser.
         */
        private static volatile cq<Settings2> PARSER;
        public static final Settings2 DEFAULT_INSTANCE;

        static {
            Settings2 settings2 = new Settings2();
            DEFAULT_INSTANCE = settings2;
            // Registers the default instance with the base class as soon as Settings2 is
            // initialized.
            ar.a(Settings2.class, settings2);
        }

        public int b;
        public com.google.android.libraries.navigation.internal.ajm.f.j c;
        public long d;
        public long e;
        public long f;
        public long g;
        public int h;
        public k.a_2 j;
        /**
         * Starts at 2. Request 1 returns it, and request 2 replaces it with 0 or 1.
         */
        private byte initialized = 2;
        public String i = "";

        @Override
        protected final Object a(int method, Object switchable) {
            // 1 when the argument is non-null and 0 when it is null. Only the set-initialized
            // request uses it.
            int result = switchable == null ? 0 : 1;
            // Request numbers are offset by one, so 1 through 7 select cases 0 through 6. For
            // example, 7 returns the parser. Any other number throws
            // UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    return (byte) initialized;
                case 1:
                    this.initialized = (byte) result;
                    return null;
                case 2:
                    // Message info is whatever ar.a builds from the default instance and these
                    // descriptor arguments.
                    return ar.a(
                            DEFAULT_INSTANCE,
                            "",
                            new Object[]{"", "", "", "", "", "", "", "", ""});
                case 3:
                    return new Settings2();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Settings2> parser = PARSER;
                    // Double-checked creation: the lock is taken only while no parser exists yet.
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
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Private, so instances come only from the static initializer and from request 4.
         */
        private Settings2() {
        }

        /**
         * A builder seeded with the default instance.
         */
        public static final class Builder extends ar.b<Settings2, Builder> implements ci {
            Builder() {
                super(Settings2.DEFAULT_INSTANCE);
            }
        }
    }
}
