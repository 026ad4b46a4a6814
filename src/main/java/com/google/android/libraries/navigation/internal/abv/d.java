/*
 * Message type with three int fields and a nested enum a_2 of six numbered constants, plus one
 * default instance a made at class load. The array built in case 2 includes a_2.b(), the e
 * instance that accepts only numbers a_2.a can map, and an object from agl.m.b().
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class d extends ar<d, d.b> implements ci {
    public static final d a;
    private static volatile cq<d> e_3;
    public int b;
    public int c;
    /**
     * Starts at 1, not 0, in each new instance, including the default a.
     */
    public int d_3 = 1;

    public static final class b extends ar.b<d, d.b> implements ci {
        b() {
            super(d.a);
        }
    }

    static {
        d instance = new d();
        a = instance;
        ar.a(d.class, instance);
    }

    private d() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(a, "", new Object[]{"", "", a_2.b(), "", com.google.android.libraries.navigation.internal.agl.m.b()});
            case 3:
                return new d();
            case 4:
                return new d.b();
            case 5:
                return a;
            case 6:
                // The lock is taken only while e_3 is still null, and the reread inside ensures
                // one cq is stored.
                cq<d> parser = e_3;
                if (parser == null) {
                    synchronized (d.class) {
                        parser = e_3;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            e_3 = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public enum a_2 implements az {
        UNKNOWN(0),
        STALE(1),
        TIMEOUT_ACCEPTED(2),
        TIMEOUT_REJECTED(3),
        ACCEPTED(4),
        REJECTED(5);

        /**
         * f is the number a() returns and a(int) maps back; for example, TIMEOUT_REJECTED holds 3.
         */
        public final int f;

        a_2(int f) {
            this.f = f;
        }

        /**
         * Maps 0 through 5 to the constant whose f equals the number; any other value, such as 6
         * or -1, yields null rather than throwing.
         */
        public static d.a_2 a(int number) {
            if (number != 0) {
                if (number != 1) {
                    if (number != 2) {
                        if (number != 3) {
                            if (number != 4) {
                                if (number != 5) {
                                    return null;
                                }
                                return REJECTED;
                            }
                            return ACCEPTED;
                        }
                        return TIMEOUT_REJECTED;
                    }
                    return TIMEOUT_ACCEPTED;
                }
                return STALE;
            }
            return UNKNOWN;
        }

        /**
         * Returns e.a, whose test is that a(number) is non-null, so it accepts exactly 0 through
         * 5.
         */
        public static bb b() {
            return com.google.android.libraries.navigation.internal.abv.e.a;
        }

        @Override
        public final int a() {
            return this.f;
        }

        @Override
        public final String toString() {
            // For ACCEPTED the text ends in " number=4 name=ACCEPTED>" after the class name and
            // the hexadecimal identity hash, so the same constant can print a different hash on
            // each run.
            StringBuilder builder = new StringBuilder("<");
            builder.append(getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=");
            builder.append(this.f);
            builder.append(" name=");
            builder.append(name());
            builder.append('>');
            return builder.toString();
        }
    }
}
