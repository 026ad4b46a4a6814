/*
 * Holds a public int b and av c, with builder a_2 and one shared instance a that the static block
 * passes to ar.a at class load. The method a(int, Object) maps numbered operations to the byte e,
 * new objects, a itself, or a cq cached once in d.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class gp extends ar<gp, gp.a_2>
        implements ci {
    private static volatile cq<gp> d;
    public static final gp a = new gp();
    public int b;
    public av c;
    /**
     * Only op 2 changes this, to 0 or 1, so the starting 2 shows op 2 has not run yet.
     */
    private byte e = 2;

    static {
        ar.a(gp.class, a);
    }

    @Override
    protected final Object a(int op, Object arg) {
        int initialized = 1;

        switch (op - 1) {
            case 0:
                return this.e;
            case 1:
                this.e = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2: {
                Object[] objArr = {"", ""};
                // A new two-entry array is built on every op 3 call and passed with the shared a
                // to ar.a.
                return a(a, "", objArr);
            }
            case 3:
                return new gp();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6: {
                cq<gp> parser2 = d;
                if (parser2 == null) {
                    // The lock on gp.class plus the second check means at most one cq is ever
                    // stored in d.
                    synchronized (gp.class) {
                        parser2 = d;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(a);
                            d = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private gp() {
    }

    public static final class a_2 extends ar.b<gp, a_2>
            implements ci {
        a_2() {
            super(gp.a);
        }
    }
}
