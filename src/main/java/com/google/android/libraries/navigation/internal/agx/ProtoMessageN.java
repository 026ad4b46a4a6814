/*
 * Defines ProtoMessageN, a message type with no instance fields that answers the index-dispatched
 * hook a(int, Object). The static initializer builds the single default instance that the builder
 * constructor, hook case 5 and the lazily made parser all share. Because the constructor is
 * private, only that initializer and hook case 3 create instances.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageN extends ar<ProtoMessageN, ProtoMessageN.ProtoMessageNBuilder> implements ci {
    public static final ProtoMessageN defaultInstance;
    private static volatile cq<ProtoMessageN> parser;

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // One-based dispatch: i = 1 lands in case 0 and i = 7 in case 6, while 0, 8 or any other
        // value outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageN();
            case 4:
                return new ProtoMessageNBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageN> parser2 = parser;
                // Double-checked locking: the lock is taken only while parser is null, and the
                // re-read inside it keeps two racing threads from each creating one.
                if (parser2 == null) {
                    synchronized (ProtoMessageN.class) {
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

    public static final class ProtoMessageNBuilder extends ar.b<ProtoMessageN, ProtoMessageNBuilder> implements ci {
        ProtoMessageNBuilder() {
            super(ProtoMessageN.defaultInstance);
        }
    }

    private ProtoMessageN() {
    }

    static {
        ProtoMessageN protoMessageN = new ProtoMessageN();
        defaultInstance = protoMessageN;
        // The object passed here is the one just assigned to defaultInstance, so both refer to a
        // single instance.
        ar.a(ProtoMessageN.class, protoMessageN);
    }
}
