/*
 * EngagementStatus holds two ints, reason and state, and defines EngagementState, whose eight
 * constants carry the numbers 0 through 7. It has the same structure as the other classes here. A
 * private constructor serves DEFAULT_INSTANCE and case 3, the static block passes DEFAULT_INSTANCE
 * to ar.a, and a Builder is seeded with that instance. The method a chooses an operation by p - 1.
 * The only verifier that case 2 passes on is EngagementStateVerifier, which checks numbers through
 * EngagementState.forNumber.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EngagementStatus extends ar<EngagementStatus, EngagementStatus.Builder>
        implements ci {
    private EngagementStatus() {
    }

    // Runtime operations of the message, selected by index.
    @Override
    protected final Object a(int p, Object arg) {
        // p = 1 gives case 0 and the byte 1. p = 7 gives case 6 and the parser. Any p below 1 or
        // above 7 throws.
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes this enum's verifier singleton alongside strings in a new array on each
                // call.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", EngagementState.internalGetVerifier()});
            case 3:
                return new EngagementStatus();
            case 4:
                return new EngagementStatus.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without the lock and again under it. That way,
                // concurrent first callers end up sharing a single parser.
                cq<EngagementStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (EngagementStatus.class) {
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

    /**
     * Builder for EngagementStatus
     */
    public static final class Builder
            extends ar.b<EngagementStatus, EngagementStatus.Builder>
            implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static final EngagementStatus DEFAULT_INSTANCE = new EngagementStatus();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order.
        ar.a(EngagementStatus.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<EngagementStatus> PARSER;

    public int reason;

    public int state;

    /**
     * Current state of engagement.
     */
    public enum EngagementState implements az {
        UNKNOWN_STATE(0),
        UNSUPPORTED(1),
        TEMPORARILY_UNAVAILABLE(2),
        AVAILABLE(3),
        IMMEDIATELY_ENGAGEABLE(4),
        ENGAGED(5),
        DRIVER_SUSPENDED(6),
        FORCE_DISENGAGED(7);

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * Numbers follow declaration order from UNKNOWN_STATE at 0 to FORCE_DISENGAGED at 7. For
         * example, 5 gives ENGAGED, and 8 or -1 gives null, which EngagementStateVerifier reports
         * as false.
         */
        public static EngagementState forNumber(int p) {
            switch (p) {
                case 0:
                    return UNKNOWN_STATE;
                case 1:
                    return UNSUPPORTED;
                case 2:
                    return TEMPORARILY_UNAVAILABLE;
                case 3:
                    return AVAILABLE;
                case 4:
                    return IMMEDIATELY_ENGAGEABLE;
                case 5:
                    return ENGAGED;
                case 6:
                    return DRIVER_SUSPENDED;
                case 7:
                    return FORCE_DISENGAGED;
                default:
                    return null;
            }
        }

        public static bb internalGetVerifier() {
            return EngagementStateVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            // Produces text such as <…EngagementStatus$EngagementState@<hex> number=3
            // name=AVAILABLE>. The hex part is the identity hash and changes from run to run.
            StringBuilder stringBuilder = new StringBuilder("<");
            stringBuilder.append(getClass().getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            stringBuilder.append(" number=");
            stringBuilder.append(this.number);
            stringBuilder.append(" name=");
            stringBuilder.append(name());
            stringBuilder.append('>');
            return stringBuilder.toString();
        }

        private EngagementState(int p) {
            this.number = p;
        }

        /**
         * Set once by the constructor and returned by a(), so a() and forNumber are inverses for
         * every declared constant.
         */
        public final int number;
    }
}
