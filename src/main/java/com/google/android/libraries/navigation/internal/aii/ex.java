/*
 * Declares the type ex.a_2, whose method a maps codes 1 to 7 to a constant flag, a no-op, the
 * inherited a's result on the default, a new ex.a_2 or a_3, the shared default, or a shared cq
 * created on first request. Any other code throws. The static block sets the default a before a_3
 * or any of those codes can read it.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class ex {

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<ex.a_2, ex.a_2.a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
        public static final ex.a_2 a;
        /**
         * Volatile so that a thread reading d outside the lock sees a fully built object once
         * another thread has stored it.
         */
        private static volatile com.google.android.libraries.navigation.internal.ahb.cq<ex.a_2> d;
        public int b;
        public com.google.android.libraries.navigation.internal.agi.a_2 c;

        private a_2() {
        }

        public static final class a_3 extends com.google.android.libraries.navigation.internal.ahb.ar.b<ex.a_2, a_3> implements com.google.android.libraries.navigation.internal.ahb.ci {
            a_3() {
                super(ex.a_2.a);
            }
        }

        // Message dispatch: the method id selects the init flag, message info, new instances or the shared parser.
        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int i, Object obj) {
            // Code 4, for example, becomes case 3 and returns a new instance, while 0 or 8 fall to
            // default and throw.
            switch (i - 1) {
                case 0:
                    // No field backs this flag, and case 1 drops obj, so the flag never changes.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(a, "", new Object[]{"", ""});
                case 3:
                    return new ex.a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    // Read once into a local so that, once d is set, each call costs a single
                    // volatile read.
                    com.google.android.libraries.navigation.internal.ahb.cq<ex.a_2> parser = d;
                    com.google.android.libraries.navigation.internal.ahb.cq<ex.a_2> result = parser;
                    if (parser == null) {
                        // Rechecked under the class lock: if two threads both saw null, only the
                        // first creates the object and both return it.
                        synchronized (ex.a_2.class) {
                            com.google.android.libraries.navigation.internal.ahb.cq<ex.a_2> current = d;
                            com.google.android.libraries.navigation.internal.ahb.cq<ex.a_2> lockedResult = current;
                            if (current == null) {
                                com.google.android.libraries.navigation.internal.ahb.cq<ex.a_2> created = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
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
            ex.a_2 defaultInstance = new ex.a_2();
            a = defaultInstance;
            com.google.android.libraries.navigation.internal.ahb.ar.a(ex.a_2.class, defaultInstance);
        }
    }
}
