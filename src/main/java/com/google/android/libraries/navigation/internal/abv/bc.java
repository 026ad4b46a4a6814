/*
 * Holds nine int fields, one of them described by the enum b, which has the numbers 0 to 3. The
 * validator bd accepts exactly those numbers. Loading the class registers a default instance.
 * Dispatch then serves it, new instances, builders, a table of ten entries with the enum validator
 * third, and a parser built once.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bc extends com.google.android.libraries.navigation.internal.ahb.ar<bc, bc.a_2> implements ci {
    public static final bc a;
    /**
     * Parser cache, volatile so the unlocked first read in dispatch case 6 sees a complete parser.
     */
    private static volatile cq<bc> k;
    public int b_5;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;

    static {
        // The assignment precedes registration, so the base class receives the built default
        // rather than null.
        a = new bc();
        com.google.android.libraries.navigation.internal.ahb.ar.a(bc.class, a);
    }

    // Generated-message dispatch: the case index selects the requested operation.
    @Override
    protected final Object a(int initialNamePosition, Object newStatus) {
        // Argument 3 selects case 2 and returns the entry table; arguments outside 1 to 7 end in
        // the exception.
        switch (initialNamePosition - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The table holds ten entries; the validator from b.b() is the third and the rest
                // are passed through unchanged.
                Object[] objects =
                    new Object[] {
                        "",
                        "",
                        bc.b.b(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                    };
                return a(a, "", objects);
            case 3:
                return new bc();
            case 4:
                return new bc.a_2();
            case 5:
                return a;
            case 6:
                // The local copy avoids a second volatile read, and the locked re-check makes sure
                // only one parser is created.
                cq<bc> parser = k;
                if (parser == null) {
                    synchronized (bc.class) {
                        parser = k;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            k = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public enum b implements com.google.android.libraries.navigation.internal.ahb.az {
        UNKNOWN(0),
        ONLINE(1),
        REROUTING_OFFLINE(2),
        OFFLINE(3);
        public final int e;

        b(int value) {
            this.e = value;
        }

        @Override
        public final int a() {
            return this.e;
        }

        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return bd.a;
        }

        /**
         * For example 2 yields REROUTING_OFFLINE and 3 yields OFFLINE; 4 or a negative number
         * yields null.
         */
        public static bc.b a(int value) {
            if (value == 0) {
                return UNKNOWN;
            } else if (value == 1) {
                return ONLINE;
            } else if (value == 2) {
                return REROUTING_OFFLINE;
            } else if (value != 3) {
                return null;
            } else {
                return OFFLINE;
            }
        }

        /**
         * Identity hash plus number and name, for example <ClassName@hash number=1 name=ONLINE>.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("<")
                    .append(getClass().getName());
            sb.append('@')
                    .append(
                            Integer.toHexString(
                                    System.identityHashCode(this)));
            sb.append(" number=").append(this.e);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    /**
     * Builder that starts from the registered default instance.
     */
    public static final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar.b<bc, bc.a_2> implements ci {
        a_2() {
            super(bc.a);
        }
    }

    private bc() {
    }
}
