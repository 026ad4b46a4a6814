/*
 * Message type with two int fields and two list fields, c and d; the builder a_2 appends raw ints
 * to d and numbers of the nested enum b to c. Each append first calls a() or b(), which replace
 * the list with ar.a(list) whenever its c() returns false, and then calls d(...) on whatever the
 * field holds. Enum b has 22 constants numbered 0 to 21, and i checks numbers against it.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class h extends ar<h, h.a_2> implements ci {
    public static final h a;
    private static volatile cq<h> f;
    public int b_5;
    public int e;
    /**
     * c and d begin as the same av.b object in every new instance, including the default a.
     */
    public com.google.android.libraries.navigation.internal.ahb.bd c = av.b;
    public com.google.android.libraries.navigation.internal.ahb.bd d = av.b;

    private h() {
    }

    /**
     * Replaces d with ar.a(d) only when d.c() is false and leaves it unchanged otherwise; the
     * builder calls this right before d.d(value).
     */
    final void a() {
        com.google.android.libraries.navigation.internal.ahb.bd list = this.d;
        if (!list.c()) {
            this.d = ar.a(list);
        }
    }

    /**
     * Applies the same check and replacement to c; the enum overload of the builder calls it
     * before c.d(...).
     */
    final void b() {
        com.google.android.libraries.navigation.internal.ahb.bd list = this.c;
        if (!list.c()) {
            this.c = ar.a(list);
        }
    }

    public static final class a_2 extends ar.b<h, h.a_2> implements ci {
        public final h.a_2 a(int value) {
            // When b_4.B() is false, r() runs first, so the cast and update that follow act on
            // whatever b_4 holds after r().
            if (!this.b_4.B()) {
                r();
            }
            h message = (h) this.b_4;
            message.a();
            // value is added unchanged, with no range check, so any int, such as -5, ends up in d.
            message.d.d(value);
            return this;
        }

        public final h.a_2 a(h.b activityType) {
            if (!this.b_4.B()) {
                r();
            }
            h message = (h) this.b_4;
            // getClass() on a null activityType throws NullPointerException before b() or any list
            // change runs.
            activityType.getClass();
            message.b();
            // Adds the constant's number rather than the constant, so WALKING appends 7 to c.
            message.c.d(activityType.r);
            return this;
        }

        a_2() {
            super(h.a);
        }
    }

    static {
        h instance = new h();
        a = instance;
        ar.a(h.class, instance);
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array includes h.b.b(), the i instance that accepts only the numbers 0
                // through 21.
                return a(a, "", new Object[]{"", "", h.b.b(), "", ""});
            case 3:
                return new h();
            case 4:
                return new h.a_2();
            case 5:
                return a;
            case 6:
                cq<h> parser = f;
                if (parser == null) {
                    synchronized (h.class) {
                        parser = f;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            f = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public enum b implements az {
        IN_VEHICLE(0),
        ON_BICYCLE(1),
        ON_FOOT(2),
        STILL(3),
        UNKNOWN(4),
        TILTING(5),
        EXITING_VEHICLE(6),
        WALKING(7),
        RUNNING(8),
        OFF_BODY(9),
        TRUSTED_GAIT(10),
        FLOOR_CHANGE(11),
        ON_STAIRS(12),
        ON_ESCALATOR(13),
        IN_ELEVATOR(14),
        SLEEPING(15),
        IN_ROAD_VEHICLE(16),
        IN_RAIL_VEHICLE(17),
        IN_TWO_WHEELER_VEHICLE(18),
        IN_FOUR_WHEELER_VEHICLE(19),
        IN_CAR(20),
        IN_BUS(21);

        public final int r;

        b(int r) {
            this.r = r;
        }

        /**
         * Each case returns the constant whose r equals number; values outside 0 to 21, such as 22
         * or -1, return null.
         */
        public static h.b a(int number) {
            switch (number) {
                case 0:
                    return IN_VEHICLE;
                case 1:
                    return ON_BICYCLE;
                case 2:
                    return ON_FOOT;
                case 3:
                    return STILL;
                case 4:
                    return UNKNOWN;
                case 5:
                    return TILTING;
                case 6:
                    return EXITING_VEHICLE;
                case 7:
                    return WALKING;
                case 8:
                    return RUNNING;
                case 9:
                    return OFF_BODY;
                case 10:
                    return TRUSTED_GAIT;
                case 11:
                    return FLOOR_CHANGE;
                case 12:
                    return ON_STAIRS;
                case 13:
                    return ON_ESCALATOR;
                case 14:
                    return IN_ELEVATOR;
                case 15:
                    return SLEEPING;
                case 16:
                    return IN_ROAD_VEHICLE;
                case 17:
                    return IN_RAIL_VEHICLE;
                case 18:
                    return IN_TWO_WHEELER_VEHICLE;
                case 19:
                    return IN_FOUR_WHEELER_VEHICLE;
                case 20:
                    return IN_CAR;
                case 21:
                    return IN_BUS;
                default:
                    return null;
            }
        }

        /**
         * Returns i.a, whose test calls a(number), so it accepts 0 through 21 and rejects every
         * other number.
         */
        public static bb b() {
            return i.a;
        }

        @Override
        public final int a() {
            return this.r;
        }

        @Override
        public final String toString() {
            // Output has the form "<" + class name + "@" + hex identity hash + " number=" + r + "
            // name=" + name() + ">"; for example, IN_BUS ends with " number=21 name=IN_BUS>".
            StringBuilder builder = new StringBuilder("<");
            builder.append(getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=");
            builder.append(this.r);
            builder.append(" name=");
            builder.append(name());
            builder.append('>');
            return builder.toString();
        }
    }
}
