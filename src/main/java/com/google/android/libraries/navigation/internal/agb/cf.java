/*
 * Defines cf, a final class with int fields b and c, and a nested enum a_2 whose two constants
 * carry the numbers 0 and 1. a_2 maps numbers to constants through a(int), reports its number
 * through a(), and hands out ch.a through b(). The cf dispatcher puts that b() result into its
 * descriptor array. cf has no cached byte, so selector 1 always gives 1, and its cq object is
 * built once.
 */
package com.google.android.libraries.navigation.internal.agb;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class cf extends ar<cf, cf.b> implements ci {

    public static final cf a;
    private static volatile cq<cf> d;
    public int b;
    public int c;

    public enum a_2 implements az {
        UNKNOWN_NOTE_TYPE(0),
        SAVE_ATTRIBUTION(1);

        /**
         * Fixed number for each constant, set only by the constructor and returned by a().
         */
        private final int d;

        a_2(int value) {
            this.d = value;
        }

        /**
         * Called from cf's dispatcher for selector 3 to place ch.a in the descriptor array.
         */
        public static bb b() {
            return ch.a;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return this.d;
        }

        /**
         * Reverse of a(): 0 gives UNKNOWN_NOTE_TYPE and 1 gives SAVE_ATTRIBUTION. Any other value,
         * such as 2 or -1, gives null, so callers must check the result.
         */
        public static a_2 a(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_NOTE_TYPE;
                case 1:
                    return SAVE_ATTRIBUTION;
                default:
                    return null;
            }
        }

        /**
         * Builds a debug form from the class name, the identity hash in hex, the number and the
         * name. For SAVE_ATTRIBUTION it ends with number=1 name=SAVE_ATTRIBUTION>.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("<");
            sb.append(getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.d);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    static {
        cf defaultInstance = new cf();
        a = defaultInstance;
        ar.a(cf.class, defaultInstance);
    }

    private cf() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The only non-string entry here is the bb from a_2.b().
                Object[] objArr = {"", "", cf.a_2.b()};
                return a(a, "", objArr);
            case 3:
                return new cf();
            case 4:
                return new b();
            case 5:
                return a;
            case 6:
                cq<cf> parser = d;
                if (parser == null) {
                    synchronized (cf.class) {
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

    public static final class b extends ar.b<cf, b> implements ci {
        b() {
            super(cf.a);
        }
    }
}
