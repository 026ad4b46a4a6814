/*
 * Defines four message types as nested classes of dy, and each is built the same way. A static
 * initializer creates one shared instance and passes it with its class to ar.a. A private
 * constructor keeps creation inside the class, a nested builder starts from the shared instance,
 * and a(int, Object) answers numbered requests. dy.b holds a list of dy.c, and dy.c holds a dy.d
 * and a list of strings, while dy.a_2 stands apart. Two enums, dy.d.b and dy.b.b_2, map int
 * numbers to constants, and their b() methods hand out checkers in ea and dz that accept only
 * numbers the enum knows.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * dy has no members of its own and serves only as the enclosing namespace for the nested types
 * below.
 */
public final class dy {

    /**
     * d carries two ints, b_5 and c, plus the status byte e, and the object array it builds for
     * request index 2 includes the checker from enum b.
     */
    public static final class d extends ar<dy.d, dy.d.a_2> implements ci {
        public static final dy.d a;
        private static volatile cq<dy.d> d_3;
        public int b_5;
        /**
         * c starts at 1 in every new instance, the shared instance a included, because field
         * initializers run in the constructor; b.a(1) maps that starting value to COUNTRY.
         */
        public int c = 1;
        /**
         * e starts at 2 and only request index 1 changes it, to 0 for a null argument and 1
         * otherwise; index 0 returns it, so callers see 2 until index 1 has run on this instance.
         */
        private byte e = 2;

        static {
            // The shared instance must be stored in a before it is read, because the builder
            // constructor passes dy.d.a to its superclass and index 5 returns it; making a builder
            // from outside first runs this initializer, so a is already set.
            dy.d instance = new dy.d();
            a = instance;
            ar.a(dy.d.class, instance);
        }

        /**
         * The constructor is private, so new instances come only from inside this class: from the
         * static initializer and from request index 3.
         */
        private d() {
        }

        /**
         * The builder is seeded with the shared instance a rather than a fresh object and adds no
         * methods of its own.
         */
        public static final class a_2 extends ar.b<dy.d, dy.d.a_2> implements ci {
            a_2() {
                super(dy.d.a);
            }
        }

