/*
 * Message holding an int unit and a nested ao limit. SpeedLimit.toProto fills unit from its
 * SpeedUnit and sets limit only when a speed value is present. The nested LimitKind enum maps its
 * named constants to fixed numbers through a(), which refuses UNRECOGNIZED. Its toString avoids
 * that refusal by leaving out the number for UNRECOGNIZED.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Proto message holding a speed unit number and a speed limit.
 */
public final class RestrictionType extends
        ar<RestrictionType, RestrictionType.RestrictionTypeBuilder> implements ci {
    /**
     * Holds an int rather than an enum; SpeedLimit.toProto stores speedUnit().a() here.
     */
    public int unit;
    /**
     * Left unset by SpeedLimit.toProto when the speed is absent; SpeedLimit.unknown still leads to
     * it being set, to infinity.
     */
    public com.google.android.libraries.navigation.internal.ahb.ao limit;
    public static final RestrictionType DEFAULT_INSTANCE;
    private static volatile cq<RestrictionType> PARSER;

    private RestrictionType() {}

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = { "", "" };
                return a(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new RestrictionType();
            case 4:
                return new RestrictionTypeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq<RestrictionType> parser = PARSER;
                // Double-checked locking on the volatile PARSER stores at most one parser even
                // when threads race.
                if (parser == null) {
                    synchronized (RestrictionType.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        RestrictionType defaultInstance = new RestrictionType();
        DEFAULT_INSTANCE = defaultInstance;
        a(RestrictionType.class, defaultInstance);
    }

    /**
     * Describes the type of speed limit.
     */
    public enum LimitKind implements az {
        UNSPECIFIED(0),
        LEGAL_MAXIMUM(1),
        LEGAL_MINIMUM(2),
        ADVISED_MAXIMUM(3),
        /**
         * a() throws IllegalArgumentException for UNRECOGNIZED instead of returning -1, so callers
         * must not ask it for that constant's number.
         */
        UNRECOGNIZED(-1);

        @Override
        public final int a() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Override
        public final String toString() {
            // For LEGAL_MAXIMUM this builds
            // <com.google.android.libraries.navigation.internal.roadrules.RestrictionType$LimitKind@
            // followed by the identity hash in hex, then number=1 name=LEGAL_MAXIMUM>. Because of
            // the identity hash, the text varies between runs.
            StringBuilder sb = new StringBuilder();
            sb.append("<");
            String s = getClass().getName();
            sb.append(s);
            sb.append('@');
            int i = System.identityHashCode(this);
            String hexString = Integer.toHexString(i);
            sb.append(hexString);
            // Skips the number for UNRECOGNIZED, since calling a() on it would throw.
            if (this != UNRECOGNIZED) {
                sb.append(" number=");
                int aVal = a();
                sb.append(aVal);
            }
            sb.append(" name=");
            String name = name();
            sb.append(name);
            sb.append('>');
            return sb.toString();
        }

        private final int number;

        LimitKind(int i2) {
            this.number = i2;
        }
    }

    /**
     * Builder for {@link RestrictionType}.
     */
    public static final class RestrictionTypeBuilder extends
            ar.b<RestrictionType, RestrictionTypeBuilder> implements ci {
        RestrictionTypeBuilder() {
            super(RestrictionType.DEFAULT_INSTANCE);
        }
    }
}
