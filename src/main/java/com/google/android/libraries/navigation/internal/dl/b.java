/*
 * Defines three message types on the ar base class. b_2 holds two int fields and a nested status
 * enum a_2, and a_2 holds int, long and int fields and a nested enum a_3. c combines fd.j and fd.k
 * values, a long, one a_2 and one b_2 message, an int, a boolean and a String. Every message has a
 * dispatch method a(int, Object) that maps shifted codes to the same seven actions. Each also has
 * a builder whose constructor starts from the shared default instance, and a lazily built parser
 * guarded by double-checked locking. The enums map wire numbers to constants, and their verifiers
 * d.a and c.a accept exactly the numbers that map to a constant.
 */
package com.google.android.libraries.navigation.internal.dl;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.fd;

public final class b {

    /**
     * Message with two int fields whose schema includes the a_2 status enum verifier.
     */
    public static final class b_2 extends ar<b_2, b_2.b_3> implements ci {
        /**
         * Volatile so that the double-checked locking in case 6 publishes a fully built parser to
         * other threads.
         */
        private static volatile cq<b_2> d_3;
        public static final b_2 a = new b_2();
        public int b_5;
        public int c;

        static {
            // Registers the default instance with ar when the class loads, before any parsing can
            // ask for it.
            ar.a(b_2.class, a);
        }

