/*
 * Defines ProtoMessageP, a message type with no instance fields that answers the index-dispatched
 * hook a(int, Object). The static initializer sets up the single default instance shared by the
 * builder constructor, hook case 5 and the lazily created parser. The private constructor is
 * called only from that initializer and hook case 3.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageP extends ar<ProtoMessageP, ProtoMessageP.ProtoMessagePBuilder> implements ci {
    public static final ProtoMessageP defaultInstance;
    private static volatile cq<ProtoMessageP> parser;

    static {
        ProtoMessageP protoMessageP = new ProtoMessageP();
        defaultInstance = protoMessageP;
        ar.a(ProtoMessageP.class, protoMessageP);
    }

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // i is one-based: i = 1 maps to case 0 and i = 7 to case 6, and any i outside 1 to 7
        // throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes null, not an array, as the last argument to the superclass's
                // three-argument a.
                return a(defaultInstance, "", null);
            case 3:
                return new ProtoMessageP();
            case 4:
                return new ProtoMessagePBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageP> parser2 = parser;
                // Double-checked locking: the lock is taken only while parser is still null, and
                // the re-read under it stops two threads from each storing their own parser.
                if (parser2 == null) {
                    synchronized (ProtoMessageP.class) {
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

    public static final class ProtoMessagePBuilder extends ar.b<ProtoMessageP, ProtoMessagePBuilder> implements ci {
        ProtoMessagePBuilder() {
            super(ProtoMessageP.defaultInstance);
        }
    }

    private ProtoMessageP() {
    }
}
