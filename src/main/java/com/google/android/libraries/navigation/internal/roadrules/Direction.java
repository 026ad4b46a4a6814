package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Proto message scoping the {@link DirectionKind} enum.
 */
public final class Direction extends ar<Direction, Direction.DirectionBuilder> implements ci {
    public static final Direction DEFAULT_INSTANCE;
    private static volatile cq<Direction> PARSER;

    private Direction() {}

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = new Object[0];
                return a(DEFAULT_INSTANCE, "\u0000\u0000", objArr);
            }
            case 3:
                return new Direction();
            case 4:
                return new DirectionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq<Direction> parser = PARSER;
                if (parser == null) {
                    synchronized (Direction.class) {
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
        Direction defaultInstance = new Direction();
        DEFAULT_INSTANCE = defaultInstance;
        a(Direction.class, defaultInstance);
    }

    /**
     * Allowed direction of travel.
     */
    public enum DirectionKind implements az {
        UNKNOWN(0),
        BIDIRECTIONAL(1),
        FORWARD_ONLY(2),
        REVERSE_ONLY(3),
        NONE(4),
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
            StringBuilder sb = new StringBuilder();
            sb.append("<");
            String s = getClass().getName();
            sb.append(s);
            sb.append('@');
            int i = System.identityHashCode(this);
            String hexString = Integer.toHexString(i);
            sb.append(hexString);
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

        DirectionKind(int i2) {
            this.number = i2;
        }
    }

    /**
     * Builder for {@link Direction}.
     */
    public static final class DirectionBuilder extends ar.b<Direction, DirectionBuilder> implements ci {
        DirectionBuilder() {
            super(Direction.DEFAULT_INSTANCE);
        }
    }
}
