/*
 * Defines h with a boolean and five ints, plus the enum a_2, whose constants PREPARE, ACT, SUCCESS
 * and NOTE carry the numbers 0 to 3. The entries array passes h.a_2.b(), which is the j.a object;
 * j.a accepts exactly the numbers that a_2.a(int) maps to a constant. Apart from that, h follows
 * the same one-based dispatch and lazily cached object as its neighbours.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class h extends ar<h, h.b> implements ci {
    public static final h a;
    private static volatile cq<h> h_2;
    public boolean g;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    static {
        h instance = new h();
        a = instance;
        a(h.class, instance);
    }
    @Override
    protected final Object a(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // The sixth entry is the value check from h.a_2.b() rather than a string.
                Object[] objects = {"", "", "", "", "", h.a_2.b(), ""};
                return a(a, "", objects);
            case 3:
                return new h();
            case 4:
                return new h.b();
            case 5:
                return a;
            case 6:
                cq parser = h_2;
                if (parser == null) {
                    synchronized(h.class) {
                        parser = h_2;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            h_2 = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    private h() {}
    public enum a_2 implements az {
        PREPARE(0),
        ACT(1),
        SUCCESS(2),
        NOTE(3);
        /**
         * Number fixed by the constructor and returned by a().
         */
        public final int e;
        @Override
        public final int a() {
            return e;
        }
        /**
         * Nested tests: 0 gives PREPARE, 1 ACT, 2 SUCCESS and 3 NOTE; any other number, such as 4
         * or -1, returns null.
         */
        public static h.a_2 a(int number) {
            if (number != 0) {
                if (number != 1) {
                    if (number != 2) {
                        if (number != 3) {
                            return null;
                        }
                        return NOTE;
                    }
                    return SUCCESS;
                }
                return ACT;
            }
            return PREPARE;
        }
        public static bb b() {
            // j.a is a single static object, so every call returns the same one.
            return j.a;
        }
        @Override
        public final String toString() {
            // Builds text such as <com.google.android.libraries.navigation.internal.aez.h$a_2@hash
            // number=1 name=ACT> for ACT. Here hash is the identity hash in hexadecimal, which
            // depends on the object.
            StringBuilder builder = new StringBuilder();
            builder.append('<');
            builder.append(this.getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=");
            builder.append(this.e);
            builder.append(" name=");
            builder.append(this.name());
            builder.append('>');
            return builder.toString();
        }
        a_2(int e) {
            this.e = e;
        }
    }
    public static final class b extends ar.b<h, h.b> implements ci {
        b() {
            super(h.a);
        }
    }
}
