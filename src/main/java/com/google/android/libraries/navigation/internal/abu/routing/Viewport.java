/*
 * Message holding four int edges: bottom, left, right and top. All four are 0 on a new or default
 * instance, since the constructor sets nothing. Its dispatch returns new instances, builders and
 * the shared default, plus a parser created lazily once under the class lock.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Viewport extends ar<Viewport, com.google.android.libraries.navigation.internal.abu.routing.Viewport.Builder> implements ci {
    public static final Viewport DEFAULT_INSTANCE;
    private static volatile cq<Viewport> PARSER;
    public int bottom;
    public int left;
    public int right;
    public int top;

    // Answers the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Six array entries; the third and fifth are not strings but the results of j.b()
                // and aw.b(), evaluated on each case 2 call.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", com.google.android.libraries.navigation.internal.aii.j.b(), "", com.google.android.libraries.navigation.internal.aii.aw.b(), ""});
            case 3:
                return new Viewport();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Viewport> parser = PARSER;
                if (parser == null) {
                    synchronized (Viewport.class) {
                        parser = PARSER;
                        // Re-checked under the Viewport class lock, so racing first callers share
                        // a single parser.
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends b<Viewport, com.google.android.libraries.navigation.internal.abu.routing.Viewport.Builder> implements ci {
        Builder() {
            super(Viewport.DEFAULT_INSTANCE);
        }
    }

    static {
        // Sets DEFAULT_INSTANCE during class initialization, before Builder() or the dispatch
        // cases read it.
        Viewport viewport = new Viewport();
        DEFAULT_INSTANCE = viewport;
        ar.a(Viewport.class, viewport);
    }

    private Viewport() {
    }
}
