/*
 * Wraps one message type, Viewport, which holds an int type plus counters, flag bits, a flags
 * message and a camera state, all of types from other packages. Viewport has no list fields, so
 * its builder only passes the default to super. Its dispatch method a follows the numbered cases
 * used across this package: a memoized byte, a fresh instance, a builder, the default and a parser
 * created on first request.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera.CameraStateOuter;
import com.google.android.libraries.navigation.internal.ahr.CountersOuter;
import com.google.android.libraries.navigation.internal.ahs.FlagBitsOuter;
import com.google.android.libraries.navigation.internal.ahq.FlagsMessage;

public final class ViewProto {

    public static final class Viewport extends ar<Viewport, Viewport.ViewportBuilder> implements ci {
        public static final Viewport DEFAULT_INSTANCE;
        private static volatile cq<Viewport> PARSER = null;
        public int presenceBits;
        public int type;
        public CountersOuter.Counters counters;
        public FlagBitsOuter.FlagBits flagBits;
        public FlagsMessage flags;
        public CameraStateOuter.CameraState cameraState;
        /**
         * Starts at 2. Case 1 stores 0 for a null arg and 1 for any other, and case 0 reports the
         * stored value.
         */
        private byte memoizedIsInitialized = 2;

        public static final class ViewportBuilder extends ar.b<Viewport, ViewportBuilder> implements ci {
            ViewportBuilder() {
                super(Viewport.DEFAULT_INSTANCE);
            }
        }

        // Performs the generated-message operation selected by method.
        @Override
        protected final Object a(int method, Object arg) {
            int i;
            // Subtracting 1 turns method 1 to 7 into cases 0 to 6. A method of 0 or above 7 throws
            // UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    if (arg == null) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    this.memoizedIsInitialized = (byte) i;
                    return null;
                case 2:
                    Object[] os = {"", "", "", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", os);
                case 3:
                    return new Viewport();
                case 4:
                    return new ViewportBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Read once without the lock. The lock on Viewport.class is taken only while
                    // the field is still null.
                    cq<Viewport> parser = PARSER;
                    if (parser == null) {
                        synchronized (Viewport.class) {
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

        private Viewport() {
        }

        static {
            // DEFAULT_INSTANCE is final and assigned here before ar.a receives it.
            // ViewportBuilder's constructor depends on it being set.
            Viewport viewport = new Viewport();
            DEFAULT_INSTANCE = viewport;
            ar.a(Viewport.class, viewport);
        }
    }
}
