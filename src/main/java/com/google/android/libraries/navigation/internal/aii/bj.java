/*
 * Defines bj, a final type with an int b, a boolean c and an int d that starts at 1, plus one
 * shared default instance a and a nested enum a_2 of five numbered levels. The static block
 * registers a at class load. The operation method then hands out, by index, fresh bj or b
 * instances (b seeded with a), a itself, or a cached object built once. The table built for index
 * 3 carries the enum's value check, bl.a, which calls back into a_2.a(int).
 */
package com.google.android.libraries.navigation.internal.aii;

public final class bj extends com.google.android.libraries.navigation.internal.ahb.ar<bj, bj.b>
        implements com.google.android.libraries.navigation.internal.ahb.ci {
    /**
     * Filled once under the bj.class lock and read without it; volatile makes the fully built
     * object visible to threads that skip the lock.
     */
    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<bj> e;
    public static final bj a = new bj();
    public int b;
    public boolean c;
    /**
     * Starts at 1 rather than 0, so a and every instance made for index 4 carry 1 until it is set.
     */
    public int d = 1;

    static {
        // Static initializers run in textual order, so a is already assigned here; moved above its
        // declaration, this would pass null.
        com.google.android.libraries.navigation.internal.ahb.ar.a(bj.class, a);
    }

    private bj() {
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object arg) {
        // Indices are one-based: method 1 lands on case 0, while 0 or 8 fall to the default and
        // throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The fourth element is the value check from a_2.b(), that is bl.a.
                Object[] objects = {"", "", "", bj.a_2.b()};
                return a(a, "", objects);
            }
            case 3:
                return new bj();
            case 4:
                return new bj.b();
            case 5:
                return a;
            case 6: {
                com.google.android.libraries.navigation.internal.ahb.cq parser = e;
                if (parser == null) {
                    synchronized (bj.class) {
                        // Rereading under the lock stops two threads that both saw null from each
                        // storing their own object.
                        parser = e;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(a);
                            e = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Quality levels from best to lowest.
    public enum a_2 implements com.google.android.libraries.navigation.internal.ahb.az {
        UNKNOWN_QUALITY_LEVEL(0),
        BEST_QUALITY(1),
        GOOD_QUALITY(2),
        LOWER_QUALITY(3),
        LOW_QUALITY(4);

        private final int g;

        @Override
        public final int a() {
            return this.g;
        }

        public static com.google.android.libraries.navigation.internal.ahb.bb b() {
            return bl.a;
        }

        /**
         * Numbers outside 0 to 4, such as 5 or -1, give null rather than throwing, so callers must
         * check the result.
         */
        public static bj.a_2 a(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_QUALITY_LEVEL;
                case 1:
                    return BEST_QUALITY;
                case 2:
                    return GOOD_QUALITY;
                case 3:
                    return LOWER_QUALITY;
                case 4:
                    return LOW_QUALITY;
                default:
                    return null;
            }
        }

        @Override
        public final String toString() {
            // For BEST_QUALITY this builds '<', the class name, '@', the hex identity hash, then '
            // number=1 name=BEST_QUALITY>'; the hash differs between runs.
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.g);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }

        a_2(int value) {
            this.g = value;
        }
    }

    public static final class b extends com.google.android.libraries.navigation.internal.ahb.ar.b<bj, bj.b>
            implements com.google.android.libraries.navigation.internal.ahb.ci {
        b() {
            super(bj.a);
        }
    }
}
