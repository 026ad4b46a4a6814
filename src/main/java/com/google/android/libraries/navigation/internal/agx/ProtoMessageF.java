/*
 * Defines ProtoMessageF, a message type with no instance fields that answers the index-dispatched
 * hook a(int, Object). The static initializer builds the one default instance shared by the
 * builder, hook case 5 and the lazily built parser. Since the constructor is private, new
 * instances come only from that initializer and hook case 3.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageF extends ar<ProtoMessageF, ProtoMessageF.ProtoMessageFBuilder> implements ci {
    public static final ProtoMessageF defaultInstance;
    private static volatile cq<ProtoMessageF> parser;

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // i is one-based: i = 1 maps to case 0 and i = 7 to case 6, and every other value throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes null instead of an array as the third argument to the superclass's a.
                return a(defaultInstance, "", null);
            case 3:
                return new ProtoMessageF();
            case 4:
                return new ProtoMessageFBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageF> parser2 = parser;
                // Double-checked locking: the lock is taken only when parser reads null, and the
                // re-read inside it ensures that racing threads end up sharing one parser.
                if (parser2 == null) {
                    synchronized (ProtoMessageF.class) {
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

    public static final class ProtoMessageFBuilder extends ar.b<ProtoMessageF, ProtoMessageFBuilder> implements ci {
        ProtoMessageFBuilder() {
            super(ProtoMessageF.defaultInstance);
        }
    }

    private ProtoMessageF() {
    }

    static {
        ProtoMessageF protoMessageF = new ProtoMessageF();
        defaultInstance = protoMessageF;
        ar.a(ProtoMessageF.class, protoMessageF);
    }
}
