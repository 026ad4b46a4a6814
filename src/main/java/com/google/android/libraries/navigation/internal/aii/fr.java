/*
 * Defines one nested type, a_2, with a shared instance a built at class load and three public
 * fields (int b, agb.bt c and agb.av d) that the dispatch method never touches, plus a byte f. The
 * dispatch method maps selectors 1 to 7 onto reading f, writing f, a call with a three-entry
 * array, a new instance, a new a_3, the shared instance, and an object created lazily and cached
 * in e.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class fr {

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<fr.a_2, fr.a_2.a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fr.a_2> e;
        public static final fr.a_2 a = new fr.a_2();
        public int b;
        public com.google.android.libraries.navigation.internal.agb.bt c;
        public com.google.android.libraries.navigation.internal.agb.av d;
        /**
         * f begins at 2, a value case 1 never writes, so f still holding 2 shows that case 1 has
         * not run.
         */
        private byte f = 2;

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fr.a_2.class, a);
        }

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fr.a_2, a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(fr.a_2.a);
            }
        }

        // Dispatches the generated-message operation selected by the code.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return f;
                case 1:
                    // For example, method 2 with a non-null arg sets f to 1, and a later method 1
                    // then returns 1.
                    f = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // Three entries here, one more than the two-field types beside it.
                    return a(a, "", new Object[]{"", "", ""});
                case 3:
                    return new fr.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq parser = e;
                    if (parser == null) {
                        synchronized (fr.a_2.class) {
                            parser = e;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                e = parser;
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
