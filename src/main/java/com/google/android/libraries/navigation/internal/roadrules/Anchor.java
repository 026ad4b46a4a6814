/*
 * Holds one public point reference in a data class whose instances come only from its private
 * constructor. One is made in the static block and kept as DEFAULT_INSTANCE, and others come on
 * request through the dispatch method a. New builders start from DEFAULT_INSTANCE, so the static
 * block must finish before any builder exists.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Represents an anchor.
 */
public final class Anchor extends ar<Anchor, Anchor.AnchorBuilder> implements ci {
    private static volatile cq<Anchor> PARSER;
    public static final Anchor DEFAULT_INSTANCE;
    public com.google.android.libraries.navigation.internal.ahb.n point;

    public static final class AnchorBuilder extends ar.b<Anchor, AnchorBuilder> implements ci {
        AnchorBuilder() {
            super(Anchor.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        // Codes are shifted down by one, so methodToInvoke 1 to 7 select cases 0 to 6. For
        // example, 7 reaches the PARSER branch, while 0 or 8 falls to the default and throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Anchor();
            case 4:
                return new AnchorBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Anchor> parser = PARSER;
                if (parser == null) {
                    synchronized (Anchor.class) {
                        // Reading the field again under the class lock means a thread that waited
                        // keeps the value the first thread stored instead of building a second
                        // one.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private Anchor() {}

    static {
        Anchor defaultInstance = new Anchor();
        DEFAULT_INSTANCE = defaultInstance;
        a(Anchor.class, defaultInstance);
    }
}
