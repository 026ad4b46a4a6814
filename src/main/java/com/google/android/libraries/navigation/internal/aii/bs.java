/*
 * Defines bs, a final type with many int, boolean and float fields, two ahb.bd fields, an abu.j
 * reference q and a nested enum a_2 whose numbering starts at 1. A default instance a is
 * registered at load time. The one-based operation method hands out fresh bs or b instances, a
 * itself, a cached object, or a table of 26 elements whose ninth is the enum's value check. Fields
 * f, g, j, m, i and k start at non-zero or shared values, so an unset instance already carries
 * them.
 */
package com.google.android.libraries.navigation.internal.aii;

public final class bs extends com.google.android.libraries.navigation.internal.ahb.ar<bs, bs.b>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * Volatile cache for the index-7 object, filled under the bs.class lock.
     */
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<bs> A;
    public static final bs a = new bs();
    public int b;
    public int c;
    public int d;
    public int e;
    public float h;
    public boolean l;
    public boolean n;
    public boolean o;
    public int p;
    /**
     * Null until assigned, including in the default instance a.
     */
    public com.google.android.libraries.navigation.internal.abu.j q;
    public boolean r;
    public boolean s;
    public boolean t;
    public int u;
    public boolean v;
    public boolean w;
    public boolean x;
    public boolean y;
    public boolean z;
    /**
     * Starts at 20160, and g at 10, instead of zero; j starts at 1 and m at 60.
     */
    public int f = 20160;
    public int g = 10;
    /**
     * Both i and k start out referring to the same ahb.av.b object in each new instance until
     * replaced.
     */
    public com.google.android.libraries.navigation.internal.ahb.bd i = com.google.android.libraries.navigation.internal.ahb.av.b;
    public int j = 1;
    public com.google.android.libraries.navigation.internal.ahb.bd k = com.google.android.libraries.navigation.internal.ahb.av.b;
    public int m = 60;

    static {
        // Runs once a is assigned, given textual order of static initialization.
        com.google.android.libraries.navigation.internal.ahb.ar.a(bs.class, a);
    }

    private bs() {
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Twenty-six elements; the ninth is a_2.b(), that is bv.a.
                Object[] objects = {"", "", "", "", "", "", "", "", bs.a_2.b(), "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", ""};
                return a(a, "", objects);
            }
            case 3:
                return new bs();
            case 4:
                return new bs.b();
            case 5:
                return a;
            case 6: {
                com.google.android.libraries.navigation.internal.ahb.cq parser = A;
                if (parser == null) {
                    synchronized (bs.class) {
                        // Rereading after locking ensures a single stored object even when several
                        // threads arrive together.
                        parser = A;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            A = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Numbers run from 1 to 5 with no constant for 0, unlike the other enums in this package.
     */
    public enum a_2 implements com.google.android.libraries.navigation.internal.ahb.az {
        GMM_SERVER_ONLY(1),
        CLEARCUT_SERVICE_ONLY(2),
        DUAL_WRITE(3),
        NON_LOG204_CLEARCUT_ONLY_LOG204_GMM_SERVER_ONLY(4),
        NON_LOG204_CLEARCUT_ONLY_LOG204_DUAL_WRITE(5);

        private final int g;

        @Override
        public final int a() {
            return g;
        }

        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return bv.a;
        }

        /**
         * a(0) returns null here, so an unset zero number has no matching constant; a(3) gives
         * DUAL_WRITE.
         */
        public static bs.a_2 a(int value) {
            switch (value) {
                case 1:
                    return GMM_SERVER_ONLY;
                case 2:
                    return CLEARCUT_SERVICE_ONLY;
                case 3:
                    return DUAL_WRITE;
                case 4:
                    return NON_LOG204_CLEARCUT_ONLY_LOG204_GMM_SERVER_ONLY;
                case 5:
                    return NON_LOG204_CLEARCUT_ONLY_LOG204_DUAL_WRITE;
                default:
                    return null;
            }
        }

        @Override
        public final String toString() {
            // For DUAL_WRITE this yields the class name and hex identity hash, followed by '
            // number=3 name=DUAL_WRITE>'.
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(g);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }

        a_2(int value) {
            g = value;
        }
    }

    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar.b<bs, bs.b>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        b() {
            // Seeded with the default instance bs.a, so a new b starts from the defaults above.
            super(bs.a);
        }
    }
}
