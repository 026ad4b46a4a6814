/*
 * Wraps one nested final class, a_2, inside an outer cb that has no members of its own. a_2 holds
 * an int b and a String c that its constructor sets to the empty string, and its default instance
 * is registered with ar.a at class load. Its a(int, Object) dispatcher returns fixed answers, new
 * objects, a builder seeded with the default instance, or a lazily built cq object.
 */
package com.google.android.libraries.navigation.internal.agb;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class cb {

    public static final class a_2 extends ar<a_2, a_2.a_3> implements ci {

        public static final a_2 a;
        private static volatile cq<a_2> d;
        public int b;
        public String c;

        static {
            a_2 defaultInstance = new a_2();
            a = defaultInstance;
            ar.a(a_2.class, defaultInstance);
        }

        private a_2() {
            // c is set here, so no instance, the default one included, starts with a null String.
            this.c = "";
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.ar
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // a_2 holds no cached byte, so selector 1 always gives 1 and selector 2 does
                    // nothing with arg.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", ""};
                    return a(a, "", objArr);
                case 3:
                    return new a_2();
                case 4:
                    return new a_3();
                case 5:
                    return a;
                case 6:
                    // Locking happens only until d is first set; the recheck inside covers two
                    // threads arriving together.
                    cq<a_2> parser = d;
                    if (parser == null) {
                        synchronized (a_2.class) {
                            parser = d;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                d = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_3 extends ar.b<a_2, a_3> implements ci {
            a_3() {
                super(a_2.a);
            }
        }
    }
}
