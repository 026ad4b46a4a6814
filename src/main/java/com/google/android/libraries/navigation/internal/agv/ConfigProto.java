/*
 * Holds Config2, a message type with public width, height, flags, options and label fields. Its
 * generic behavior is reached through the index-dispatched hook a(int, Object). A single default
 * instance, built when the class initializes, seeds every builder and the lazily created parser,
 * and the hook returns it on request. Unlike a constant answer, hook cases 0 and 1 read and write
 * a per-instance byte.
 */
package com.google.android.libraries.navigation.internal.agv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ConfigProto {

    public static final class Config2 extends ar<Config2, Config2.ConfigBuilder> implements ci {
        private static volatile cq<Config2> parser;
        public int width;
        public int height;
        public int flags;
        public com.google.android.libraries.navigation.internal.ahx.a_2 options;
        /**
         * Starts at 2 on each instance. Only hook case 1 writes it, storing 0 when given null and
         * 1 otherwise, and case 0 returns it, so 2 means case 1 has not yet run on this instance.
         */
        private byte initialized = 2;
        public String label = "";
        /**
         * Static initializers run in textual order, so this field is set before the static block
         * below hands it to ar.a.
         */
        public static final Config2 defaultInstance = new Config2();

        // Generated-message hook: answers the operation selected by the method index.
        @Override
        protected final Object a(int i, Object obj) {
            // The index is one-based. For example, i = 2 reaches case 1 and updates the flag, i =
            // 7 returns the parser, and i = 0 or i = 8 throws.
            switch (i - 1) {
                case 0:
                    return this.initialized;
                case 1:
                    this.initialized = obj == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2:
                    return a(defaultInstance, "", new Object[]{"", "", "", "", ""});
                case 3:
                    return new Config2();
                case 4:
                    return new ConfigBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    cq<Config2> parser2 = parser;
                    if (parser2 == null) {
                        // Double-checked locking: the lock is taken only while parser is still
                        // null, and the re-read under it stops two racing threads from each
                        // installing a parser.
                        synchronized (Config2.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new ar.a_2<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class ConfigBuilder extends ar.b<Config2, ConfigBuilder> implements ci {
            ConfigBuilder() {
                super(Config2.defaultInstance);
            }
        }

        static {
            ar.a(Config2.class, defaultInstance);
        }

        private Config2() {
        }
    }
}
