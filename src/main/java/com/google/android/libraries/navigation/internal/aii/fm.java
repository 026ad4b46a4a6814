/*
 * Declares two types with no fields, fm.b and fm.a_2, each with its own nested type, default
 * instance and lazily created cq. In both, method a answers code 1 with a fixed 1 and ignores code
 * 2. On code 3 it passes an empty array with the default to the inherited a, and on codes 4 to 7
 * it returns a new instance, a new nested instance, the default or the cq. Any other code throws.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class fm {

    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar<fm.b, fm.b.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
        public static final fm.b a;
        /**
         * Holds fm.b's shared cq, which code 7 of a creates; it is volatile for the unlocked read
         * there.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fm.b> b_5;

        /**
         * Private, so new fm.b objects come only from the static block and from code 4.
         */
        private b() {
        }

        /**
         * Its constructor starts from fm.b.a, so fm.b's static block runs first.
         */
        public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fm.b, fm.b.a_2> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_2() {
                super(fm.b.a);
            }
        }

        // Message dispatch: the method id selects the init flag, message info, new instances or the shared parser.
        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    // Constant, since fm.b has no state that code 2 could record.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // With no fields, the array handed over is empty.
                    return a(a, "", new Object[0]);
                case 3:
                    return new fm.b();
                case 4:
                    return new fm.b.a_2();
                case 5:
                    return a;
                case 6:
                    // A single volatile read; when b_5 is already set, it is returned without
                    // locking.
                    com.google.android.libraries.navigation.internal.ahb.cq<fm.b> parser = b_5;
                    com.google.android.libraries.navigation.internal.ahb.cq<fm.b> result = parser;
                    if (parser == null) {
                        // Rechecked under fm.b's class lock so that concurrent first calls still
                        // end up sharing one cq.
                        synchronized (fm.b.class) {
                            com.google.android.libraries.navigation.internal.ahb.cq<fm.b> current = b_5;
                            com.google.android.libraries.navigation.internal.ahb.cq<fm.b> lockedResult = current;
                            if (current == null) {
                                com.google.android.libraries.navigation.internal.ahb.cq<fm.b> created = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                b_5 = created;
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
            // Created and stored in a before being passed to the static ar.a.
            fm.b defaultInstance = new fm.b();
            a = defaultInstance;
            com.google.android.libraries.navigation.internal.ahb.ar.a(fm.b.class, defaultInstance);
        }
    }

    /**
     * Same shape as fm.b, with its cq held in b and its nested type named a_3.
     */
    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<fm.a_2, fm.a_2.a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
        public static final fm.a_2 a;
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<fm.a_2> b;

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<fm.a_2, a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(fm.a_2.a);
            }
        }

        // Message dispatch: the method id selects the init flag, message info, new instances or the shared parser.
        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    // Always 1, because code 2 leaves no trace on this type.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Empty array, matching the absence of fields.
                    return a(a, "", new Object[0]);
                case 3:
                    return new fm.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    // The fast path reads b once, and only a null value leads into the lock.
                    com.google.android.libraries.navigation.internal.ahb.cq<fm.a_2> parser = b;
                    com.google.android.libraries.navigation.internal.ahb.cq<fm.a_2> result = parser;
                    if (parser == null) {
                        // Locks fm.a_2's class, separate from fm.b's lock, and rechecks b before
                        // creating the cq.
                        synchronized (fm.a_2.class) {
                            com.google.android.libraries.navigation.internal.ahb.cq<fm.a_2> current = b;
                            com.google.android.libraries.navigation.internal.ahb.cq<fm.a_2> lockedResult = current;
                            if (current == null) {
                                com.google.android.libraries.navigation.internal.ahb.cq<fm.a_2> created = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                                b = created;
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
            // Must set a before a_3's constructor reads it.
            fm.a_2 defaultInstance = new fm.a_2();
            a = defaultInstance;
            com.google.android.libraries.navigation.internal.ahb.ar.a(fm.a_2.class, defaultInstance);
        }
    }
}
