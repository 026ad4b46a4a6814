/*
 * Defines ProtoMessageD, a message type with no instance fields that answers the index-dispatched
 * hook a(int, Object). Its static initializer sets up the single default instance shared by the
 * builder, hook case 5 and the lazily made parser. The private constructor is called only from
 * that initializer and from hook case 3.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageD extends ar<ProtoMessageD, ProtoMessageD.ProtoMessageDBuilder> implements ci {
    public static final ProtoMessageD defaultInstance;
    private static volatile cq<ProtoMessageD> parser;

    static {
        ProtoMessageD protoMessageD = new ProtoMessageD();
        defaultInstance = protoMessageD;
        ar.a(ProtoMessageD.class, protoMessageD);
    }

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // The index is one-based: i = 1 gives case 0 and i = 7 gives case 6. Values outside 1 to 7
        // fall to the default and throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Hands null rather than an array to the superclass's three-argument a as its last
                // argument.
                return a(defaultInstance, "", null);
            case 3:
                return new ProtoMessageD();
            case 4:
                return new ProtoMessageDBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageD> parser2 = parser;
                // Double-checked locking: the lock is taken only while parser is null, and the
                // re-read under it prevents two racing threads from each storing a different
                // parser.
                if (parser2 == null) {
                    synchronized (ProtoMessageD.class) {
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

    public static final class ProtoMessageDBuilder extends ar.b<ProtoMessageD, ProtoMessageDBuilder> implements ci {
        ProtoMessageDBuilder() {
            super(ProtoMessageD.defaultInstance);
        }
    }

    private ProtoMessageD() {
    }
}
