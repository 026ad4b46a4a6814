/*
 * Defines a message type with a category number, a long timestampMillis and an accuracy int,
 * dispatching its operations through a(int, Object) like the other messages. The nested
 * SpeedCategory enum maps numbers 0 to 4 to constants, and its verifier, SpeedCategoryVerifier, is
 * handed over in case 2 together with the other entries so that numbers forNumber does not know
 * can be told apart. The static block creates DEFAULT_INSTANCE before Builder or PARSER can use
 * it.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SpeedInfo extends ar<SpeedInfo, SpeedInfo.Builder> implements ci {
    public static final SpeedInfo DEFAULT_INSTANCE;
    private static volatile cq<SpeedInfo> PARSER;
    public int bitField;
    /**
     * Kept as a raw int rather than a SpeedCategory, so it can hold numbers forNumber returns null
     * for; convert with SpeedCategory.forNumber when needed.
     */
    public int category;
    /**
     * A long, so it holds millisecond counts beyond the int range; 0 until set.
     */
    public long timestampMillis;
    public int accuracy;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The verifier is the fifth and last entry; it is the shared
                // SpeedCategoryVerifier.INSTANCE, not a new object per call.
                final Object[] array = {"", "", "", "", SpeedCategory.internalValueVerifier() };
                return a(SpeedInfo.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new SpeedInfo();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return SpeedInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<SpeedInfo> parser;
                if ((parser = SpeedInfo.PARSER) == null) {
                    synchronized (SpeedInfo.class) {
                        if ((parser = SpeedInfo.PARSER) == null) {
                            parser = new ar.a_2<SpeedInfo>(SpeedInfo.DEFAULT_INSTANCE);
                            SpeedInfo.PARSER = parser;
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

    private SpeedInfo() {
    }

    static {
        a(SpeedInfo.class, DEFAULT_INSTANCE = new SpeedInfo());
    }

    public enum SpeedCategory implements az
    {
        /**
         * Numbers run 0 to 4 in declaration order, so here ordinal() equals the value;
         * TextPartType elsewhere shows that is not a rule.
         */
        SPEED_NODATA(0), SPEED_STOPPED(1), SPEED_STOP_AND_GO(2), SPEED_SLOW(3), SPEED_NORMAL(4);

        private final int value;

        @Override
        public final int a() {
            return this.value;
        }

        /**
         * Returns the constant whose value equals n, for example 3 gives SPEED_SLOW, and null for
         * anything outside 0 to 4, including negatives.
         */
        public static SpeedCategory forNumber(final int n) {
            switch (n) {
                case 0: {
                    return SpeedCategory.SPEED_NODATA;
                }
                case 1: {
                    return SpeedCategory.SPEED_STOPPED;
                }
                case 2: {
                    return SpeedCategory.SPEED_STOP_AND_GO;
                }
                case 3: {
                    return SpeedCategory.SPEED_SLOW;
                }
                case 4: {
                    return SpeedCategory.SPEED_NORMAL;
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * Each call returns the same SpeedCategoryVerifier.INSTANCE, created once in that class's
         * static block.
         */
        public static bb internalValueVerifier() {
            return SpeedCategoryVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            // Yields text such as "<...SpeedInfo$SpeedCategory@1b6d3586 number=3
            // name=SPEED_SLOW>", where the hex part is the identity hash and differs between runs,
            // so compare a() or name() rather than this string.
            return "<" + this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + this.name() + '>';
        }

        private SpeedCategory(final int value) {
            this.value = value;
        }
    }

    public static final class Builder extends ar.b<SpeedInfo, Builder> implements ci
    {
        Builder() {
            super(SpeedInfo.DEFAULT_INSTANCE);
        }
    }
}
