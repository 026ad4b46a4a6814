/*
 * Defines ProtoMessageJ, a message type with no instance fields that answers the index-dispatched
 * hook a(int, Object). A static initializer sets up the single default instance that the builder,
 * hook case 5 and the lazily created parser all share. Because the constructor is private, only
 * that initializer and hook case 3 create instances.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageJ extends ar<ProtoMessageJ, ProtoMessageJ.ProtoMessageJBuilder> implements ci {
    public static final ProtoMessageJ defaultInstance;
    private static volatile cq<ProtoMessageJ> parser;

    static {
        ProtoMessageJ protoMessageJ = new ProtoMessageJ();
        defaultInstance = protoMessageJ;
        ar.a(ProtoMessageJ.class, protoMessageJ);
    }

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // The index is one-based: i = 1 reaches case 0 and i = 7 reaches case 6, while values
        // outside 1 to 7 fall to the default and throw.
        switch (i - 1) {
            case 0:
                // The same byte 1 is returned on every call, with no per-instance state consulted.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageJ();
            case 4:
                return new ProtoMessageJBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageJ> parser2 = parser;
                // Double-checked locking: the lock is taken only on a null read of parser, and the
                // re-read inside it keeps one parser even when two threads arrive together.
                if (parser2 == null) {
                    synchronized (ProtoMessageJ.class) {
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

    public static final class ProtoMessageJBuilder extends ar.b<ProtoMessageJ, ProtoMessageJBuilder> implements ci {
        ProtoMessageJBuilder() {
            super(ProtoMessageJ.defaultInstance);
        }
    }

    private ProtoMessageJ() {
    }
}