        @Override
        protected final Object a(int i, Object o) {
            // Code i is shifted by one. For example, i = 7 reaches case 6 and returns the parser.
            // Codes outside 1 to 7 throw UnsupportedOperationException.
            switch (i - 1) {
                case 0:
                    // Always reports the message as initialized, unlike c, which stores and
                    // returns a flag.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // The last element is the verifier for status numbers, so the schema can
                        // check values against a_2.
                        Object[] objects = {"", "", b_2.a_2.b()};
                        return a(a, "", objects);
                    }
                case 3:
                    return new b_2();
                case 4:
                    return new b_3();
                case 5:
                    return a;
                case 6:
                    {
                        cq parser = b_2.d_3;
                        if (parser == null) {
                            synchronized (b_2.class) {
                                parser = b_2.d_3;
                                if (parser == null) {
                                    // Built under the class lock only when the second read still
                                    // sees null, so at most one parser is ever stored.
                                    parser = new ar.a_2<>(a);
                                    b_2.d_3 = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private b_2() {
        }

        /**
         * Status values with wire numbers 0 through 8; the constructor stores each constant's
         * number in b.
         */
        public enum a_2 implements az {
            UNKNOWN(0),
            NOT_STARTED(1),
            USER_STARTED(2),
            RUNNING(3),
            USER_STOPPED(4),
            COMPLETED(5),
            ABORTED(6),
            USER_PAUSED(7),
            PARTIALLY_COMPLETED(8);

            public final int b;

            @Override
            public final int a() {
                return b;
            }

            /**
             * Maps a wire number back to its constant, returning null for anything outside 0 to 8.
             * For example, a(3) gives RUNNING, while a(9) and a(-1) give null.
             */
            public static b_2.a_2 a(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return NOT_STARTED;
                    case 2:
                        return USER_STARTED;
                    case 3:
                        return RUNNING;
                    case 4:
                        return USER_STOPPED;
                    case 5:
                        return COMPLETED;
                    case 6:
                        return ABORTED;
                    case 7:
                        return USER_PAUSED;
                    case 8:
                        return PARTIALLY_COMPLETED;
                    default:
                        return null;
                }
            }

            /**
             * Returns d.a, the verifier whose a(number) is true only when this method's a(int)
             * finds a constant.
             */
            public static bb b() {
                return com.google.android.libraries.navigation.internal.dl.d.a;
            }

            @Override
            public final String toString() {
                // Builds text of the form "<class@hash number=3 name=RUNNING>"; the hash comes
                // from System.identityHashCode, so it changes between runs.
                StringBuilder builder = new StringBuilder("<");
                builder.append(getClass().getName()).append('@')
                        .append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(b);
                return builder.append(" name=").append(name()).append('>').toString();
            }

            a_2(int number) {
                b = number;
            }
        }

        public static final class b_3 extends ar.b<b_2, b_3> implements ci {
            b_3() {
                super(b_2.a);
            }
        }
    }

    /**
     * Message with int, long and int fields whose schema includes the a_3 verifier; it is also the
     * type of c's field f.
     */
    public static final class a_2 extends ar<b.a_2, b.a_2.b_2> implements ci {
        /**
         * Volatile so that the double-checked locking in case 6 publishes a fully built parser to
         * other threads.
         */
        private static volatile cq<b.a_2> e;
        public static final b.a_2 a = new b.a_2();
        public int b_5;
        public long c_3;
        public int d;

        static {
            ar.a(b.a_2.class, a);
        }

        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        // The verifier comes last, after the three field names, in the layout ar
                        // expects.
                        Object[] objects = {"", "", "", a_3.b()};
                        return a(a, "", objects);
                    }
                case 3:
                    return new b.a_2();
                case 4:
                    // Inside this class the simple name b_2 means the nested builder b.a_2.b_2,
                    // not the sibling message b.b_2.
                    return new b_2();
                case 5:
                    return a;
                case 6:
                    {
                        cq parser = b.a_2.e;
                        if (parser == null) {
                            synchronized (b.a_2.class) {
                                parser = b.a_2.e;
                                if (parser == null) {
                                    parser = new ar.a_2<>(a);
                                    b.a_2.e = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private a_2() {
        }

        /**
         * Device kinds with wire numbers 0 to 2.
         */
        public enum a_3 implements az {
            UNKNOWN(0),
            PHONE(1),
            PROJECTED(2);

            public final int c_3;

            @Override
            public final int a() {
                return c_3;
            }

            /**
             * The nested checks return UNKNOWN for 0, PHONE for 1 and PROJECTED for 2, and null
             * for every other number, such as 3.
             */
            public static a_3 a(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            return null;
                        }
                        return PROJECTED;
                    }
                    return PHONE;
                }
                return UNKNOWN;
            }

            /**
             * Returns c.a, which accepts exactly the numbers 0 to 2 that a(int) maps.
             */
            public static bb b() {
                return com.google.android.libraries.navigation.internal.dl.c.a;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("<");
                builder.append(getClass().getName()).append('@')
                        .append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(c_3);
                return builder.append(" name=").append(name()).append('>').toString();
            }

            a_3(int number) {
                this.c_3 = number;
            }
        }

        public static final class b_2 extends ar.b<b.a_2, b_2> implements ci {
            b_2() {
                super(b.a_2.a);
            }
        }
    }

    /**
     * Message with nine schema entries and no enum verifiers, nesting one a_2 and one b_2 message.
     */
    public static final class c extends ar<b.c, b.c.a_2> implements ci {
        /**
         * Volatile so that the double-checked locking in case 6 publishes a fully built parser to
         * other threads.
         */
        private static volatile cq<b.c> k;
        public static final b.c a = new b.c();
        public int b_5;
        public fd.j c_3;
        public fd.k d;
        public long e;
        /**
         * Written as b.a_2 because inside this class the simple name a_2 means its own builder
         * c.a_2.
         */
        public b.a_2 f;
        /**
         * Here b_2 resolves to the sibling message b.b_2, since c declares no nested b_2.
         */
        public b_2 g;
        public int h;
        public boolean i;
        /**
         * Starts at 2, a value case 1 never writes, so reading it shows that no flag has been
         * stored yet.
         */
        private byte l = 2;
        public String j = "";

        static {
            ar.a(b.c.class, a);
        }

        @Override
        protected final Object a(int i, Object o) {
            int initializedFlag = 1;
            switch (i - 1) {
                case 0:
                    // Returns the stored flag rather than a constant, so the answer depends on
                    // what case 1 last wrote.
                    return l;
                case 1:
                    // A null argument stores 0 and any other argument stores 1.
                    l = (byte) (o == null ? 0 : initializedFlag);
                    return null;
                case 2:
                    {
                        // One entry per field, nine in all, with no verifier appended.
                        Object[] objects = {"", "", "", "", "", "", "", "", ""};
                        return a(a,
                                "",
                                objects);
                    }
                case 3:
                    return new b.c();
                case 4:
                    return new b.c.a_2();
                case 5:
                    return a;
                case 6:
                    {
                        cq parser = k;
                        if (parser == null) {
                            synchronized (b.c.class) {
                                parser = k;
                                if (parser == null) {
                                    parser = new ar.a_2<>(a);
                                    k = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private c() {
        }

        public static final class a_2 extends ar.b<b.c, b.c.a_2> implements ci {
            a_2() {
                super(b.c.a);
            }
        }
    }
}
