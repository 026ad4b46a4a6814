/*
 * Defines ProtoMessageE, a message type with no instance fields whose behavior is answered through
 * the index-dispatched hook a(int, Object). A static initializer creates the one default instance
 * that the builder, hook case 5 and the lazily created parser all use. The private constructor
 * leaves that initializer and hook case 3 as the only creators.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageE extends ar<ProtoMessageE, ProtoMessageE.ProtoMessageEBuilder> implements ci {
    public static final ProtoMessageE defaultInstance;
    private static volatile cq<ProtoMessageE> parser;

    static {
        ProtoMessageE protoMessageE = new ProtoMessageE();
        defaultInstance = protoMessageE;
        ar.a(ProtoMessageE.class, protoMessageE);
    }

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // One-based index: i = 6 reaches case 5 and returns defaultInstance. Any i outside 1 to 7,
        // for example 0 or 8, throws.
        switch (i - 1) {
            case 0:
                // The byte 1 is returned on every call, because this type keeps no per-instance
                // flag.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageE();
            case 4:
                return new ProtoMessageEBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageE> parser2 = parser;
                // Double-checked locking: the unsynchronized read skips the lock once a parser
                // exists, and the second read inside the lock keeps two threads from each
                // installing one.
                if (parser2 == null) {
                    synchronized (ProtoMessageE.class) {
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

    public static final class ProtoMessageEBuilder extends ar.b<ProtoMessageE, ProtoMessageEBuilder> implements ci {
        ProtoMessageEBuilder() {
            super(ProtoMessageE.defaultInstance);
        }
    }

    private ProtoMessageE() {
    }
}
