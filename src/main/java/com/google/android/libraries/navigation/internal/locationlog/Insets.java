/*
 * Holds four int edge fields plus bitField0_, with one shared DEFAULT_INSTANCE built at class load
 * and one dispatch method a(int, Object) that, depending on i, returns that instance, a new
 * instance, a Builder, a lazily built cq or the result of the three-argument a.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Insets extends ar<Insets, Insets.Builder> implements ci {
    private static volatile cq<Insets> parser;
    public static final Insets DEFAULT_INSTANCE;
    public int bitField0_;
    public int bottom;
    public int left;
    public int right;
    public int top;

    static {
        // The instance is stored in DEFAULT_INSTANCE before ar.a receives it, so code reached from
        // that call already sees the field set.
        Insets insets = new Insets();
        DEFAULT_INSTANCE = insets;
        ar.a(Insets.class, insets);
    }

    private Insets() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // i is shifted down by one, so i == 1 takes case 0 and returns the byte 1, i == 7 takes
        // case 6, and any i outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Insets();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq parser2 = parser;
                if (parser2 == null) {
                    synchronized (Insets.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<Insets, Builder> implements ci {
        Builder() {
            super(Insets.DEFAULT_INSTANCE);
        }
    }
}
