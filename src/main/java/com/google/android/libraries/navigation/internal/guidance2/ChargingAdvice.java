/*
 * Defines a message type with three int fields (level, seconds, type) and its Builder, plus the
 * ChargingType enum numbered 0 to 3. Operations arrive through the overridden a(int, Object),
 * keyed by a 1-based code. Unlike BatteryState it keeps no memoized flag, so code 1 always answers
 * 1. ChargingType.getVerifier hands out ChargingTypeVerifier, which accepts a number exactly when
 * forNumber maps it to a constant, and that verifier is placed in the array built for code 3.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ChargingAdvice extends ar<ChargingAdvice, ChargingAdvice.Builder> implements ci {
    public static final ChargingAdvice DEFAULT_INSTANCE;
    private static volatile cq<ChargingAdvice> PARSER;
    public int level;
    public int seconds;
    public int type;

    private ChargingAdvice() {
    }

    static {
        DEFAULT_INSTANCE = new ChargingAdvice();
        a(ChargingAdvice.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch: the argument selects the requested operation.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // Code 1 maps to case 0 and code 7 to case 6; any code outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0: {
                // No flag is tracked, so code 1 always returns 1 as a byte and code 2 below
                // ignores its argument.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // ChargingType's verifier goes into the array handed, together with
                // DEFAULT_INSTANCE, to the inherited static a.
                return a(ChargingAdvice.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ChargingType.getVerifier()});
            }
            case 3: {
                return new ChargingAdvice();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return ChargingAdvice.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<ChargingAdvice> parser;
                // Built lazily once; the volatile field plus the second check under the class lock
                // keep concurrent first calls from installing two different objects.
                if ((parser = ChargingAdvice.PARSER) == null) {
                    synchronized (ChargingAdvice.class) {
                        if ((parser = ChargingAdvice.PARSER) == null) {
                            parser = new ar.a_2<>(ChargingAdvice.DEFAULT_INSTANCE);
                            ChargingAdvice.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends ar.b<ChargingAdvice, Builder> implements ci {
        Builder() {
            super(ChargingAdvice.DEFAULT_INSTANCE);
        }
    }

    public enum ChargingType implements az {
        UNKNOWN_TYPE(0),
        CHARGING_RECOMMENDED(1),
        CHARGING_NOT_RECOMMENDED(2),
        CHARGING_RECOMMENDED_UNKNOWN_TIME(3);

        /**
         * The number each constant carries, returned by a() and matched by forNumber; here it
         * equals the ordinal, but both methods go by this field, not by ordinal().
         */
        private final int number;

        ChargingType(final int number) {
            this.number = number;
        }

        /**
         * Maps a number back to its constant without throwing: forNumber(2) gives
         * CHARGING_NOT_RECOMMENDED, while 4, -1 or any other value outside 0 to 3 gives null.
         */
        public static ChargingType forNumber(final int n) {
            switch (n) {
                default: {
                    return null;
                }
                case 0: {
                    return ChargingType.UNKNOWN_TYPE;
                }
                case 1: {
                    return ChargingType.CHARGING_RECOMMENDED;
                }
                case 2: {
                    return ChargingType.CHARGING_NOT_RECOMMENDED;
                }
                case 3: {
                    return ChargingType.CHARGING_RECOMMENDED_UNKNOWN_TIME;
                }
            }
        }

        /**
         * Returns the shared ChargingTypeVerifier singleton, whose check is forNumber(n) != null.
         */
        public static bb getVerifier() {
            return ChargingTypeVerifier.INSTANCE;
        }

        @Override
        public final int a() {
            return this.number;
        }

        @Override
        public final String toString() {
            // Builds text such as <full class name@hex number=1 name=CHARGING_RECOMMENDED>; the
            // hex part is the identity hash, so it changes between runs and should not be
            // compared.
            final StringBuilder sb = new StringBuilder();
            sb.append("<");
            sb.append(this.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            sb.append(this.name());
            sb.append('>');
            return sb.toString();
        }
    }
}
