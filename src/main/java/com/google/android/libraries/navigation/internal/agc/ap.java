/*
 * Defines the type ap and two nested value types, d and c, each with its own default instance,
 * builder and lazily made cq. It also defines the numbered enum b, whose validity check is aq.a.
 * Unlike the nested types, ap keeps a stored byte k that case 1 of a can overwrite. Its list i
 * starts from the shared cu.b, and its string h starts empty. All four dispatch methods shift the
 * request number down by one, and any value outside 1 to 7 throws.
 */
package com.google.android.libraries.navigation.internal.agc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class ap extends ar<ap, ap.a_2>
        implements ci {
    public static final ap a;
    private static volatile cq<ap> j;
    public int b_5;
    public String h;
    public int c_3;
    public int d_3;
    public int e;
    public int f;
    public boolean g;
    public bh<ap.d> i;
    /**
     * Starts at 2 and becomes 1 or 0 only through case 1 of a, so 2 means no value has been stored
     * yet.
     */
    private byte k;

    static {
        a = new ap();
        ar.a(ap.class, a);
    }

    private ap() {
        this.k = (byte) 2;
        this.h = "";
        // The raw cast lets the shared cu.b object serve as the starting value of i, typed as a
        // list of ap.d.
        this.i = (bh<ap.d>) (bh) cu.b;
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        byte b = 1;
        switch (method - 1) {
            case 0:
                // The nested types always answer 1 here, but ap reports its stored k, so callers
                // see 2 until case 1 has run.
                return Byte.valueOf(k);
            case 1:
                // Any non-null arg stores 1 and null stores 0; the content of arg is never read.
                k = arg != null ? b : 0;
                return null;
            case 2:
                Object[] objectArr = {
                        "",
                        "",
                        ap.b.b(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ap.d.class};
                return a(a, "", objectArr);
            case 3:
                return new ap();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                // Same double-checked pattern as the other types: j is written at most once, under
                // the ap.class lock.
                cq<ap> parser = j;
                if (parser == null) {
                    synchronized (ap.class) {
                        parser = j;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            j = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<ap, ap.a_2>
            implements ci {
        a_2() {
            super(ap.a);
        }
    }

    /**
     * Four constants numbered 0 to 3, each keeping its number in e; a converts a number back to a
     * constant, and b hands out the matching check.
     */
    public enum b implements az {
        PREPARE(0),
        ACT(1),
        SUCCESS(2),
        NOTE(3);

        public final int e;

        b(int value) {
            e = value;
        }

        /**
         * For example, 1 gives ACT and 3 gives NOTE; any other value, such as 4 or -1, gives null
         * rather than throwing.
         */
        public static ap.b a(int number) {
            switch (number) {
                case 0:
                    return PREPARE;
                case 1:
                    return ACT;
                case 2:
                    return SUCCESS;
                case 3:
                    return NOTE;
                default:
                    return null;
            }
        }

        /**
         * Returns aq.a, whose a(n) is true just when this class's a(n) is non-null, so a(2) here
         * makes aq.a.a(2) true.
         */
        public static bb b() {
            return aq.a;
        }

        @Override
        public final int a() {
            return e;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("");
            // Builds the full class name, then '@', then the identity hash in hex, then for
            // example " number=3 name=NOTE>"; the hash part can differ from run to run for the
            // same constant.
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(e);
            sb.append(" name=").append(name()).append('>');
            return sb.toString();
        }
    }

    /**
     * Nested type holding three ints, an ap.c value e and two booleans; it follows the same
     * dispatch shape as ap but has no stored byte.
     */
    public static final class d extends ar<ap.d, ap.d.a_2>
            implements ci {
        public static final ap.d a;
        private static volatile cq<ap.d> h;
        public int b;
        public int c;
        public int d_3;
        public ap.c e;
        public boolean f;
        public boolean g;

        static {
            a = new ap.d();
            ar.a(ap.d.class, a);
        }

        private d() {
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object arg) {
            byte b = 1;
            switch (method - 1) {
                case 0:
                    // Always 1, because d keeps no byte like ap's k, and case 1 below does nothing
                    // with arg.
                    return Byte.valueOf(b);
                case 1:
                    return null;
                case 2:
                    Object[] objectArr = {
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""};
                    return a(a, "", objectArr);
                case 3:
                    return new ap.d();
                case 4:
                    return new a_2();
                case 5:
                    return a;
                case 6:
                    cq<ap.d> parser = h;
                    if (parser == null) {
                        synchronized (ap.d.class) {
                            parser = h;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                h = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_2 extends ar.b<ap.d, ap.d.a_2>
                implements ci {
            a_2() {
                super(ap.d.a);
            }
        }
    }

    /**
     * Nested type holding an int b, a string d, an r value e and a list c_3 of j, each set to a
     * non-null start in the constructor.
     */
    public static final class c extends ar<ap.c, ap.c.a_2>
            implements ci {
        public static final ap.c a;
        private static volatile cq<ap.c> f;
        public int b;
        public String d;
        public r e;
        public bh<j> c_3;

        static {
            a = new ap.c();
            ar.a(ap.c.class, a);
        }

        private c() {
            // The list starts as the shared cu.b via a raw cast, and e starts as r.a, so none of
            // these three fields is null on a fresh instance.
            this.c_3 = (bh<j>) (bh) cu.b;
            this.d = "";
            this.e = r.a;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object arg) {
            byte b = 1;
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(b);
                case 1:
                    return null;
                case 2:
                    // j.class sits among the table entries, matching the element type of the list
                    // c_3.
                    Object[] objectArr = {"", "", j.class, "", ""};
                    return a(a, "", objectArr);
                case 3:
                    return new ap.c();
                case 4:
                    return new a_2();
                case 5:
                    return a;
                case 6:
                    // f is filled once under the ap.c.class lock; later calls return the stored cq
                    // without locking.
                    cq<ap.c> parser = f;
                    if (parser == null) {
                        synchronized (ap.c.class) {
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

        public static final class a_2 extends ar.b<ap.c, ap.c.a_2>
                implements ci {
            a_2() {
                super(ap.c.a);
            }
        }
    }
}
