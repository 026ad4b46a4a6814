/*
 * Defines the RoadSign message type with its RoadSignType enum, its builder and a shared default
 * instance. RoadSign's a(operation, other) method hands out new instances, builders, the default
 * instance and a lazily created parser. For operation 3 it forwards the default instance and an
 * object array holding RoadSignTypeVerifier.INSTANCE to the three-argument a(...) call. That
 * verifier calls RoadSignType.forNumber, so a new constant is accepted by the verifier as soon as
 * forNumber gains a case for it.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Protos for road signs.
 */
public final class RoadSigns {

    /**
     * A road sign.
     */
    public static final class RoadSign extends ar<RoadSign, RoadSign.RoadSignBuilder>
            implements ci {

        /**
         * Type of road sign.
         */
        public enum RoadSignType implements az {
            /**
             * Numbers start at 1, not 0, so forNumber(0) yields null and the verifier rejects 0.
             * For each constant x, forNumber(x.a()) returns x, and this pairing must survive any
             * edit.
             */
            UNKNOWN_ROAD_SIGN_TYPE(1),
            CHILDREN_PRESENT_SIGN(2);

            private RoadSignType(int value) {
                this.number = value;
            }

            @Override
            public final int a() {
                return number;
            }

            /**
             * Maps a number back to its constant through explicit cases. Any value other than 1 or
             * 2, negatives included, returns null instead of throwing, and RoadSignTypeVerifier
             * reads that null as a rejection.
             */
            public static RoadSignType forNumber(int value) {
                switch (value) {
                case 1:
                    return UNKNOWN_ROAD_SIGN_TYPE;
                case 2:
                    return CHILDREN_PRESENT_SIGN;
                default:
                    return null;
                }
            }

            /**
             * Returns the shared RoadSignTypeVerifier singleton, which RoadSign.a places in its
             * array at operation 3.
             */
            public static bb getVerifier() {
                return com.google.android.libraries.navigation.internal.proto2.RoadSignTypeVerifier
                        .INSTANCE;
            }

            /**
             * @see java.lang.Object#toString()
             */
            @Override
            public final String toString() {
                // Builds text such as <...RoadSigns$RoadSign$RoadSignType@(identity hash in hex)
                // number=2 name=CHILDREN_PRESENT_SIGN>. The hash part changes from run to run, so
                // this text suits logs, not comparison.
                StringBuilder result = new java.lang.StringBuilder();
                result.append("<");
                result.append(getClass().getName()).append('@')
                        .append(java.lang.Integer.toHexString(
                                java.lang.System.identityHashCode(this)));
                result.append(" number=").append(number);
                result.append(" name=").append(name());
                result.append('>');
                return result.toString();
            }

            public final int number;
        }

        public int signType;

        /**
         * Starts at 1 rather than 0, so DEFAULT_INSTANCE and every new RoadSign report version 1
         * until the field is set.
         */
        public int version = 1;

        public int distance;

        public int count;

        private RoadSign() {
        }

        @Override
        protected final java.lang.Object a(int operation, java.lang.Object other) {
            // The switch works on operation minus one. Operation 1 returns the byte 1, 2 returns
            // null, 3 returns the result of the three-argument a(...) call, 4 a fresh RoadSign, 5
            // a fresh builder, 6 DEFAULT_INSTANCE and 7 the parser. Any other value, such as 0 or
            // 8, throws UnsupportedOperationException, and the other argument is never read.
            switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A new array is built on each call, with RoadSignType's verifier as the third of
                // its five entries.
                return a(DEFAULT_INSTANCE, "", new java.lang.Object[] {"",
                        "",
                        RoadSignType.getVerifier(),
                        "",
                        "",});
            case 3:
                return new RoadSign();
            case 4:
                return new RoadSignBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER once into a local, so the path where the parser
                // already exists costs a single volatile read.
                cq<RoadSign> parser =
                        PARSER;
                if (parser == null) {
                    // The second read under the class lock lets only the first thread that finds
                    // null create the ar.a_2 and publish it; later threads reuse that object.
                    // Because the field is volatile, threads that skip the lock see the published
                    // parser.
                    synchronized (RoadSign.class) {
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

        public static final class RoadSignBuilder extends
                ar.b<RoadSign, RoadSignBuilder> implements ci {
            RoadSignBuilder() {
                // Every builder starts from DEFAULT_INSTANCE, which is passed to the superclass
                // constructor.
                super(DEFAULT_INSTANCE);
            }
        }

        public static final RoadSign DEFAULT_INSTANCE;

        static {
            // The instance is stored in DEFAULT_INSTANCE before ar.a receives it, so that field is
            // already set whenever that call runs.
            RoadSign roadSign = new RoadSign();
            DEFAULT_INSTANCE = roadSign;
            ar.a(RoadSign.class, roadSign);
        }

        private static volatile cq<RoadSign> PARSER;
    }
}
