/*
 * Defines ProtoMessageA, a message type with no instance fields whose behavior is answered through
 * the index-dispatched hook a(int, Object). The static initializer builds the single default
 * instance shared by the builder, the hook and the lazily built parser. The private constructor
 * leaves that initializer and hook case 3 as the only places new instances are made.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageA extends ar<ProtoMessageA, ProtoMessageA.ProtoMessageABuilder> implements ci {
    public static final ProtoMessageA defaultInstance;
    private static volatile cq<ProtoMessageA> parser;

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // The index is one-based: i = 1 reaches case 0 and i = 7 reaches case 6, while 0, 8 or any
        // other value outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageA();
            case 4:
                return new ProtoMessageABuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the lock is taken only while parser is still null, and
                // the re-read inside it keeps two racing threads from each installing a parser.
                cq<ProtoMessageA> parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProtoMessageA.class) {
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

    public static final class ProtoMessageABuilder extends ar.b<ProtoMessageA, ProtoMessageABuilder> implements ci {
        ProtoMessageABuilder() {
            super(ProtoMessageA.defaultInstance);
        }
    }

    private ProtoMessageA() {
    }

    static {
        ProtoMessageA protoMessageA = new ProtoMessageA();
        defaultInstance = protoMessageA;
        // The object passed here is the one just stored in defaultInstance, so ar.a and every
        // reader of that field see the same instance.
        ar.a(ProtoMessageA.class, protoMessageA);
    }
}
