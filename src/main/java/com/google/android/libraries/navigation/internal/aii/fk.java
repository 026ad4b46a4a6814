/*
 * Declares two types, fk.b and fk.a_2, with the same shape: an int field, a field c, and a
 * one-byte state that method a reads on code 1 and sets on code 2. Each has its own default
 * instance, its own lazily created cq, and its own nested type (fk.b.a_2 and fk.a_2.a_3) whose
 * constructor passes that default to its superclass. The two share no static state, and codes
 * outside 1 to 7 throw in both.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class fk {

    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar<fk.b, fk.b.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
        public static final fk.b a;
        /**
         * Separate from fk.a_2's d, so each type creates and keeps its own cq.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fk.b> d;
        /**
         * Holds 2 until code 2 first runs on this instance, then 0 or 1.
         */
        private byte e = 2;
        public int b_5;
        public com.google.android.libraries.navigation.internal.agb.av c;

        private b() {
        }

        /**
         * Its constructor reads fk.b.a, which runs fk.b's static block first if it has not run
         * yet.
         */
        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fk.b, fk.b.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(fk.b.a);
            }
        }

        // Message dispatch: the method id selects the init flag, message info, new instances or the shared parser.
        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    // A fresh fk.b returns 2, after a(2, null) it returns 0, and after a(2, this)
                    // it returns 1.
                    return Byte.valueOf(this.e);
                case 1:
                    // Only whether obj is null matters here.
                    this.e = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    return a(a, "", new Object[]{"", ""});
                case 3:
                    return new fk.b();
                case 4:
                    return new fk.b.a_2();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq<fk.b> parser = d;
                    com.google.android.libraries.navigation.internal.ahb.cq<fk.b> result = parser;
                    // Fast path: when d is already set, no lock is taken and the stored cq comes
                    // back.
                    if (parser == null) {
                        // Locks on fk.b's class, not fk.a_2's, so first-time creation for one type
                        // does not wait on the other.
                        synchronized (fk.b.class) {
                            com.google.android.libraries.navigation.internal.ahb.cq<fk.b> current = d;
                            com.google.android.libraries.navigation.internal.ahb.cq<fk.b> lockedResult = current;
                            if (current == null) {
                                com.google.android.libraries.navigation.internal.ahb.cq<fk.b> created = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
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
            // Runs before any fk.b.a_2 is built, because that constructor reads a.
            fk.b defaultInstance = new fk.b();
            a = defaultInstance;
            com.google.android.libraries.navigation.internal.ahb.ar.a(fk.b.class, defaultInstance);
        }
    }

    /**
     * Mirrors fk.b, with the int field named b and the nested type named a_3.
     */
    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<fk.a_2, fk.a_2.a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
        public static final fk.a_2 a;
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fk.a_2> d;
        /**
         * As in fk.b, this holds 2 at first and then 0 or 1 according to code 2.
         */
        private byte e = 2;
        public int b;
        public com.google.android.libraries.navigation.internal.agb.av c;

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fk.a_2, a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(fk.a_2.a);
            }
        }

        // Message dispatch: the method id selects the init flag, message info, new instances or the shared parser.
        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int i, Object obj) {
            // Codes 1 to 7 become cases 0 to 6; code 7, for example, becomes case 6 and returns d.
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.e);
                case 1:
                    this.e = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    // Passes a two-entry array together with this type's own default instance.
                    return a(a, "", new Object[]{"", ""});
                case 3:
                    return new fk.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    com.google.android.libraries.navigation.internal.ahb.cq<fk.a_2> parser = d;
                    com.google.android.libraries.navigation.internal.ahb.cq<fk.a_2> result = parser;
                    if (parser == null) {
                        // Rechecked under this class's lock, so only one cq is stored in d.
                        synchronized (fk.a_2.class) {
                            com.google.android.libraries.navigation.internal.ahb.cq<fk.a_2> current = d;
                            com.google.android.libraries.navigation.internal.ahb.cq<fk.a_2> lockedResult = current;
                            if (current == null) {
                                com.google.android.libraries.navigation.internal.ahb.cq<fk.a_2> created = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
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
            // Sets a before a_3's constructor can read it.
            fk.a_2 defaultInstance = new fk.a_2();
            a = defaultInstance;
            com.google.android.libraries.navigation.internal.ahb.ar.a(fk.a_2.class, defaultInstance);
        }
    }
}
