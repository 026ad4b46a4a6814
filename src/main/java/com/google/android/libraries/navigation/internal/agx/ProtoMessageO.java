/*
 * Defines ProtoMessageO, a message type with no instance fields whose behavior is reached through
 * the index-dispatched hook a(int, Object). A static initializer creates the one default instance,
 * which the builder, hook case 5 and the lazily built parser all use. The private constructor
 * restricts creation to that initializer and hook case 3.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageO extends ar<ProtoMessageO, ProtoMessageO.ProtoMessageOBuilder> implements ci {
    public static final ProtoMessageO defaultInstance;
    private static volatile cq<ProtoMessageO> parser;

    static {
        ProtoMessageO protoMessageO = new ProtoMessageO();
        defaultInstance = protoMessageO;
        ar.a(ProtoMessageO.class, protoMessageO);
    }

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // The index is one-based: i = 4 reaches case 3 and returns a fresh instance, and any value
        // outside 1 to 7, for example 0 or 8, throws.
        switch (i - 1) {
            case 0:
                // Returns the same byte 1 on every call, because this type stores no per-instance
                // flag.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageO();
            case 4:
                return new ProtoMessageOBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageO> parser2 = parser;
                // Double-checked locking: the lock is entered only on a null read, and the second
                // check under the lock keeps one parser even when threads race.
                if (parser2 == null) {
                    synchronized (ProtoMessageO.class) {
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

    public static final class ProtoMessageOBuilder extends ar.b<ProtoMessageO, ProtoMessageOBuilder> implements ci {
        ProtoMessageOBuilder() {
            super(ProtoMessageO.defaultInstance);
        }
    }

    private ProtoMessageO() {
    }
}
