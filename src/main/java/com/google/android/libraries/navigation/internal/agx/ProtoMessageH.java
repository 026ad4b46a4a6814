/*
 * Defines ProtoMessageH, a message type with no instance fields that answers the index-dispatched
 * hook a(int, Object). One default instance, built in the static initializer, serves as the
 * starting point for builders, as hook case 5's answer, and as the argument of the lazily created
 * parser. The private constructor restricts creation to that initializer and hook case 3.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageH extends ar<ProtoMessageH, ProtoMessageH.ProtoMessageHBuilder> implements ci {
    public static final ProtoMessageH defaultInstance;
    private static volatile cq<ProtoMessageH> parser;

    static {
        ProtoMessageH protoMessageH = new ProtoMessageH();
        defaultInstance = protoMessageH;
        ar.a(ProtoMessageH.class, protoMessageH);
    }

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // One-based dispatch: i = 1 gives case 0 and i = 7 gives case 6. Any i outside that range,
        // such as 0 or 8, throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageH();
            case 4:
                return new ProtoMessageHBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageH> parser2 = parser;
                // Double-checked locking: the lock is taken only while parser is null, and the
                // second check inside it stops two threads from each storing their own parser.
                if (parser2 == null) {
                    synchronized (ProtoMessageH.class) {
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

    public static final class ProtoMessageHBuilder extends ar.b<ProtoMessageH, ProtoMessageHBuilder> implements ci {
        ProtoMessageHBuilder() {
            // Reading ProtoMessageH.defaultInstance first runs the outer class's static
            // initializer if it has not yet run.
            super(ProtoMessageH.defaultInstance);
        }
    }

    private ProtoMessageH() {
    }
}
