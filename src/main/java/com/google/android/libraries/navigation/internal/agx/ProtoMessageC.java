/*
 * Defines ProtoMessageC, a message type with no instance fields whose behavior is reached through
 * the index-dispatched hook a(int, Object). One default instance, built in the static initializer,
 * is shared by the builder, hook case 5 and the parser that the hook creates lazily. New instances
 * otherwise come only from hook case 3, because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageC extends ar<ProtoMessageC, ProtoMessageC.ProtoMessageCBuilder> implements ci {
    public static final ProtoMessageC defaultInstance;
    private static volatile cq<ProtoMessageC> parser;

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // i is one-based: for example, i = 4 reaches case 3 and returns a fresh instance, and any
        // i below 1 or above 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageC();
            case 4:
                return new ProtoMessageCBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile parser field: the lock is taken only on a
                // null read, and the re-check inside keeps a single parser even when threads race.
                cq<ProtoMessageC> parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProtoMessageC.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ProtoMessageCBuilder extends ar.b<ProtoMessageC, ProtoMessageCBuilder> implements ci {
        ProtoMessageCBuilder() {
            // Reading ProtoMessageC.defaultInstance first triggers the outer class's static
            // initializer if it has not yet run.
            super(ProtoMessageC.defaultInstance);
        }
    }

    private ProtoMessageC() {
    }

    static {
        ProtoMessageC protoMessageC = new ProtoMessageC();
        defaultInstance = protoMessageC;
        ar.a(ProtoMessageC.class, protoMessageC);
    }
}
