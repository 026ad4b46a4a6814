/*
 * Groups a single nested final type a_2 holding three ints and three strings; the outer class c
 * has no members of its own. a_2 keeps one shared default instance a, a builder a_3 seeded with
 * it, and a numbered dispatcher a(int, Object). The dispatcher creates instances and builders and
 * caches one lazily built parser.
 */
package com.google.android.libraries.navigation.internal.afr;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class c {

    public static final class a_2 extends ar<c.a_2, c.a_2.a_3> implements ci {
        private static volatile cq<c.a_2> h;
        public static final c.a_2 a = new c.a_2();
        public int b;
        public int f;
        public int g;
        /**
         * The string fields start out non-null, so even the default instance a never holds null in
         * them.
         */
        public String c_3 = "";
        public String d = "";
        public String e = "";

        static {
            ar.a(c.a_2.class, a);
        }

        // Generated message operations, selected by number.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // Method 1 always answers 1 here, and method 2 changes nothing, because this
                    // type keeps no byte for them to read or write.
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                    // The array has six entries, the same number as the int and string fields
                    // declared above.
                    Object[] objects = {"", "", "", "", "", ""};
                    return a(a, "", objects);
                case 3:
                    return new c.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    // Builds one parser from the default instance on first use. The second read
                    // inside the lock keeps a thread that waited from building a second parser.
                    cq<c.a_2> parser = h;
                    if (parser == null) {
                        synchronized (c.a_2.class) {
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

        private a_2() {
        }

        public static final class a_3 extends ar.b<c.a_2, a_3> implements ci {
            a_3() {
                // Every builder starts from the shared default instance a.
                super(c.a_2.a);
            }
        }
    }
}
