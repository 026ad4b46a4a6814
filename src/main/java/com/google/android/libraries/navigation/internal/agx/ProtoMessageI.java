/*
 * Defines ProtoMessageI, a message type with no instance fields whose behavior is answered through
 * the index-dispatched hook a(int, Object). The static initializer creates the one default
 * instance, which the builder, hook case 5 and the lazily built parser share. The private
 * constructor leaves that initializer and hook case 3 as the only sources of new instances.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageI extends ar<ProtoMessageI, ProtoMessageI.ProtoMessageIBuilder> implements ci {
    public static final ProtoMessageI defaultInstance;
    private static volatile cq<ProtoMessageI> parser;

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // i is one-based: i = 4 lands in case 3 and returns a fresh instance, and any i below 1 or
        // above 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageI();
            case 4:
                return new ProtoMessageIBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageI> parser2 = parser;
                // Double-checked locking: the unsynchronized read avoids the lock after the first
                // creation, and the re-read under the lock keeps racing threads from each
                // installing a parser.
                if (parser2 == null) {
                    synchronized (ProtoMessageI.class) {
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

    public static final class ProtoMessageIBuilder extends ar.b<ProtoMessageI, ProtoMessageIBuilder> implements ci {
        ProtoMessageIBuilder() {
            super(ProtoMessageI.defaultInstance);
        }
    }

    private ProtoMessageI() {
    }

    static {
        ProtoMessageI protoMessageI = new ProtoMessageI();
        defaultInstance = protoMessageI;
        // The object passed here is the same one just stored in defaultInstance.
        ar.a(ProtoMessageI.class, protoMessageI);
    }
}
