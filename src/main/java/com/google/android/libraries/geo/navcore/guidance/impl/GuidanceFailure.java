/*
 * Holds a failure record with two int fields, a raw reason number and state flags, together with
 * the FailureReason enum that defines the valid reason numbers and a builder type. The method
 * a(int, Object) maps an operation code to what is asked for: a constant byte, a schema array
 * whose third entry is the reason verifier, a fresh instance, a new builder, the shared default
 * instance, or a parser made on first use. The static block registers DEFAULT_INSTANCE with the
 * superclass when the class loads.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class GuidanceFailure extends ar<GuidanceFailure, GuidanceFailure.GuidanceFailureBuilder> implements ci {
    /**
     * Created on first request in case 6; volatile so the double-checked locking there hands other
     * threads a fully constructed parser.
     */
    private static volatile cq<GuidanceFailure> PARSER;
    public static final GuidanceFailure DEFAULT_INSTANCE = new GuidanceFailure();
    /**
     * Raw reason number; FailureReason.forNumber maps only 0, 1 and 2 to constants.
     */
    public int reasonValue;
    public int stateFlags;

    private GuidanceFailure() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object obj) {
        cq parser;
        // Codes are 1-based: code 1 lands in case 0 and code 7 in case 6, and any code outside 1
        // to 7 throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                // The verifier lets reason numbers be checked against FailureReason, rejecting any
                // number forNumber maps to null.
                objArr[2] = FailureReason.verifier();
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new GuidanceFailure();
            case 4:
                return new GuidanceFailureBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path reads the volatile field once without locking; only when it is null
                // does the code lock the class and check again, so two racing threads still end up
                // sharing one parser.
                cq<GuidanceFailure> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (GuidanceFailure.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                } else {
                    return parser2;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers the default instance at class load, before any caller can ask for it through
        // case 6.
        ar.a(GuidanceFailure.class, DEFAULT_INSTANCE);
    }

    public enum FailureReason implements az {
        OTHER_FAILURE(0),
        NETWORK_FAILURE(1),
        OFFLINE_FAILURE(2);
        
        public final int number;

        /**
         * Returns the shared FailureReasonVerifier, which accepts a number exactly when forNumber
         * returns non-null.
         */
        public static bb verifier() {
            return FailureReasonVerifier.INSTANCE;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return this.number;
        }

        /**
         * Includes the identity hash in hex, number and name, giving text shaped like
         * <...FailureReason@1b6d3586 number=1 name=NETWORK_FAILURE>.
         */
        @Override // java.lang.Object
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        /**
         * Unknown numbers give null rather than throwing; for example forNumber(3) and
         * forNumber(-1) both return null.
         */
        public static FailureReason forNumber(int value) {
            if (value == 0) {
                return OTHER_FAILURE;
            }
            if (value == 1) {
                return NETWORK_FAILURE;
            }
            if (value != 2) {
                return null;
            }
            return OFFLINE_FAILURE;
        }

        FailureReason(int i) {
            this.number = i;
        }
    }

    /**
     * Every builder starts from DEFAULT_INSTANCE, so unset fields keep their default values.
     */
    public static final class GuidanceFailureBuilder extends ar.b<GuidanceFailure, GuidanceFailureBuilder> implements ci {
        GuidanceFailureBuilder() {
            super(GuidanceFailure.DEFAULT_INSTANCE);
        }
    }
}
