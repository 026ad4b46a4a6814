/*
 * Defines one nested type, a_2, with a shared instance built at class load, an int b and an aes.fs
 * c that the dispatch method leaves alone, and a byte e that the dispatch method manages.
 * Selectors 1 and 2 read and set e; selectors 3 to 7 return a call result with a two-entry array,
 * a new instance, a new a_3, the shared instance, or an object cached lazily in d.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class ft {

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<ft.a_2, ft.a_2.a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<ft.a_2> d;
        public static final ft.a_2 a = new ft.a_2();
        public int b;
        public com.google.android.libraries.navigation.internal.aes.fs c;
        /**
         * Starts at 2, which case 1 cannot write, so 2 shows that case 1 has not run on this
         * instance.
         */
        private byte e = 2;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(ft.a_2.class, a);
        }

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ft.a_2, a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(ft.a_2.a);
            }
        }

        // Dispatches the generated-message operation selected by the code.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return e;
                case 1:
                    // Null stores 0 and any other arg stores 1; for example, method 2 with null
                    // then method 1 returns 0.
                    e = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    return a(a, "", new Object[]{"", ""});
                case 3:
                    return new ft.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq parser = d;
                    if (parser == null) {
                        synchronized (ft.a_2.class) {
                            // Synchronizing on the class gives one lock for all instances, so d is
                            // filled at most once.
                            parser = d;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                d = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
