/*
 * Container is a message type with three Size2 slots and an int flags field, plus a nested Builder
 * whose constructor passes the shared DEFAULT_INSTANCE to its superclass. The inherited dispatcher
 * a(int, Object) answers numbered codes with constants, fresh objects or a parser made on first
 * use.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Container extends ar<Container, Container.Builder> implements ci {
    /**
     * Volatile so that the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile cq<Container> parser;
    public static final Container DEFAULT_INSTANCE = new Container();
    public Size2 first;
    public int flags;
    public Size2 second;
    public Size2 third;

    public static final class Builder extends ar.b<Container, Container.Builder> implements ci {
        Builder() {
            super(Container.DEFAULT_INSTANCE);
        }
    }

    private Container() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Codes are 1-based: methodToInvoke 1 becomes case 0 and returns 1, and 7 becomes case 6;
        // 0 or 8 and above throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Container();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Container> parser2 = parser;
                // Checked once without the lock and again under the Container.class lock, so
                // racing threads create at most one parser.
                if (parser2 == null) {
                    synchronized (Container.class) {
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
        // Sits after DEFAULT_INSTANCE in the class, so textual static initialization order has it
        // non-null when handed to ar.a.
        ar.a(Container.class, DEFAULT_INSTANCE);
    }
}
