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

public final class go extends ar<go, go.a_2>
        implements ci {
    private static volatile cq<go> d;
    public static final go a = new go();
    public int b;
    public av c;
    /**
     * Op 1 returns this as is, so a caller sees 2 until op 2 has stored 0 or 1 here.
     */
    private byte e = 2;

    static {
        ar.a(go.class, a);
    }

    @Override
    protected final Object a(int op, Object arg) {
        int initialized = 1;

        // The switch is zero-based on op - 1, so op 3 reaches case 2 and any code outside 1 to 7
        // throws.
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
                return new go();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6: {
                cq<go> parser2 = d;
                if (parser2 == null) {
                    // Only the first caller to find d empty builds the cq inside the lock; every
                    // later call returns that same object.
                    synchronized (go.class) {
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

    private go() {
    }

    public static final class a_2 extends ar.b<go, a_2>
            implements ci {
        a_2() {
            super(go.a);
        }
    }
}
