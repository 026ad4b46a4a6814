package com.google.android.libraries.navigation.internal.roadsigns;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RoadSign extends ar<RoadSign, RoadSign.Builder> implements ci {
    public static final RoadSign DEFAULT_INSTANCE;
    private static volatile cq<RoadSign> PARSER;

    static {
        RoadSign roadSign = new RoadSign();
        DEFAULT_INSTANCE = roadSign;
        ar.a(RoadSign.class, roadSign);
    }

    private RoadSign() {
    }

    public static final class Builder extends ar.b<RoadSign, Builder> implements ci {
        Builder() {
            super(RoadSign.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new RoadSign();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<RoadSign> parser = PARSER;
                if (parser == null) {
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

    public enum SignClass implements az {
        CLASS_UNKNOWN(0),
        CLASS_SPEED_LIMIT(1),
        CLASS_STOP(2),
        CLASS_YIELD(3),
        CLASS_SCHOOL_ZONE(4),
        UNRECOGNIZED(-1);

        private final int number;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            if (this != UNRECOGNIZED) {
                sb.append(" number=").append(a());
            }
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        @Override
        public final int a() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        SignClass(int i) {
            this.number = i;
        }
    }
}
