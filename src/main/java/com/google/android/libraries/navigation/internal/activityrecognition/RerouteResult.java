/*
 * Declares a message type with two int fields and a nested Outcome enum whose numbers 0 to 2 are
 * looked up by forNumber and checked through OutcomeVerifier. The dispatch method passes
 * Outcome.validator() in its info array, alongside the usual instance, builder, default-instance
 * and parser cases.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RerouteResult extends ar<RerouteResult, RerouteResult.Builder> implements ci {
    public static final RerouteResult DEFAULT_INSTANCE = new RerouteResult();
    private static volatile cq<RerouteResult> PARSER;
    public int flags;
    public int requestId;

    public static final class Builder extends ar.b<RerouteResult, RerouteResult.Builder> implements ci {
        Builder() {
            super(RerouteResult.DEFAULT_INSTANCE);
        }
    }

    /**
     * Each constant's number equals its declaration position, but forNumber tests the numbers
     * explicitly, so a new or renumbered constant is not found by forNumber, nor accepted by
     * OutcomeVerifier, until forNumber is edited too.
     */
    public enum Outcome implements az {
        REQUERY_FAILED(0),
        OFFROUTE_REROUTE(1),
        OPTIONS_CHANGED(2);
        
        public final int number;

        private Outcome(int i) {
            this.number = i;
        }

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * Returns the constant with number i, or null for any other value, such as -1 or 3;
         * OutcomeVerifier treats that null as rejection.
         */
        public static Outcome forNumber(int i) {
            if (i == 0) {
                return REQUERY_FAILED;
            }
            if (i == 1) {
                return OFFROUTE_REROUTE;
            }
            if (i == 2) {
                return OPTIONS_CHANGED;
            }
            return null;
        }

        public static bb validator() {
            return OutcomeVerifier.INSTANCE;
        }

        /**
         * Builds "<", the enum's binary class name, "@", the identity hash in hex, " number=", the
         * number, " name=", name() and ">"; for OFFROUTE_REROUTE this ends in number=1
         * name=OFFROUTE_REROUTE>, while the hash part differs between runs.
         */
        @Override
        public final String toString() {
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
    }

    private RerouteResult() {
    }

    // Generated message dispatch: initialization flag, message info, new instances, default instance and parser.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Three entries, the last being the Outcome validator, which accepts only numbers
                // that forNumber maps to a constant.
                Object[] objects = {"", "", Outcome.validator()};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new RerouteResult();
            case 4:
                return new RerouteResult.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq parser = PARSER;
                if (parser == null) {
                    synchronized (RerouteResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initialisers execute in textual
        // order.
        ar.a(RerouteResult.class, DEFAULT_INSTANCE);
    }
}
