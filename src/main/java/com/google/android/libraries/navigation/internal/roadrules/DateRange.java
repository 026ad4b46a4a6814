/*
 * DateRange declares the DayOfWeek and Month enums with fixed numbers. It holds two Object fields,
 * day_ and month_, each with an int case beside it, four fields of type at, and an int
 * repeatCount_. DayOfWeek numbers run from 0 to 8 and Month numbers from 0 to 13, and each enum
 * also has UNRECOGNIZED, whose number cannot be read. Instances, builders and the parser come from
 * the numbered dispatch in a(int, Object), whose field table lists at.class four times.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.at;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class DateRange extends ar<DateRange, DateRange.Builder> implements ci {
    private DateRange() {}

    /**
     * Numbers follow declaration order from 0, so SUNDAY is 1, SATURDAY is 7 and NEXT_SUNDAY is 8.
     * UNRECOGNIZED is the only negative value, -1, even though its ordinal is 9.
     */
    public enum DayOfWeek implements az {
        DAY_OF_WEEK_UNSPECIFIED(0),
        SUNDAY(1),
        MONDAY(2),
        TUESDAY(3),
        WEDNESDAY(4),
        THURSDAY(5),
        FRIDAY(6),
        SATURDAY(7),
        NEXT_SUNDAY(8),
        UNRECOGNIZED(-1);

        private final int value;

        private DayOfWeek(int n) {
            this.value = n;
        }

        /**
         * Returns the stored number, so FRIDAY gives 6. UNRECOGNIZED throws
         * IllegalArgumentException rather than exposing -1.
         */
        @Override
        public final int a() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        /**
         * Omits " number=" for UNRECOGNIZED, because a() would throw. That constant therefore
         * prints as "<...$DayOfWeek@hash name=UNRECOGNIZED>", while MONDAY includes "number=2".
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

    /**
     * JANUARY to DECEMBER take 1 to 12, MONTH_UNSPECIFIED is 0 and NEXT_JANUARY is 13. Every
     * number equals ordinal() except UNRECOGNIZED, whose ordinal is 14 but whose stored number is
     * -1.
     */
    public enum Month implements az {
        MONTH_UNSPECIFIED(0),
        JANUARY(1),
        FEBRUARY(2),
        MARCH(3),
        APRIL(4),
        MAY(5),
        JUNE(6),
        JULY(7),
        AUGUST(8),
        SEPTEMBER(9),
        OCTOBER(10),
        NOVEMBER(11),
        DECEMBER(12),
        NEXT_JANUARY(13),
        UNRECOGNIZED(-1);

        private final int value;

        private Month(int n) {
            this.value = n;
        }

        /**
         * Returns the stored number, so MARCH gives 3 and NEXT_JANUARY gives 13. UNRECOGNIZED
         * throws IllegalArgumentException.
         */
        @Override
        public final int a() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        /**
         * Same layout as DayOfWeek.toString, with "number=" left out only for UNRECOGNIZED.
         * DECEMBER, for example, ends in " number=12 name=DECEMBER>".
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

    public static final class Builder extends ar.b<DateRange, Builder> implements ci {
        Builder() {
            super(DateRange.DEFAULT_INSTANCE);
        }
    }
    /**
     * The switch runs on methodToInvoke minus 1, so code 3 builds the thirteen-entry table and
     * code 7 returns the parser. Codes outside 1 to 7 throw.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Seven string entries come first. Positions 7 to 10 hold at.class, and two more
                // strings close the array. The order is what the inherited a(...) receives.
                Object[] objArr = new Object[13];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = at.class;
                objArr[8] = at.class;
                objArr[9] = at.class;
                objArr[10] = at.class;
                objArr[11] = "";
                objArr[12] = "";
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DateRange();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<DateRange> parser = PARSER;
                // Lazy creation checks the volatile PARSER before and again after taking the
                // DateRange class lock.
                if (parser == null) {
                    synchronized (DateRange.class) {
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

    public static final DateRange DEFAULT_INSTANCE;
    private static volatile cq<DateRange> PARSER;
    /**
     * Each Object field has an int case stored beside it. All of these start as 0 or null, as do
     * the four at fields below.
     */
    public int dayCase_;
    public Object day_;
    public int monthCase_;
    public Object month_;
    public at startDate_;
    public at endDate_;
    public at exceptDate_;
    /**
     * An int, so it is 0 until assigned.
     */
    public int repeatCount_;
    public at repeatDate_;

    static {
        DateRange dateRange = new DateRange();
        DEFAULT_INSTANCE = dateRange;
        ar.a(DateRange.class, dateRange);
    }
}
