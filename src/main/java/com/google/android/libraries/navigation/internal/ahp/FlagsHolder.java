/*
 * Wraps one nested message type, Flags, which has no fields of its own but keeps a per-instance
 * initialization byte. Its method a dispatches on an operation code to read or set that byte,
 * build instances and builders, and return the shared default instance or a lazily built, shared
 * parser. Unlike the other message types here, Flags and its builder extend ar.c and ar.d and
 * implement ar.f.
 */
package com.google.android.libraries.navigation.internal.ahp;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class FlagsHolder {
    public static final class Flags extends ar.c<Flags, Flags.FlagsBuilder> implements ar.f<Flags,Flags.FlagsBuilder> {
        public static final Flags DEFAULT_INSTANCE;
        private static volatile cq<Flags> PARSER;
        /**
         * Starts at 2, a value case 1 never writes, so reading 2 through case 0 shows that case 1
         * has not yet run on this instance.
         */
        private byte memoizedIsInitialized = 2;

        private Flags() {
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch  (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // A null arg stores 0 and any other arg stores 1: a(2, null) leaves 0 and a(2,
                    // Boolean.TRUE) leaves 1.
                    memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
                    return null;
                case 2:
                    // Passes null here, where the sibling types pass an empty Object array.
                    return a(DEFAULT_INSTANCE, "", null);
                case 3:
                    return new Flags();
                case 4:
                    return new FlagsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Lazily creates the shared parser with double-checked locking.
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized(Flags.class) {
                            // The second read under the lock means only the first thread to enter
                            // creates the parser and later threads reuse it.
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
            Flags instance = new Flags();
            DEFAULT_INSTANCE = instance;
            // The static block assigns DEFAULT_INSTANCE before handing it to the inherited static
            // a, and FlagsBuilder depends on it being set first.
            a(Flags.class, instance);
        }

        public static final class FlagsBuilder extends ar.d<Flags, Flags.FlagsBuilder> implements ar.f<Flags,Flags.FlagsBuilder> {
            FlagsBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
