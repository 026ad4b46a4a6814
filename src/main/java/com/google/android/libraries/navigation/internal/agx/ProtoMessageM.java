/*
 * Defines ProtoMessageM, a message type with no instance fields whose behavior is answered through
 * the index-dispatched hook a(int, Object). One default instance, made in the static initializer,
 * is shared by the builder, hook case 5 and the lazily created parser. The private constructor
 * leaves that initializer and hook case 3 as the only creators.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageM extends ar<ProtoMessageM, ProtoMessageM.ProtoMessageMBuilder> implements ci {
    public static final ProtoMessageM defaultInstance;
    private static volatile cq<ProtoMessageM> parser;

    static {
        ProtoMessageM protoMessageM = new ProtoMessageM();
        defaultInstance = protoMessageM;
        ar.a(ProtoMessageM.class, protoMessageM);
    }

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // The index is one-based: i = 5 reaches case 4 and returns a new builder, and any i below
        // 1 or above 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageM();
            case 4:
                return new ProtoMessageMBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageM> parser2 = parser;
                // Double-checked locking: the unsynchronized read skips the lock once a parser
                // exists, and the re-check under the class lock ensures that racing threads share
                // one parser.
                if (parser2 == null) {
                    synchronized (ProtoMessageM.class) {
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

    public static final class ProtoMessageMBuilder extends ar.b<ProtoMessageM, ProtoMessageMBuilder> implements ci {
        ProtoMessageMBuilder() {
            // Reading ProtoMessageM.defaultInstance first triggers the outer class's static
            // initializer if it has not yet run.
            super(ProtoMessageM.defaultInstance);
        }
    }

    private ProtoMessageM() {
    }
}
