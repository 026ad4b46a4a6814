/*
 * Defines ProtoMessageG, a message type with no instance fields whose behavior is reached through
 * the index-dispatched hook a(int, Object). The static initializer creates the single default
 * instance that the builder constructor, hook case 5 and the lazily made parser share. The private
 * constructor is called only there and in hook case 3.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageG extends ar<ProtoMessageG, ProtoMessageG.ProtoMessageGBuilder> implements ci {
    public static final ProtoMessageG defaultInstance;
    private static volatile cq<ProtoMessageG> parser;

    static {
        ProtoMessageG protoMessageG = new ProtoMessageG();
        defaultInstance = protoMessageG;
        ar.a(ProtoMessageG.class, protoMessageG);
    }

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // The index is one-based: i = 5 reaches case 4 and returns a new builder, while 0, 8 or
        // any value outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageG();
            case 4:
                return new ProtoMessageGBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageG> parser2 = parser;
                // Double-checked locking: the lock is entered only while parser is still null, and
                // the re-read under the class lock keeps two racing threads from each creating a
                // parser.
                if (parser2 == null) {
                    synchronized (ProtoMessageG.class) {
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

    public static final class ProtoMessageGBuilder extends ar.b<ProtoMessageG, ProtoMessageGBuilder> implements ci {
        ProtoMessageGBuilder() {
            super(ProtoMessageG.defaultInstance);
        }
    }

    /**
     * Private, so the static initializer and hook case 3 are the only callers.
     */
    private ProtoMessageG() {
    }
}
