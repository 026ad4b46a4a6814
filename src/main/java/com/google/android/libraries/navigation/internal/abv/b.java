/*
 * Holds three int fields and a nested bi field, with an enum b_2 for the numbers 0 to 2. It
 * follows the same life cycle as the sibling types: a default instance is registered at class
 * load. Dispatch then returns that instance, new instances, builders, an entry table or a parser
 * built once. The validator c accepts exactly the numbers b_2 can map.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class b extends com.google.android.libraries.navigation.internal.ahb.ar<b, b.a_2> implements ci {
    public static final b a;
    /**
     * Parser cache filled on first request; volatile so the double-checked read below publishes it
     * safely.
     */
    private static volatile cq<b> f;
    public int b_5;
    public bi c_3;
    public int d;
    public int e;

    static {
        // a is assigned first so registration never receives null.
        a = new b();
        com.google.android.libraries.navigation.internal.ahb.ar.a(b.class, a);
    }

    // Generated-message dispatch: the case index selects the requested operation.
    @Override
    protected final Object a(int initialNamePosition, Object newStatus) {
        // An argument of n selects case n - 1, so 3 builds the entry table and 7 returns the
        // parser; values outside 1 to 7 throw.
        switch (initialNamePosition - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects =
                    new Object[] {"", "", "", b_2.b(), ""};
                return a(a, "", objects);
            case 3:
                return new b();
            case 4:
                return new b.a_2();
            case 5:
                return a;
            case 6:
                // Reads the volatile field once, then re-checks under the class lock so only one
                // parser is ever stored.
                cq<b> parser = f;
                if (parser == null) {
                    synchronized (b.class) {
                        parser = f;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            f = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public enum b_2 implements com.google.android.libraries.navigation.internal.ahb.az {
        UNKNOWN(0),
        REROUTE(1),
        ALTERNATE(2);
        public final int c_3;

        b_2(int value) {
            this.c_3 = value;
        }

        @Override
        public final int a() {
            return this.c_3;
        }

        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return com.google.android.libraries.navigation.internal.abv.c.a;
        }

        /**
         * For example 1 gives REROUTE and 2 gives ALTERNATE; any other value, such as 3 or -1,
         * gives null, so callers must handle a missing constant.
         */
        public static b_2 a(int value) {
            if (value == 0) {
                return UNKNOWN;
            } else if (value == 1) {
                return REROUTE;
            } else if (value != 2) {
                return null;
            } else {
                return ALTERNATE;
            }
        }

        /**
         * Prints class name, hex identity hash, number and name, for example <ClassName@hash
         * number=0 name=UNKNOWN>.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("<")
                    .append(getClass().getName());
            sb.append('@')
                    .append(
                            Integer.toHexString(
                                    System.identityHashCode(this)));
            sb.append(" number=").append(this.c_3);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<b, b.a_2> implements ci {
        a_2() {
            super(b.a);
        }
    }

    private b() {
    }
}
