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

public final class gy extends ar<gy, gy.a_2>
        implements ci {
    private static volatile cq<gy> d;
    public static final gy a = new gy();
    public int b;
    public av c;
    /**
     * Op 2 stores only 0 or 1 here, so the initial 2 tells op 1 callers it has never run.
     */
    private byte e = 2;

    static {
        ar.a(gy.class, a);
    }

    @Override
    protected final Object a(int op, Object arg) {
        int initialized = 1;

        // After the shift, op 6 returns the shared a itself while op 4 builds a new gy each time.
        switch (op - 1) {
            case 0:
                return this.e;
            case 1:
                this.e = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2: {
                Object[] objArr = {"", ""};
                return a(a, "", objArr);
            }
            case 3:
                return new gy();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6: {
                cq<gy> parser2 = d;
                if (parser2 == null) {
                    // Two threads passing the first null check meet here, and only the one that
                    // still finds d null builds the cq.
                    synchronized (gy.class) {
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

    private gy() {
    }

    public static final class a_2 extends ar.b<gy, a_2>
            implements ci {
        a_2() {
            super(gy.a);
        }
    }
}
