/*
 * Defines a message with three int fields and two enums, a_2 and c, whose constants carry numbers.
 * Each enum maps a number back to its constant and hands out a bb checker, from class c and class
 * e. This message keeps no initialization byte, so request 1 always answers 1 and request 2
 * ignores its argument.
 */
package com.google.android.libraries.navigation.internal.acs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class b
        extends
        ar<b, b.b_2>
        implements ci {
    /**
     * Parser cache, created lazily in case 6 under the class lock.
     */
    private static volatile cq<b> e_3;

    public static final b a = new b();

    public int b_5;

    public int c_3;

    public int d;

    static {
        ar.a(b.class, a);
    }

    public enum a_2 implements az
    {
        UNKNOWN_FAMILY(0),
        USER_ACTIVITY(1),
        SUGGEST(2),
        CONTEXT(3);

        /**
         * The number passed to the constructor; a() returns it and a(int) maps it back to the
         * constant.
         */
        public final int c_3;

        @Override
        public final int a() {
            return c_3;
        }

        /**
         * Maps 0 to 3 to their constants and any other number, negatives included, to null; for
         * example, a(2) gives SUGGEST and a(4) gives null, which the checker in class c turns into
         * false.
         */
        public static b.a_2 a(int number) {
            if (number != 0) {
                if (number != 1) {
                    if (number != 2) {
                        if (number != 3) {
                            return null;
                        }
                        return CONTEXT;
                    }
                    return SUGGEST;
                }
                return USER_ACTIVITY;
            }
            return UNKNOWN_FAMILY;
        }

        /**
         * Returns the single shared checker from class c, which accepts exactly the numbers a(int)
         * maps.
         */
        public static bb b() {
            return com.google.android.libraries.navigation.internal.acs.c.a;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            // For SUGGEST the result reads as the class name, '@', the identity hash in hex, then
            // " number=2 name=SUGGEST", all inside angle brackets.
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(c_3);
            return sb.append(" name=").append(name()).append('>').toString();
        }

        a_2(int number) {
            this.c_3 = number;
        }
    }

    public enum c implements az
    {
        UNKNOWN_NAME(0),
        PLACE_VIEWS(1),
        SEARCHES(2),
        VIEWPORT_UPDATES(3),
        LOCAL_LEAF_PAGE_VIEWS(4),
        SELECTED_PLACE(5),
        VIEWED_TRIPS(6);

        public final int c;

        @Override
        public final int a() {
            return c;
        }

        /**
         * The same lookup for 0 to 6; for example, 7 or -1 yields null, and the checker in class e
         * rejects that number.
         */
        public static b.c a(int number) {
            switch (number) {
                case 0: return UNKNOWN_NAME;
                case 1: return PLACE_VIEWS;
                case 2: return SEARCHES;
                case 3: return VIEWPORT_UPDATES;
                case 4: return LOCAL_LEAF_PAGE_VIEWS;
                case 5: return SELECTED_PLACE;
                case 6: return VIEWED_TRIPS;
                default: return null;
            }
        }

        /**
         * Returns the single shared checker from class e.
         */
        public static bb b() {
            return com.google.android.libraries.navigation.internal.acs.e.a;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(c);
            return sb.append(" name=").append(name()).append('>').toString();
        }

        c(int number) {
            c = number;
        }
    }

    public static final class b_2
            extends
            ar.b<b, b_2>
            implements ci {
        b_2() {
            super(b.a);
        }
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
        case 0: {
            return (byte) 1;
        }
        case 1: {
            return null;
        }
        case 2: {
            // The description entries carry both enums' checkers, c's first and then a_2's.
            Object[] objects = { "", "", b.c.b(), "", b.a_2.b() };
            return a(a, "", objects);
        }
        case 3: {
            return new b();
        }
        case 4: {
            return new b_2();
        }
        case 5: {
            return a;
        }
        case 6: {
            cq parser = b.e_3;
            if (parser == null) {
                synchronized (b.class) {
                    parser = b.e_3;
                    if (parser == null) {
                        parser = new ar.a_2<>(a);
                        b.e_3 = parser;
                    }
                }
            }
            return parser;
        }
        default:
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Private, so instances come only from a and from case 3.
     */
    private b() {
    }
}
