/*
 * Declares fc.a_2, a type built on ar.c instead of ar, with a nested a_3 built on ar.d, and both
 * implement ar.f for the same type pair. Beside the fields b, c and d, it keeps a one-byte state
 * that code 1 of a reads and code 2 sets. Codes 3 to 7 yield the inherited a's result, new
 * instances, the default or a lazily created shared cq, and any other code throws.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class fc {

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.c<fc.a_2, fc.a_2.a_3> implements com.google.android.libraries.navigation.internal.ahb.ar.f<fc.a_2, fc.a_2.a_3> {
        public static final fc.a_2 a;
        /**
         * Volatile so that threads which skip the lock still see the cq fully built.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fc.a_2> e;
        /**
         * Holds 2 until code 2 runs, then 0 for a null argument or 1 for any other argument.
         */
        private byte f = 2;
        public int b;
        public int c;
        public com.google.android.libraries.navigation.internal.agb.av d;

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.d<fc.a_2, a_3> implements com.google.android.libraries.navigation.internal.ahb.ar.f<fc.a_2, a_3> {
            a_3() {
                super(fc.a_2.a);
            }
        }

        // Message dispatch: the method id selects the init flag, message info, new instances or the shared parser.
        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.f);
                case 1:
                    // For example, a(2, "x") stores 1, after which a(1, null) returns 1 instead of
                    // the initial 2.
                    this.f = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    // Passes a three-entry array along with the default instance.
                    return a(a, "", new Object[]{"", "", ""});
                case 3:
                    return new fc.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq<fc.a_2> parser = e;
                    com.google.android.libraries.navigation.internal.ahb.cq<fc.a_2> result = parser;
                    if (parser == null) {
                        // Rechecked under the lock, so only one cq is ever stored in e.
                        synchronized (fc.a_2.class) {
                            com.google.android.libraries.navigation.internal.ahb.cq<fc.a_2> current = e;
                            com.google.android.libraries.navigation.internal.ahb.cq<fc.a_2> lockedResult = current;
                            if (current == null) {
                                com.google.android.libraries.navigation.internal.ahb.cq<fc.a_2> created = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                e = created;
                                lockedResult = created;
                            }
                            result = lockedResult;
                        }
                        return result;
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Must run before any a_3 is built, since a_3's constructor reads a.
            fc.a_2 defaultInstance = new fc.a_2();
            a = defaultInstance;
            com.google.android.libraries.navigation.internal.ahb.ar.a(fc.a_2.class, defaultInstance);
        }
    }
}
