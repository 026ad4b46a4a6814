/*
 * Declares gg, a final subclass of ar with an int b and an av c, and passes gg.class with its
 * shared default instance a to ar.a when the class loads. Its a(int, Object) override answers
 * numbered requests. Codes 1 and 2 read and set the byte e. Codes 4 to 6 return a new gg, a new
 * builder or a. Code 7 returns the parser cached in d.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class gg extends ar<gg, gg.a_2>
        implements ci {

    public static final gg a = new gg();
    private static volatile cq<gg> d;

    public av c;
    public int b;

    /**
     * Starts at 2, which code 2 never stores, so reading 2 back means code 2 has not run on this
     * instance.
     */
    private byte e = 2;

    static {
        ar.a(gg.class, a);
    }

    // Runtime hooks, selected by a one-based operation code.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0 -> {
                return e;
            }
            case 1 -> {
                // Only nullness counts here: any non-null argument, even Boolean.FALSE, stores 1,
                // and null stores 0.
                e = (byte) (arg == null ? 0 : 1);
                return null;
            }
            case 2 -> {
                return a(a, "", new Object[]{
                    "",
                    ""
                });
            }
            case 3 -> {
                return new gg();
            }
            case 4 -> {
                return new gg.a_2();
            }
            case 5 -> {
                return a;
            }
            case 6 -> {
                // Parser, created once with double-checked locking.
                cq<gg> parser = d;
                if (parser == null) {
                    synchronized (gg.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            d = parser;
                        }
                    }
                }
                return parser;
            }
            default -> throw new UnsupportedOperationException();
        }
    }

    private gg() { }

    /**
     * Builder for gg
     */
    public static final class a_2 extends ar.b<gg, gg.a_2>
            implements ci {
        a_2() {
            super(gg.a);
        }
    }
}
