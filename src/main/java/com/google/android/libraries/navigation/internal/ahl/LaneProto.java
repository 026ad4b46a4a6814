/*
 * Declares LaneGuidance, a message type with no fields. It follows the same pattern as the other
 * message types in this package: a DEFAULT_INSTANCE registered on load, a builder seeded from it,
 * and one dispatch method a(int, Object). That method serves operations 1 to 7 and throws for any
 * other number.
 */
package com.google.android.libraries.navigation.internal.ahl;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Container for generated protobuf message classes.
 */
public final class LaneProto {

    public static final class LaneGuidance extends ar<LaneGuidance, LaneGuidance.LaneGuidanceBuilder> implements ci {
        public static final LaneGuidance DEFAULT_INSTANCE = new LaneGuidance();
        private static volatile cq<LaneGuidance> PARSER;

        static {
            ar.a(LaneGuidance.class, DEFAULT_INSTANCE);
        }

        private LaneGuidance() {
        }

        public static final class LaneGuidanceBuilder extends ar.b<LaneGuidance, LaneGuidanceBuilder> implements ci {
            LaneGuidanceBuilder() {
                super(LaneGuidance.DEFAULT_INSTANCE);
            }
        }

        // Runtime dispatch: the index selects the requested message operation.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // No memoized state is kept, so initialization always reports 1 and case 1
                    // discards its argument.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Passes null for the object array where LabelValue passes an empty one, so
                    // the base class gets no array at all for this type.
                    return a(DEFAULT_INSTANCE, "", null);
                case 3:
                    return new LaneGuidance();
                case 4:
                    return new LaneGuidanceBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<LaneGuidance> parser = PARSER;
                    if (parser == null) {
                        synchronized (LaneGuidance.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // Built once under the class lock; every later call with operation
                                // 7 returns this same parser without locking.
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
