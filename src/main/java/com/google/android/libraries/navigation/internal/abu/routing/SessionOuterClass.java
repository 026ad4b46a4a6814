/*
 * Wraps a single Session message that holds a type code, a route SignLabel, and origin and
 * destination points. Session uses the same index-driven a(int, Object) scheme as the other types
 * here, but it keeps a per-instance initialization byte that a(1, x) reads and a(2, x) sets. Its
 * SessionBuilder starts from the default instance, and StateOuterClass builds Sessions from such
 * builders.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.guidance.Points;
import com.google.android.libraries.navigation.internal.guidance.SignInfo;

public final class SessionOuterClass {

    public static final class Session extends ar<Session, Session.SessionBuilder>
            implements ci {
        public static final Session DEFAULT_INSTANCE;
        private static volatile cq<Session> PARSER;
        /**
         * Has three states: 2 until first set, then 0 or 1 depending on whether a(2, x) got a null
         * argument.
         */
        private byte memoizedIsInitialized = 2;
        public int type_;
        public SignInfo.SignLabel route_;
        public Points.Point origin_;
        public Points.Point destination_;

        static {
            Session defaultInstance = new Session();
            DEFAULT_INSTANCE = defaultInstance;
            ar.a(Session.class, defaultInstance);
        }

        private Session() {}

        public static final class SessionBuilder extends ar.b<Session, SessionBuilder>
                implements ci {
            SessionBuilder() {
                super(Session.DEFAULT_INSTANCE);
            }
        }

        // Serves the runtime's per-message operations, selected by index.
        @Override
        protected final Object a(int method, Object arg0) {
            cq<Session> parser;
            // Shifted to start at zero, so method values 1 to 7 are served and any other value
            // reaches the UnsupportedOperationException.
            int i = method - 1;
            if (i == 0) {
                return this.memoizedIsInitialized;
            }
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i == 6) {
                                    // Reads the volatile field once and locks only if it is still
                                    // null; the re-read under the lock makes racing threads share
                                    // one parser.
                                    parser = PARSER;
                                    if (parser == null) {
                                        synchronized (Session.class) {
                                            parser = PARSER;
                                            if (parser == null) {
                                                parser = new a_2<>(DEFAULT_INSTANCE);
                                                PARSER = parser;
                                            }
                                        }
                                    }
                                    return parser;
                                }
                                throw new UnsupportedOperationException();
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new SessionBuilder();
                    }
                    return new Session();
                }
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            // a(2, null) stores 0 and a(2, anything else) stores 1; a later a(1, x) returns that
            // byte.
            this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
        }
    }
}
