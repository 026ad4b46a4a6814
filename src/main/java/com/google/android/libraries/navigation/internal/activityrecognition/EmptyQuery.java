/*
 * EmptyQuery carries no instance fields and follows the same construction pattern as EmptyCommand
 * and EmptyEvent. A private constructor is used by DEFAULT_INSTANCE and case 4 of the switch in a.
 * The Builder is seeded with DEFAULT_INSTANCE, and a parser is created lazily in case 6 and cached
 * in PARSER. Any p outside 1 to 7 throws UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * A request with no values.
 */
public final class EmptyQuery extends ar<EmptyQuery, EmptyQuery.Builder> implements
        ci {
    private EmptyQuery() {
    }

    // Runtime operations of the message, selected by index.
    @Override
    protected final Object a(int p, Object arg) {
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes null instead of an Object array because the class declares no instance
                // fields.
                return a(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyQuery();
            case 4:
                return new EmptyQuery.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on EmptyQuery.class. Later calls return the stored parser
                // without locking.
                cq<EmptyQuery> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyQuery.class) {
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

    /**
     * Builder for EmptyQuery
     */
    public static final class Builder
            extends ar.b<EmptyQuery, EmptyQuery.Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Assigned before the static block below runs, so ar.a receives a non-null instance.
     */
    public static final EmptyQuery DEFAULT_INSTANCE = new EmptyQuery();

    static {
        ar.a(EmptyQuery.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<EmptyQuery> PARSER;
}
