/*
 * Declares fj.a_2, which carries fields b and c and a one-byte state that method a reads on code 1
 * and rewrites on code 2. The remaining codes up to 7 produce the inherited a's result, a new
 * fj.a_2 or a_3, the default a, or a shared cq built on first request. Any other code throws.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class fj {

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<fj.a_2, fj.a_2.a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
        public static final fj.a_2 a;
        /**
         * Volatile; without it, the unlocked read could see a partly built object.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fj.a_2> d;
        /**
         * A value of 2 means code 2 has not run yet, because code 2 only ever writes 0 or 1.
         */
        private byte e = 2;
        public int b;
        public com.google.android.libraries.navigation.internal.agb.av c;

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fj.a_2, a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(fj.a_2.a);
            }
        }

        // Message dispatch: the method id selects the init flag, message info, new instances or the shared parser.
        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int i, Object obj) {
            // Shifts codes 1 to 7 down to cases 0 to 6; code 6, say, returns a.
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.e);
                case 1:
                    // A null argument gives 0 and anything else gives 1, and a later call with a
                    // different argument simply overwrites the first.
                    this.e = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    return a(a, "", new Object[]{"", ""});
                case 3:
                    return new fj.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq<fj.a_2> parser = d;
                    com.google.android.libraries.navigation.internal.ahb.cq<fj.a_2> result = parser;
                    if (parser == null) {
                        // Locked recheck: a thread that waited here finds d already set and
                        // returns the existing cq.
                        synchronized (fj.a_2.class) {
                            com.google.android.libraries.navigation.internal.ahb.cq<fj.a_2> current = d;
                            com.google.android.libraries.navigation.internal.ahb.cq<fj.a_2> lockedResult = current;
                            if (current == null) {
                                com.google.android.libraries.navigation.internal.ahb.cq<fj.a_2> created = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                d = created;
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
            // a must be set before any a_3 is constructed.
            fj.a_2 defaultInstance = new fj.a_2();
            a = defaultInstance;
            com.google.android.libraries.navigation.internal.ahb.ar.a(fj.a_2.class, defaultInstance);
        }
    }
}
