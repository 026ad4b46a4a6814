/*
 * Holder is a message type with no data fields and no memoized flag, so its dispatch method a is
 * mostly constant. Operation 1 always returns 1 and operation 2 does nothing. It also returns new
 * instances or builders and the single default instance, and it creates a parser on first request.
 */
package com.google.android.libraries.navigation.internal.holder;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Holder extends ar<Holder, Holder.Builder> implements ci {
    public static final Holder DEFAULT_INSTANCE;
    private static volatile cq<Holder> PARSER;

    static {
        Holder holder = new Holder();
        DEFAULT_INSTANCE = holder;
        // DEFAULT_INSTANCE is set before ar.a receives it, so Builder and operation 6 see the
        // finished instance.
        ar.a(Holder.class, DEFAULT_INSTANCE);
    }

    private Holder() {
    }

    public static final class Builder extends ar.b<Holder, Builder> implements ci {
        Builder() {
            super(Holder.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Constant 1. Without a stored flag, no earlier call can change this answer.
                return (byte) 1;
            case 1:
                // Accepts any obj, including null, and leaves no state behind.
                return null;
            case 2:
                // The array is empty because Holder has no data fields.
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Holder();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Holder> parser = PARSER;
                if (parser == null) {
                    // The recheck under Holder.class keeps threads that race past the first null
                    // check from each assigning their own parser.
                    synchronized (Holder.class) {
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
}
