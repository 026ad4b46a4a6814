/*
 * Defines ProtoMessageL, a message type with no instance fields that answers the index-dispatched
 * hook a(int, Object). The static initializer creates the single default instance shared by the
 * builder, hook case 5 and the lazily built parser. The private constructor limits creation to
 * that initializer and hook case 3.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageL extends ar<ProtoMessageL, ProtoMessageL.ProtoMessageLBuilder> implements ci {
    public static final ProtoMessageL defaultInstance;
    private static volatile cq<ProtoMessageL> parser;

    static {
        ProtoMessageL protoMessageL = new ProtoMessageL();
        defaultInstance = protoMessageL;
        ar.a(ProtoMessageL.class, protoMessageL);
    }

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // i is one-based: i = 1 maps to case 0 and i = 7 to case 6, and every value outside 1 to 7
        // throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageL();
            case 4:
                return new ProtoMessageLBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageL> parser2 = parser;
                // Double-checked locking: the lock is taken only when parser reads null, and the
                // second read inside it stops two threads from each installing a different parser.
                if (parser2 == null) {
                    synchronized (ProtoMessageL.class) {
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

    public static final class ProtoMessageLBuilder extends ar.b<ProtoMessageL, ProtoMessageLBuilder> implements ci {
        ProtoMessageLBuilder() {
            super(ProtoMessageL.defaultInstance);
        }
    }

    /**
     * Private, so only the static initializer and hook case 3 create instances.
     */
    private ProtoMessageL() {
    }
}
