/*
 * Defines a message type and three nested message types (d, b and c), built to the same pattern.
 * Each has a shared default instance that its static block registers with the base class, and a
 * dispatch method that answers requests by ordinal. Each has a builder that starts from that
 * default instance, and a parser cache filled on first request. The outer type holds scalar
 * fields, three nested-message fields and a list of c items, and its builder edits that list only
 * after a() has put a replaceable copy in place. The enum inside c numbers plate-restriction
 * schemes, and af uses its lookup to accept only known numbers.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.transit.r;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class ae extends ar<ae, ae.a_2> implements ci {
    /**
     * Filled once, on first request, inside the class lock; being volatile lets the unlocked read
     * in case 6 see a fully built parser.
     */
    private static volatile cq<ae> j;
    /**
     * Shared default instance, returned by case 5 and used as the starting point of every a_2
     * builder.
     */
    public static final ae a = new ae();
    public int b_5;
    public boolean c_3;
    public boolean d_3;
    public cc e;
    public r g;
    public ae.b h;
    public ae.d i;
    /**
     * Starts as the shared cu.b instance, so every change must go through a() first; editing it in
     * place could reach every message still holding cu.b.
     */
    public bh<ae.c> f = (bh<ae.c>) (bh) cu.b;

    static {
        // Runs at class initialization, so the default instance is registered before any dispatch
        // call can ask for it.
        ar.a(ae.class, a);
    }

    // Dispatches on the method ordinal: initialization check, memoization, message info,
    // new instance, new builder, default instance and parser.
    @Override
    protected final Object a(int i, Object o) {
        // Ordinals start at 1, so subtracting 1 maps them to cases 0 to 6, and any other value
        // throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The one non-string entry, ae.c.class, gives the element type of the list f.
                Object[] os = {"", "", "", "", "", ae.c.class, "", "", ""};
                return a(a, "", os);
            }
            case 3:
                return new ae();
            case 4:
                return new ae.a_2();
            case 5:
                return a;
            case 6: {
                // Checks the cache without locking, then checks again under the lock. Two threads
                // asking at once thus create a single parser, and later calls never lock.
                cq parser = ae.j;
                if (parser == null) {
                    synchronized (ae.class) {
                        parser = ae.j;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            ae.j = parser;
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
     * Private, so instances come only from case 3 and the default instance.
     */
    private ae() {}

    // Replaces the list with a mutable copy before it is changed.
    final void a() {
        bh<ae.c> list = this.f;
        // When c() is true the current list is kept and edited in place; otherwise it is replaced
        // with the result of ar.a(list).
        if (!list.c()) {
            this.f = ar.a(list);
        }
    }

    /**
     * Nested message with two int fields; its field info in case 2 carries the object returned by
     * adb.c.b().
     */
    public static final class d extends ar<ae.d, ae.d.a_2> implements ci {
        private static volatile cq<ae.d> d_3;
        public static final ae.d a = new ae.d();
        public int b;
        public int c_3;

        static {
            ar.a(ae.d.class, a);
        }

        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] os = {"", "", com.google.android.libraries.navigation.internal.adb.c.b()};
                    return a(a, "", os);
                }
                case 3:
                    return new ae.d();
                case 4:
                    return new ae.d.a_2();
                case 5:
                    return a;
                case 6: {
                    // Same double-checked pattern as the outer type, but locked on ae.d.class with
                    // its own cache, so each type builds its parser independently.
                    cq parser = d_3;
                    if (parser == null) {
                        synchronized (ae.d.class) {
                            parser = d_3;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                d_3 = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private d() {}

        /**
         * Builder that starts from the default instance d.a.
         */
        public static final class a_2 extends ar.b<ae.d, ae.d.a_2> implements ci {
            a_2() {
                super(ae.d.a);
            }
        }
    }

    /**
     * Nested message with an int field and a boolean field; its field info has no extra objects.
     */
    public static final class b extends ar<ae.b, ae.b.a_2> implements ci {
        private static volatile cq<ae.b> d;
        public static final ae.b a = new ae.b();
        public int b_5;
        public boolean c;

        static {
            ar.a(ae.b.class, a);
        }

        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] os = {"", ""};
                    return a(a, "", os);
                }
                case 3:
                    return new ae.b();
                case 4:
                    return new ae.b.a_2();
                case 5:
                    return a;
                case 6: {
                    // Shares no cache with the other types; the first call for b builds and stores
                    // its own parser.
                    cq parser = d;
                    if (parser == null) {
                        synchronized (ae.b.class) {
                            parser = d;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                d = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private b() {}

        public static final class a_2 extends ar.b<ae.b, ae.b.a_2> implements ci {
            a_2() {
                super(ae.b.a);
            }
        }
    }

    /**
     * Element type of the outer list f; its field info in case 2 includes the checker from
     * ae.c.b.b(), which accepts only known plate numbers.
     */
    public static final class c extends ar<ae.c, ae.c.a_2> implements ci {
        private static volatile cq<ae.c> d;
        public static final ae.c a = new ae.c();
        public int b_5;
        public int c_3;

        static {
            ar.a(ae.c.class, a);
        }

        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    // Passing af.a here ties one field to the number set of the plate enum below.
                    Object[] os = {"", "", ae.c.b.b()};
                    return a(a, "", os);
                }
                case 3:
                    return new ae.c();
                case 4:
                    return new ae.c.a_2();
                case 5:
                    return a;
                case 6: {
                    cq parser = d;
                    if (parser == null) {
                        synchronized (ae.c.class) {
                            parser = d;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                d = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private c() {}

        /**
         * Numbers run from 0 to 18 without gaps, each equal to the constant's position, so the
         * lookup below returns a constant for exactly those values.
         */
        public enum b implements az {
            UNKNOWN_LICENSE_PLATE_TYPE(0),
            UNSET(1),
            JAKARTA_ODD(2),
            JAKARTA_EVEN(3),
            SAO_PAULO_RODIZIO_1_2(4),
            SAO_PAULO_RODIZIO_3_4(5),
            SAO_PAULO_RODIZIO_5_6(6),
            SAO_PAULO_RODIZIO_7_8(7),
            SAO_PAULO_RODIZIO_9_0(8),
            MANILA_NUMBER_CODING_1_2(9),
            MANILA_NUMBER_CODING_3_4(10),
            MANILA_NUMBER_CODING_5_6(11),
            MANILA_NUMBER_CODING_7_8(12),
            MANILA_NUMBER_CODING_9_0(13),
            SANTIAGO_SELLO_VERDE_0_1(14),
            SANTIAGO_SELLO_VERDE_2_3(15),
            SANTIAGO_SELLO_VERDE_4_5(16),
            SANTIAGO_SELLO_VERDE_6_7(17),
            SANTIAGO_SELLO_VERDE_8_9(18);

            /**
             * Number carried by each constant; a() exposes it and the lookup maps it back.
             */
            public final int t;

            @Override
            public final int a() {
                return t;
            }

            // Returns the value with the given number, or null if there is none.
            public static ae.c.b a(int i) {
                // For example, a(4) returns SAO_PAULO_RODIZIO_1_2, while a(19) or a(-1) falls
                // through to the default and yields null.
                switch (i) {
                    case 0:
                        return UNKNOWN_LICENSE_PLATE_TYPE;
                    case 1:
                        return UNSET;
                    case 2:
                        return JAKARTA_ODD;
                    case 3:
                        return JAKARTA_EVEN;
                    case 4:
                        return SAO_PAULO_RODIZIO_1_2;
                    case 5:
                        return SAO_PAULO_RODIZIO_3_4;
                    case 6:
                        return SAO_PAULO_RODIZIO_5_6;
                    case 7:
                        return SAO_PAULO_RODIZIO_7_8;
                    case 8:
                        return SAO_PAULO_RODIZIO_9_0;
                    case 9:
                        return MANILA_NUMBER_CODING_1_2;
                    case 10:
                        return MANILA_NUMBER_CODING_3_4;
                    case 11:
                        return MANILA_NUMBER_CODING_5_6;
                    case 12:
                        return MANILA_NUMBER_CODING_7_8;
                    case 13:
                        return MANILA_NUMBER_CODING_9_0;
                    case 14:
                        return SANTIAGO_SELLO_VERDE_0_1;
                    case 15:
                        return SANTIAGO_SELLO_VERDE_2_3;
                    case 16:
                        return SANTIAGO_SELLO_VERDE_4_5;
                    case 17:
                        return SANTIAGO_SELLO_VERDE_6_7;
                    case 18:
                        return SANTIAGO_SELLO_VERDE_8_9;
                    default:
                        return null;
                }
            }

            /**
             * Returns af.a, whose a(i) is true exactly when the lookup above gives a non-null
             * value; 18 passes and 19 fails.
             */
            public static bb b() {
                return af.a;
            }

            @Override
            public final String toString() {
                // The output includes the identity hash in hex, so two runs, or two enum classes
                // loaded separately, print different text for the same constant.
                StringBuilder builder = new StringBuilder("");
                builder.append(getClass().getName()).append('@')
                        .append(Integer.toHexString(System.identityHashCode(this)));
                builder.append("").append(t);
                return builder.append("").append(name()).append('>').toString();
            }

            b(int t) {
                this.t = t;
            }
        }

        public static final class a_2 extends ar.b<ae.c, ae.c.a_2> implements ci {
            a_2() {
                super(ae.c.a);
            }
        }
    }

    public static final class a_2 extends ar.b<ae, ae.a_2> implements ci {
        /**
         * Appends an item to the list of the message held by the builder and returns the builder
         * for chaining.
         */
        public final ae.a_2 a(ae.c item) {
            // r() runs whenever B() is false, before the message is read, so the cast below picks
            // up whatever r() left in b_4.
            if (!this.b_4.B()) {
                r();
            }
            ae message = (ae) this.b_4;
            // Throws NullPointerException for a null item before the list is touched, so a null is
            // never added.
            item.getClass();
            // Must come before add so the change goes to a list a() has kept or replaced, never
            // straight to cu.b.
            message.a();
            message.f.add(item);
            return this;
        }

        /**
         * Removes the item at the given position, using the same B()/r() step and list copy as the
         * add method.
         */
        public final ae.a_2 a(int i) {
            if (!this.b_4.B()) {
                r();
            }
            ae message = (ae) this.b_4;
            message.a();
            message.f.remove(i);
            return this;
        }

        /**
         * Reads straight from b_4 without calling r() or a(), so it neither copies the list nor
         * changes it.
         */
        public final ae.c b(int i) {
            return ((ae) b_4).f.get(i);
        }

        /**
         * Every new builder starts from the shared default instance ae.a.
         */
        a_2() {
            super(ae.a);
        }
    }
}
