/*
 * Defines ProtoMessageK, a message type with no instance fields whose behavior is reached through
 * the index-dispatched hook a(int, Object). The static initializer builds the one default
 * instance, which the builder constructor, hook case 5 and the lazily made parser all use. The
 * private constructor is called only from that initializer and hook case 3.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageK extends ar<ProtoMessageK, ProtoMessageK.ProtoMessageKBuilder> implements ci {
    public static final ProtoMessageK defaultInstance;
    private static volatile cq<ProtoMessageK> parser;

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // One-based index: i = 6 reaches case 5 and returns defaultInstance, while 0, 8 or any
        // other value outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(defaultInstance, "", new Object[0]);
            case 3:
                return new ProtoMessageK();
            case 4:
                return new ProtoMessageKBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageK> parser2 = parser;
                // Double-checked locking: the lock is entered only while parser is still null, and
                // the re-read under it keeps two racing threads from each creating and storing a
                // parser.
                if (parser2 == null) {
                    synchronized (ProtoMessageK.class) {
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

    public static final class ProtoMessageKBuilder extends ar.b<ProtoMessageK, ProtoMessageKBuilder> implements ci {
        ProtoMessageKBuilder() {
            super(ProtoMessageK.defaultInstance);
        }
    }

    private ProtoMessageK() {
    }

    static {
        ProtoMessageK protoMessageK = new ProtoMessageK();
        defaultInstance = protoMessageK;
        // Runs after defaultInstance is assigned, passing that same object to ar.a.
        ar.a(ProtoMessageK.class, protoMessageK);
    }
}
