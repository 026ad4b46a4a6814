/*
 * LabelPair is a message type with two bd lists, codes and names, both starting as av.b, and a
 * Builder whose constructor passes DEFAULT_INSTANCE to its superclass. Its dispatcher a(int,
 * Object) returns constants, new instances or a parser created once; no initialization state is
 * kept.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LabelPair extends ar<LabelPair, LabelPair.Builder> implements ci {
    private static volatile cq<LabelPair> parser;
    public static final LabelPair DEFAULT_INSTANCE = new LabelPair();
    public bd codes = av.b;
    public bd names = av.b;

    public static final class Builder extends ar.b<LabelPair, LabelPair.Builder> implements ci {
        Builder() {
            super(LabelPair.DEFAULT_INSTANCE);
        }
    }

    private LabelPair() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Code 1 returns 1 and code 2 returns null without storing anything, unlike Icon's
        // memoized byte.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LabelPair();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<LabelPair> parser2 = parser;
                // Double-checked creation under LabelPair.class: a second thread that waited for
                // the lock reuses the parser the first one stored.
                if (parser2 == null) {
                    synchronized (LabelPair.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new a_2<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Placed after DEFAULT_INSTANCE so the registered instance is non-null.
        ar.a(LabelPair.class, DEFAULT_INSTANCE);
    }
}
