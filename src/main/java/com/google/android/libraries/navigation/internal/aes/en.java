/*
 * Defines a final type holding an int and a bh of bx, with all behavior routed through a(int,
 * Object) by integer code. Each new instance starts its bh field at cu.b instead of null. Class
 * initialization creates and registers the shared instance a. The dispatch cases return it, create
 * new instances or a_2 builders seeded from it, or return a cq built once on demand. A byte flag
 * records whether case 1 last received a non-null object.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ads.bx;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class en extends
        ar<en, en.a_2> implements
        ci {
    private en() {
        // The raw cast lets cu.b, whose declared type is not bh<bx>, be assigned to c, so c is
        // never null on construction.
        this.c = (bh<bx>) (bh) cu.b;
    }

    public int b;

    public bh<bx> c;

    @Override
    protected final Object a(
            int i,
            Object obj) {
        int i2 = 1;
        // Codes 1 to 7 select cases 0 to 6 after subtracting one; any other code throws.
        switch (i - 1) {
            case 0:
                return e;
            case 1:
                // Stores 0 for a null obj and 1 otherwise, overwriting the initial 2.
                e = (byte) (obj == null ? 0 : i2);
                return null;
            case 2: {
                // Unlike the two-entry arrays elsewhere, this one also carries bx.class, the
                // element type of the bh field c.
                Object[] objArr = {"", "", bx.class};
                return a(a,
                        "",
                        objArr);
            }
            case 3:
                return new en();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6: {
                cq<en> parser = d;
                // If d is unset, the class lock and second read make sure only the first thread to
                // get the lock creates the cq.
                if (parser == null) {
                    synchronized (en.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2(
                                    a);
                            d = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends b<en, a_2> implements
            ci {
        a_2() {
            super(en.a);
        }
    }

    /**
     * Shared default instance.
     */
    public static final en a;

    private static volatile cq<en> d;

    static {
        en instance = new en();
        a = instance;
        ar.a(en.class, instance);
    }

    /**
     * 2 = not yet memoized, 1 = true, 0 = false
     */
    private byte e = 2;
}