        /**
         * Request numbers start at 1, so subtracting 1 gives indexes 0 to 6: 0 returns e, 1 sets
         * it, 2 returns what ar.a gives for the shared instance, a string and an object array, 3 a
         * new instance, 4 a new builder, 5 the shared instance and 6 the shared cq.
         */
        @Override
        protected final Object a(int method, Object arg) {
            int index = method - 1;
            if (index == 0) {
                return e;
            }
            if (index != 1) {
                if (index == 2) {
                    // The third array element is the checker from b.b(), which accepts only the
                    // numbers 1 to 9 of enum b.
                    return a(a, "", new Object[]{"", "", dy.d.b.b()});
                }
                if (index == 3) {
                    return new dy.d();
                }
                if (index == 4) {
                    return new dy.d.a_2();
                }
                if (index == 5) {
                    return a;
                }
                if (index == 6) {
                    // Double-checked creation of the shared parser
                    cq<dy.d> current = d_3;
                    cq<dy.d> parser = current;
                    if (current == null) {
                        synchronized (dy.d.class) {
                            // Re-reading under the class lock means two threads that both saw null
                            // create only one cq; the second thread finds the first one's value
                            // here.
                            parser = d_3;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                d_3 = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Reached for any index outside 0 to 6; for example, method 0 gives index -1 and
                // method 9 gives index 8.
                throw new UnsupportedOperationException();
            }
            int flag = 1;
            boolean isNull = arg == null;
            // A non-null argument makes e 1 and a null one makes it 0; the argument itself is not
            // kept.
            e = (byte) (isNull ? 0 : flag);
            return null;
        }

        /**
         * Each constant carries a fixed int, from 1 for COUNTRY up to 9 for POST_CODE, which a()
         * returns and a(int) maps back.
         */
        public enum b implements az {
            COUNTRY(1),
            COUNTRY_CODE(2),
            ADMINISTRATIVE_AREA(3),
            SUB_ADMINISTRATIVE_AREA(4),
            LOCALITY(5),
            SUB_LOCALITY(6),
            PREMISES(7),
            THOROUGHFARE(8),
            POST_CODE(9);
            
            private final int k;

            private b(int k) {
                this.k = k;
            }

            @Override
            public final int a() {
                return this.k;
            }

            /**
             * Unknown numbers give null rather than an exception, so 0, 10 or any negative value
             * returns null; ea relies on that null to reject them.
             */
            public static b a(int value) {
                switch (value) {
                    default: {
                        return null;
                    }
                    case  9: {
                        return POST_CODE;
                    }
                    case  8: {
                        return THOROUGHFARE;
                    }
                    case  7: {
                        return PREMISES;
                    }
                    case  6: {
                        return SUB_LOCALITY;
                    }
                    case  5: {
                        return LOCALITY;
                    }
                    case  4: {
                        return SUB_ADMINISTRATIVE_AREA;
                    }
                    case  3: {
                        return ADMINISTRATIVE_AREA;
                    }
                    case  2: {
                        return COUNTRY_CODE;
                    }
                    case  1: {
                        return COUNTRY;
                    }
                }
            }

            /**
             * Returns the shared checker from ea, whose a(int) is true exactly when a(int) here
             * finds a constant.
             */
            public static bb b() {
                return ea.a;
            }

            /**
             * The text is the class name, '@' and the identity hash in hex, then the number and
             * name, so for POST_CODE it ends with ' number=9 name=POST_CODE>'; the hash part
             * depends on the object's identity.
             */
            @Override
            public final String toString() {
                String stringName = this.getClass().getName();
                int identityHashCode = System.identityHashCode(this);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(stringName);
                stringBuilder.append('@');
                stringBuilder.append(Integer.toHexString(identityHashCode));
                stringBuilder.append(" number=");
                stringBuilder.append(this.k);
                stringBuilder.append(" name=");
                stringBuilder.append(this.name());
                stringBuilder.append('>');
                return stringBuilder.toString();
            }
        }
    }

    /**
     * a_2 holds an int b, a boolean e that starts true, and two values c and d typed from the
     * aij.f package; its status byte is g, which starts at 2.
     */
    public static final class a_2 extends ar<dy.a_2, dy.a_2.a_3> implements ci {
        public static final dy.a_2 a;
        public boolean e = true;
        public com.google.android.libraries.navigation.internal.aij.f.c d;
        public com.google.android.libraries.navigation.internal.aij.f.b c;
        private static volatile cq<dy.a_2> f;
        private byte g = 2;
        public int b;

        /**
         * The request mapping is the same as in d but nested in another order: index 3 is the case
         * left after the other checks, and it reaches the final return of a new instance.
         */
        @Override
        protected final Object a(int method, Object arg) {
            int index = method - 1;
            if (index == 0) {
                return g;
            }
            if (index != 1) {
                if (index == 2) {
                    // This array holds only strings, so unlike d no enum checker is passed.
                    return a(a, "", new Object[]{"", "", "", ""});
                }
                if (index != 3) {
                    if (index == 4) {
                        return new a_3();
                    }
                    if (index == 5) {
                        return a;
                    }
                    if (index != 6) {
                        throw new UnsupportedOperationException();
                    }
                    // Double-checked creation of the shared parser
                    cq<dy.a_2> current = f;
                    cq<dy.a_2> parser = current;
                    if (current == null) {
                        synchronized (dy.a_2.class) {
                            parser = f;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                f = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new dy.a_2();
            }
            int flag = 1;
            boolean isNull = arg == null;
            // g follows the same rule as e in d: it is 2 before index 1 runs, then 0 after a null
            // argument and 1 after any other.
            g = (byte) (isNull ? 0 : flag);
            return null;
        }

        public static final class a_3 extends ar.b<dy.a_2, a_3> implements ci {
            a_3() {
                super(dy.a_2.a);
            }
        }

        static {
            dy.a_2 instance = new dy.a_2();
            a = instance;
            ar.a(dy.a_2.class, instance);
        }

        private a_2() {
        }
    }

    /**
     * c joins a d, held in c_3, with a list of strings in d and an int b.
     */
    public static final class c extends ar<dy.c, dy.c.a_2> implements ci {
        public static final dy.c a;
        private static volatile cq<dy.c> e;
        public dy.d c_3;
        public bh<String> d;
        private byte f = 2;
        public int b;

        static {
            dy.c instance = new dy.c();
            a = instance;
            ar.a(dy.c.class, instance);
        }

        private c() {
            // Every new instance, the shared one included, starts with cu.b as its list; the
            // double cast changes only the static type, so all such instances refer to the same
            // object until d is assigned.
            this.d = (bh<String>) (bh) cu.b;
        }

        public static final class a_2 extends ar.b<dy.c, dy.c.a_2> implements ci {
            a_2() {
                super(dy.c.a);
            }
        }

        @Override
        protected final Object a(int method, Object arg) {
            int index = method - 1;
            if (index == 0) {
                return f;
            }
            if (index != 1) {
                if (index == 2) {
                    return a(a, "", new Object[]{"", "", ""});
                }
                if (index == 3) {
                    return new dy.c();
                }
                if (index == 4) {
                    return new dy.c.a_2();
                }
                if (index == 5) {
                    return a;
                }
                if (index == 6) {
                    // Double-checked creation of the shared parser
                    cq<dy.c> current = e;
                    cq<dy.c> parser = current;
                    if (current == null) {
                        synchronized (dy.c.class) {
                            parser = e;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                e = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
            int flag = 1;
            boolean isNull = arg == null;
            f = (byte) (isNull ? 0 : flag);
            return null;
        }
    }

    /**
     * b carries two ints, the status byte f and a list d of c messages, so one b can hold many c
     * values, each with its own d.
     */
    public static final class b extends ar<dy.b, dy.b.a_2> implements ci {
        public static final dy.b a;
        private static volatile cq<dy.b> e;
        private byte f = 2;
        public bh<dy.c> d;
        public int c;
        public int b_5;

        public static final class a_2 extends ar.b<dy.b, dy.b.a_2> implements ci {
            a_2() {
                super(dy.b.a);
            }
        }

        static {
            dy.b instance = new dy.b();
            a = instance;
            ar.a(dy.b.class, instance);
        }

        private b() {
            // This gives b the same shared starting list as in c, typed here for c elements.
            this.d = (bh<dy.c>) (bh) cu.b;
        }

        @Override
        protected final Object a(int method, Object arg) {
            int index = method - 1;
            if (index == 0) {
                return f;
            }
            if (index != 1) {
                if (index == 2) {
                    // The array passes the checker from b_2.b(), which accepts 0 to 3, and the
                    // class dy.c, which is the element type of the list d.
                    return a(a, "", new Object[]{"", "", b_2.b(), "", dy.c.class});
                }
                if (index == 3) {
                    return new dy.b();
                }
                if (index == 4) {
                    return new dy.b.a_2();
                }
                if (index == 5) {
                    return a;
                }
                if (index == 6) {
                    // Double-checked creation of the shared parser
                    cq<dy.b> current = e;
                    cq<dy.b> parser = current;
                    if (current == null) {
                        synchronized (dy.b.class) {
                            parser = e;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                e = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
            int flag = 1;
            boolean isNull = arg == null;
            f = (byte) (isNull ? 0 : flag);
            return null;
        }

        /**
         * The status values are numbered from 0, with SUCCESS at 0 and FAILURE at 3, unlike enum b
         * in d, which starts at 1.
         */
        public enum b_2 implements az {
            SUCCESS(0),
            MAX_NUM_RESULTS_INVALID(1),
            NO_RESULTS_RETURNED(2),
            FAILURE(3);
            
            private final int f;

            private b_2(int f) {
                this.f = f;
            }

            @Override
            public final int a() {
                return this.f;
            }

            /**
             * The nested tests map 0 to 3 back to constants; any other value, such as 4 or -1,
             * returns null, and dz uses that null to reject it.
             */
            public static b_2 a(int value) {
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            if (value != 3) {
                                return null;
                            }
                            return FAILURE;
                        }
                        return NO_RESULTS_RETURNED;
                    }
                    return MAX_NUM_RESULTS_INVALID;
                }
                return SUCCESS;
            }

            /**
             * Hands out the checker in dz, whose answer comes straight from a(int) above.
             */
            public static bb b() {
                return dz.a;
            }

            /**
             * This is built the same way as in enum b, so for FAILURE the text ends in ' number=3
             * name=FAILURE>'.
             */
            @Override
            public final String toString() {
                String stringName = this.getClass().getName();
                int identityHashCode = System.identityHashCode(this);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(stringName);
                stringBuilder.append('@');
                stringBuilder.append(Integer.toHexString(identityHashCode));
                stringBuilder.append(" number=");
                stringBuilder.append(this.f);
                stringBuilder.append(" name=");
                stringBuilder.append(this.name());
                stringBuilder.append('>');
                return stringBuilder.toString();
            }
        }
    }
}
