/*
 * ConditionTerm pairs an int type_ with an Object payload and an int payloadCase_. It declares the
 * Type enum, whose constants carry fixed numbers 0 to 3 plus UNRECOGNIZED at -1. Its field table
 * references Variant, TimeRange and RoadSignRef. Instances, builders and the parser come from the
 * numbered dispatch in a(int, Object).
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ConditionTerm extends ar<ConditionTerm, ConditionTerm.Builder> implements ci {
    private ConditionTerm() {}

    /**
     * Each constant keeps its number in value. Every number equals the constant's ordinal() except
     * UNRECOGNIZED, whose ordinal is 4 but whose stored value is -1.
     */
    public enum Type implements az {
        UNSPECIFIED(0),
        ROAD_WEATHER(1),
        LOCAL_TIME(2),
        VEHICLE(3),
        UNRECOGNIZED(-1);

        private final int value;

        private Type(int n) {
            this.value = n;
        }

        /**
         * Returns the stored number, so VEHICLE gives 3. UNRECOGNIZED throws
         * IllegalArgumentException instead of returning its -1, so callers must test for it before
         * asking for a number.
         */
        @Override
        public final int a() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        /**
         * Builds "<", the class name, "@" and the hex identity hash, then " number=N" and then "
         * name=NAME>". For LOCAL_TIME this gives "<...$Type@hash number=2 name=LOCAL_TIME>". The
         * number part is skipped for UNRECOGNIZED, because a() would throw there. The identity
         * hash differs between objects and runs, so this text is unsuitable as a stable key.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("<");
            sb.append(getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            if (this != UNRECOGNIZED) {
                sb.append(" number=");
                sb.append(a());
            }
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    public static final class Builder extends ar.b<ConditionTerm, Builder> implements ci {
        Builder() {
            super(ConditionTerm.DEFAULT_INSTANCE);
        }
    }
    /**
     * Cases run from methodToInvoke minus 1: code 3 gets the field table and code 5 a new Builder.
     * Unknown codes throw UnsupportedOperationException.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three string entries come first, followed by the Class objects Variant,
                // TimeRange and RoadSignRef, in that order.
                Object[] objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = Variant.class;
                objArr[4] = TimeRange.class;
                objArr[5] = RoadSignRef.class;
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConditionTerm();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<ConditionTerm> parser = PARSER;
                // Double-checked lazy creation on the volatile PARSER under the ConditionTerm
                // class lock.
                if (parser == null) {
                    synchronized (ConditionTerm.class) {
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

    public static final ConditionTerm DEFAULT_INSTANCE;
    private static volatile cq<ConditionTerm> PARSER;
    /**
     * All three fields start at 0 or null, in new instances and in DEFAULT_INSTANCE.
     */
    public int payloadCase_;
    public Object payload;
    public int type_;

    static {
        ConditionTerm conditionTerm = new ConditionTerm();
        DEFAULT_INSTANCE = conditionTerm;
        ar.a(ConditionTerm.class, conditionTerm);
    }
}
