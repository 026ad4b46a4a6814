/*
 * Defines a message type with three public int fields and a nested enum b of five named states,
 * each tied to a fixed number. The method a dispatches on a request number and returns one of: a
 * flag byte, a new instance, a new builder a_2, the shared default instance, or a cq object built
 * once and cached. The static block creates the default instance and registers it with ar when the
 * class is initialized, before any request can run.
 */
package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ad extends ar<ad, ad.a_2> implements ci {
    public static final ad a;
    /**
     * Stays null until request 7 first runs and is then reused; volatile so the unlocked read in a
     * sees a fully built object.
     */
    private static volatile cq<ad> e;
    public int b_5;
    public int c;
    public int d;

    private ad() {
    }

    public enum b implements az {
        UNKNOWN(0),
        NEVER_PLAYED(1),
        CANCELLED(2),
        FINISHED_AUDIO(3),
        FINISHED_NON_AUDIO(4);
        
        public final int f;

        /**
         * Maps a number back to its constant by testing 0 through 4 in turn; any other value, such
         * as 5 or -1, yields null rather than throwing, which ae relies on to reject unknown
         * numbers.
         */
        public static b a(int value) {
            if (value == 0) {
                return UNKNOWN;
            }
            if (value == 1) {
                return NEVER_PLAYED;
            }
            if (value == 2) {
                return CANCELLED;
            }
            if (value == 3) {
                return FINISHED_AUDIO;
            }
            if (value != 4) {
                return null;
            }
            return FINISHED_NON_AUDIO;
        }

        /**
         * Returns the shared checker ae.a, which accepts exactly the numbers that a(int) maps to a
         * constant.
         */
        public static bb b() {
            return ae.a;
        }

        @Override // com.google.android.libraries.navigation.internal.ahb.az
        public final int a() {
            return this.f;
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            // Produces text such as
            // <com.google.android.libraries.navigation.internal.abv.ad$b@1b6d3586 number=2
            // name=CANCELLED>, where the hex part comes from the identity hash, not from the
            // number.
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.f);
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }

        b(int f) {
            this.f = f;
        }
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Request numbers are 1-based: subtracting one sends request 1 to case 0 and request 7 to
        // case 6, and anything outside 1 to 7 throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                // Always reports 1, and request 2 ignores its argument, since this type keeps no
                // per-instance flag.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The fourth entry is the checker from b.b(); the array goes to ar.a together with
                // the default instance a.
                Object[] objects = {"", "", "", b.b()};
                return ar.a(a, "", objects);
            case 3:
                return new ad();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                cq<ad> parser2 = e;
                if (parser2 == null) {
                    synchronized (ad.class) {
                        // Re-read under the class lock so two threads that both saw null store
                        // only one object; the second one in reuses what the first stored.
                        parser2 = e;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(a);
                            e = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<ad, a_2> implements ci {
        a_2() {
            // The builder starts from ad.a, so the default instance must already be assigned
            // before any builder is created.
            super(ad.a);
        }
    }

    static {
        // Assigned to a before ar.a registers it, because the builder constructor and case 5 both
        // read a.
        ad defaultInstance2 = new ad();
        a = defaultInstance2;
        ar.a(ad.class, defaultInstance2);
    }
}
