/*
 * Holds a public int b, av c, ints d, e and f and long g, with builder a_2 and a shared instance a
 * registered through ar.a at class load. The method a(int, Object) maps numbered operations to the
 * byte i, new objects, a itself, or a cq cached once in h; op 3 differs from the simpler sibling
 * classes by mixing three static call results into its array.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.agf.s;
import com.google.android.libraries.navigation.internal.agf.u;
import com.google.android.libraries.navigation.internal.agf.w;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class gt extends ar<gt, gt.a_2>
        implements ci {
    private static volatile cq<gt> h;
    public static final gt a = new gt();
    public int b;
    public av c;
    public int d;
    public int e;
    public int f;
    public long g;
    /**
     * Starts at 2, and op 2 only stores 0 or 1, so 2 means op 2 has never run on this instance.
     */
    private byte i = 2;

    static {
        ar.a(gt.class, a);
    }

    @Override
    protected final Object a(int op, Object arg) {
        int initialized = 1;

        switch (op - 1) {
            case 0:
                return this.i;
            case 1:
                this.i = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2: {
                // Nine entries: six empty strings plus the results of u.b(), s.b() and w.b() at
                // indexes 3, 5 and 8, recomputed on every op 3 call.
                Object[] objArr = {"", "", "", u.b(), "",
                        s.b(), "", "",
                        w.b()};
                return a(a, "", objArr);
            }
            case 3:
                return new gt();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6: {
                cq<gt> parser2 = h;
                if (parser2 == null) {
                    // Double-checked: the re-read of volatile h under the lock stops two threads
                    // from each building a cq.
                    synchronized (gt.class) {
                        parser2 = h;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(a);
                            h = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private gt() {
    }

    public static final class a_2 extends ar.b<gt, a_2>
            implements ci {
        a_2() {
            super(gt.a);
        }
    }
}
