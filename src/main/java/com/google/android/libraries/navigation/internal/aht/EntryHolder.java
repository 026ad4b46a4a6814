/*
 * Wraps one nested message type, Settings2, with a string title, two fields typed from other
 * packages, an int priority and a per-instance initialization byte. Its method a reads or sets
 * that byte, builds instances and builders, and returns the shared default instance or a lazily
 * created, shared parser. Settings2 and its builder extend ar.c and ar.d and implement ar.f, the
 * same bases as Flags.
 */
package com.google.android.libraries.navigation.internal.aht;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EntryHolder {
    public static final class Settings2 extends ar.c<Settings2, Settings2.SettingsBuilder> implements ar.f<Settings2, Settings2.SettingsBuilder> {
        public static final Settings2 DEFAULT_INSTANCE;
        private static volatile cq<Settings2> PARSER;
        /**
         * title starts as an empty string, while options and source start as null and priority as
         * 0, since only title has an initializer.
         */
        public String title = "";
        public com.google.android.libraries.navigation.internal.aga.a_2 options;
        public com.google.android.libraries.navigation.internal.ado.a_2.a_3 source;
        public int priority;
        /**
         * Holds 2 until case 1 runs; case 1 then writes 0 for a null arg or 1 for any other.
         */
        private byte memoizedIsInitialized = 2;

        @Override
        protected final Object a(int method, Object arg) {
            // Code 4 becomes case 3 and returns a fresh Settings2 with the field defaults above;
            // code 8 or higher throws.
            switch(method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
                    return null;
                case 2:
                    // Four elements, matching the four public data fields of Settings2.
                    Object[] info = {"", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", info);
                case 3:
                    return new Settings2();
                case 4:
                    return new Settings2.SettingsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Lazily creates the shared parser with double-checked locking.
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized(EntryHolder.Settings2.class) {
                            // Threads that queued on the lock see the already published parser on
                            // this read and skip creating another.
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

        private Settings2() {
        }

        static {
            EntryHolder.Settings2 instance = new EntryHolder.Settings2();
            DEFAULT_INSTANCE = instance;
            // Runs once when Settings2 is initialized, storing DEFAULT_INSTANCE before the
            // inherited static a receives it.
            a(EntryHolder.Settings2.class, instance);
        }

        /**
         * Extends ar.d rather than the ar.b used by builders of types based on ar, matching
         * Settings2 extending ar.c.
         */
        public static final class SettingsBuilder extends ar.d<EntryHolder.Settings2, EntryHolder.Settings2.SettingsBuilder> implements ar.f<EntryHolder.Settings2, EntryHolder.Settings2.SettingsBuilder> {

            SettingsBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
