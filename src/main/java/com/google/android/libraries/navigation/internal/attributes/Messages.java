/*
 * Messages only groups the nested Payload type and has no members of its own. Payload declares no
 * data fields beyond its memoized flag. It follows the same shape as its siblings: a private
 * constructor, one shared default instance built in the static block, and a dispatch method keyed
 * by operation number. Entry's payload field refers to this type.
 */
package com.google.android.libraries.navigation.internal.attributes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Messages {

    public static final class Payload extends ar<Payload, Payload.Builder> implements ci {
        public static final Payload DEFAULT_INSTANCE;
        private static volatile cq<Payload> PARSER;
        /**
         * The value 2 means nothing has been stored yet. Operation 2 overwrites it with 0 or 1,
         * and operation 1 reads it back.
         */
        private byte memoizedIsInitialized = 2;

        public static final class Builder extends ar.b<Payload, Builder> implements ci {
            Builder() {
                super(Payload.DEFAULT_INSTANCE);
            }
        }

        static {
            // DEFAULT_INSTANCE is assigned before ar.a receives it, so the builder constructor and
            // operation 6 always see a non-null instance.
            Payload payload = new Payload();
            DEFAULT_INSTANCE = payload;
            ar.a(Payload.class, DEFAULT_INSTANCE);
        }

        private Payload() {
        }

        @Override
        protected final Object a(int i, Object obj) {
            byte b = 1;
            // Subtracting one maps operation 1 to case 0. For example, a(6, null) returns
            // DEFAULT_INSTANCE through case 5.
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    if (obj == null) {
                        b = 0;
                    }
                    this.memoizedIsInitialized = b;
                    return null;
                case 2:
                    // The array is empty because Payload declares no data fields.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new Payload();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Payload> parser = PARSER;
                    if (parser == null) {
                        // The class lock plus the second null check ensure that only the first
                        // thread to get here assigns PARSER. Later callers return that same
                        // object.
                        synchronized (Payload.class) {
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
    }
}
