/*
 * Wraps one message type, a_2, which holds an int b, a value c of type av from the ads package and
 * the status byte e. The static initializer sets the shared instance a before the builder a_3 or
 * request index 5 can use it. a(int, Object) maps request numbers 1 to 7 onto these steps in
 * order: status read, status update, description, new instance, builder, shared instance and
 * shared cq.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ec {
    public static final class a_2 extends ar<ec.a_2, ec.a_2.a_3> implements ci {
        public static final ec.a_2 a;
        public int b;
        private static volatile cq<ec.a_2> d;
        public av c;
        /**
         * e stays at 2 until request index 1 runs, then becomes 0 if that call's argument was null
         * and 1 otherwise.
         */
        private byte e = 2;

        static {
            ec.a_2 instance = new ec.a_2();
            a = instance;
            ar.a(ec.a_2.class, instance);
        }

        private a_2() {
        }

        public static final class a_3 extends ar.b<ec.a_2, a_3> implements ci {
            a_3() {
                super(ec.a_2.a);
            }
        }

        @Override
        protected final Object a(int method, Object arg) {
            int index = method - 1;
            if (index == 0) {
                return e;
            }
            if (index != 1) {
                if (index == 2) {
                    return a(a, "", new Object[]{"", ""});
                }
                if (index == 3) {
                    return new ec.a_2();
                }
                if (index == 4) {
                    return new a_3();
                }
                if (index == 5) {
                    return a;
                }
                if (index == 6) {
                    // Double-checked creation of the shared parser
                    cq<ec.a_2> current = d;
                    cq<ec.a_2> parser = current;
                    if (current == null) {
                        synchronized (ec.a_2.class) {
                            parser = d;
                            if (parser == null) {
                                parser = new ar.a_2<ec.a_2>(a);
                                d = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
            int flag = 1;
            boolean isNull = arg == null;
            // Written as isNull == false, this gives the same result as in the other types: 1 for
            // a non-null argument and 0 for null.
            e = (byte)(isNull == false ? flag : 0);
            return null;
        }
    }
}
