/*
 * Defines another field-less message type whose every operation is chosen by the n passed to
 * a(int, Object), from a constant flag up to a lazily created, cached PARSER. The static block
 * must run first, since Builder, case 5 and the PARSER setup all read DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyRouteMessage extends ar<EmptyRouteMessage, EmptyRouteMessage.Builder> implements ci {
    public static final EmptyRouteMessage DEFAULT_INSTANCE;
    private static volatile cq<EmptyRouteMessage> PARSER;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Always returns 1 whatever the state of the instance, and case 1 below ignores o,
                // so nothing is stored between calls.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return a(EmptyRouteMessage.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new EmptyRouteMessage();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return EmptyRouteMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<EmptyRouteMessage> parser;
                // Only the first caller that finds PARSER null inside the class lock creates the
                // ar.a_2; later callers reuse that one object.
                if ((parser = EmptyRouteMessage.PARSER) == null) {
                    synchronized (EmptyRouteMessage.class) {
                        if ((parser = EmptyRouteMessage.PARSER) == null) {
                            parser = new ar.a_2<EmptyRouteMessage>(EmptyRouteMessage.DEFAULT_INSTANCE);
                            EmptyRouteMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Private, so new objects come only from the static block and from case 3.
     */
    private EmptyRouteMessage() {
    }

    static {
        a(EmptyRouteMessage.class, DEFAULT_INSTANCE = new EmptyRouteMessage());
    }

    public static final class Builder extends ar.b<EmptyRouteMessage, Builder> implements ci
    {
        Builder() {
            super(EmptyRouteMessage.DEFAULT_INSTANCE);
        }
    }
}
