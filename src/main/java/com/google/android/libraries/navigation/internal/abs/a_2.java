/*
 * Holder class for the message type a_3, which has eight int fields and a nested enum b with the
 * values UNKNOWN, ON and OFF, numbered 0 to 2. a_3 follows the same pattern as the other message
 * classes here. It has a static default instance passed to ar.a and a builder a_4. Its dispatch
 * method a(int, Object) answers each request with one of these: the initialized flag, the field
 * layout, a new instance, a builder, the default instance or the shared parser.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class a_2 {

    public static final class a_3 extends ar<a_3, a_3.a_4> implements ci {
        /**
         * Parser cache; it is volatile so the unsynchronized read in case 6 sees a fully built
         * parser.
         */
        private static volatile cq<a_3> j;
        /**
         * Default instance, created during class initialization and passed to ar.a in the static
         * block.
         */
        public static final a_3 a = new a_3();
        public int b_5;
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;
        public int h;
        public int i;

        static {
            ar.a(a_3.class, a);
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int what, Object arg1) {
            // The request code is shifted down by one, so codes 1 to 7 map to cases 0 to 6 and any
            // other code throws UnsupportedOperationException.
            switch (what - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Field layout table: seven of its entries are the verifier returned by b.b(),
                    // interleaved with string entries.
                    Object[] objects = {"", "", a_3.b.b(), "", a_3.b.b(), "", a_3.b.b(), "", a_3.b.b(), "", a_3.b.b(), "", a_3.b.b(), "", a_3.b.b()};
                    return ar.a(a, "", objects);
                case 3:
                    return new a_3();
                case 4:
                    return new a_4();
                case 5:
                    return a;
                case 6:
                    // Lazily creates the shared parser.
                    cq<a_3> localParser = j;
                    // Double-checked locking: the unsynchronized read is the fast path, and
                    // re-reading under the class lock keeps two threads from each creating a
                    // parser.
                    if (localParser == null) {
                        synchronized (a_3.class) {
                            localParser = j;
                            if (localParser == null) {
                                localParser = new ar.a_2<>(a);
                                j = localParser;
                            }
                        }
                    }
                    return localParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private a_3() {
        }

        /**
         * Builder for a_3, seeded with the default instance.
         */
        public static final class a_4 extends ar.b<a_3, a_4> implements ci {
            a_4() {
                super(a_3.a);
            }
        }

        public enum b implements az {
            UNKNOWN(0),
            ON(1),
            OFF(2);
            
            /**
             * Numeric value of the constant, returned by a().
             */
            public final int d;

            @Override // com.google.android.libraries.navigation.internal.ahb.az
            public final int a() {
                return this.d;
            }

            /**
             * Maps a number back to its constant; any value other than 0, 1 or 2 yields null, so
             * a(5) returns null and callers must check for it.
             */
            public static a_3.b a(int value) {
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            return null;
                        }
                        return OFF;
                    }
                    return ON;
                }
                return UNKNOWN;
            }

            /**
             * Supplies the verifier stored as b.a in this package, which the field layout of a_3
             * uses.
             */
            public static bb b() {
                return com.google.android.libraries.navigation.internal.abs.b.a;
            }

            b(int value) {
                this.d = value;
            }

            @Override // java.lang.Enum, java.lang.Object
            public final String toString() {
                // The output combines the class name, the identity hash in hex, the number and the
                // name; for ON it ends with " number=1 name=ON>".
                StringBuilder sb = new StringBuilder("<");
                sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=").append(this.d);
                return sb.append(" name=").append(name()).append('>').toString();
            }
        }
    }
}
