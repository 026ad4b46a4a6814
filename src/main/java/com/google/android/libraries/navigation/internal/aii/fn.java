/*
 * Defines one empty nested type, a_2, whose single shared instance a is built when the class loads
 * and is then passed to ar.a. All of its behaviour runs through one dispatch method, a(int,
 * Object), which turns a selector from 1 to 7 into a constant, a new object or a cached object,
 * and it reads no per-instance state.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class fn {

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<fn.a_2, fn.a_2.a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fn.a_2> b;
        /**
         * Declared above the static block so that a is already set when that block passes it to
         * ar.a; static initializers run in text order, and moving this line below the block would
         * pass null.
         */
        public static final fn.a_2 a = new fn.a_2();

        static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(fn.a_2.class, a);
        }

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fn.a_2, a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(fn.a_2.a);
            }
        }

        // Dispatches the generated-message operation selected by the code.
        @Override
        protected final Object a(int method, Object arg) {
            // The selector is shifted down by one, so method 1 reaches case 0 and method 7 reaches
            // case 6; any other value, 0 included, falls to default and throws.
            switch (method - 1) {
                case 0:
                    // Always 1 here, and case 1 ignores arg, because this type keeps no byte to
                    // record it in.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(a, "", new Object[0]);
                case 3:
                    return new fn.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq emptyMessage = b;
                    if (emptyMessage == null) {
                        synchronized (fn.a_2.class) {
                            emptyMessage = b;
                            if (emptyMessage == null) {
                                emptyMessage = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                b = emptyMessage;
                            }
                        }
                    }
                    return emptyMessage;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
