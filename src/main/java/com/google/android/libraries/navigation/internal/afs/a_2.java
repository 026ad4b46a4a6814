/*
 * Defines a message type with int, b-typed and ct-typed fields. It also has a nested enum a_3 of
 * nine positions numbered 1 to 9, together with the lookup and verifier that map ints back to it.
 * The dispatcher places the enum's verifier in the entry array next to the field entries. The byte
 * h, written by method 2 and read by method 1, is the only instance state the dispatcher changes;
 * everything else it returns is either new or shared.
 */
package com.google.android.libraries.navigation.internal.afs;

public final class a_2 extends com.google.android.libraries.navigation.internal.ahb.ar<a_2, a_2.b>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<a_2> g;
    public static final a_2 a = new a_2();
    public int b;
    public com.google.android.libraries.navigation.internal.afs.b c;
    public int e;
    public ct f;
    /**
     * h starts at 2, a value method 2 never writes, so reading 2 back through method 1 shows that
     * method 2 has not yet run on this instance.
     */
    private byte h = 2;
    /**
     * d starts at 1 rather than Java's default of 0; 1 is the number that a_3.a maps to CENTER,
     * while 0 maps to null.
     */
    public int d = 1;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(a_2.class, a);
    }

    /**
     * Each constant carries a fixed number in j. a(int) must list the same pairs, or a constant
     * could not be reached from its number.
     */
    public enum a_3 implements com.google.android.libraries.navigation.internal.ahb.az {
        CENTER(1),
        LEFT(2),
        RIGHT(3),
        TOP(4),
        TOP_LEFT(5),
        TOP_RIGHT(6),
        BOTTOM(7),
        BOTTOM_LEFT(8),
        BOTTOM_RIGHT(9);

        public final int j;

        @Override
        public final int a() {
            return this.j;
        }

        /**
         * Maps a number back to its constant, for example a(5) returns TOP_LEFT. Anything outside
         * 1 to 9, such as 0 or 10, gives null rather than throwing, so callers must check the
         * result.
         */
        public static a_3 a(int number) {
            switch (number) {
                case 1:
                    return CENTER;
                case 2:
                    return LEFT;
                case 3:
                    return RIGHT;
                case 4:
                    return TOP;
                case 5:
                    return TOP_LEFT;
                case 6:
                    return TOP_RIGHT;
                case 7:
                    return BOTTOM;
                case 8:
                    return BOTTOM_LEFT;
                case 9:
                    return BOTTOM_RIGHT;
                default:
                    return null;
            }
        }

        /**
         * Always returns the one shared a_4 instance, which the dispatcher places at index 3 of
         * its entry array.
         */
        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return a_4.a;
        }

        /**
         * Accepts a number exactly when a(int) maps it to a constant, so 1 to 9 pass and every
         * other int fails.
         */
        private static final class a_4 implements com.google.android.libraries.navigation.internal.ahb.bb {
            public static final com.google.android.libraries.navigation.internal.ahb.bb a = new a_4();

            @Override
            public final boolean a(int number) {
                return a_3.a(number) != null;
            }
        }

        @Override
        public final String toString() {
            // For CENTER this builds
            // "<com.google.android.libraries.navigation.internal.afs.a_2$a_3@", then the hex
            // identity hash, which differs from run to run, then " number=1 name=CENTER>".
            StringBuilder builder = new StringBuilder();
            builder.append("<");
            builder.append(getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=");
            builder.append(this.j);
            builder.append(" name=");
            builder.append(name());
            builder.append('>');
            return builder.toString();
        }

        a_3(int number) {
            this.j = number;
        }
    }

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.h);
            case 1:
                // A non-null arg stores 1 and null stores 0; the starting value 2 is never written
                // back.
                this.h = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                Object[] objects = {"", "", "", a_3.b(), "", ""};
                return a(a, "", objects);
            case 3:
                return new a_2();
            case 4:
                return new a_2.b();
            case 5:
                return a;
            case 6:
                // Double-checked creation: an unlocked read first, then a second read under the
                // class lock, so that only one parser is ever stored in g.
                com.google.android.libraries.navigation.internal.ahb.cq<a_2> parser = g;
                if (parser == null) {
                    synchronized (a_2.class) {
                        parser = g;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            g = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private a_2() {
    }

    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar.b<a_2, a_2.b>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        b() {
            super(a_2.a);
        }
    }
}
