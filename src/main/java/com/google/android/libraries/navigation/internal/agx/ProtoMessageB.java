/*
 * Defines ProtoMessageB, a message type with no instance fields that answers the index-dispatched
 * hook a(int, Object). The static initializer creates the one default instance, which the builder
 * constructor, hook case 5 and the lazily built parser all share. The private constructor limits
 * creation to that initializer and hook case 3.
 */
package com.google.android.libraries.navigation.internal.agx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageB extends ar<ProtoMessageB, ProtoMessageB.ProtoMessageBBuilder> implements ci {
    public static final ProtoMessageB defaultInstance;
    private static volatile cq<ProtoMessageB> parser;

    static {
        ProtoMessageB protoMessageB = new ProtoMessageB();
        defaultInstance = protoMessageB;
        ar.a(ProtoMessageB.class, protoMessageB);
    }

    // Generated-message hook: answers the operation selected by the method index.
    @Override
    protected final Object a(int i, Object obj) {
        // One-based dispatch: i = 1 lands in case 0 and i = 7 in case 6. Any i outside 1 to 7,
        // such as 0 or 8, throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes null, not an array, as the third argument to the superclass's
                // three-argument a.
                return a(defaultInstance, "", null);
            case 3:
                return new ProtoMessageB();
            case 4:
                return new ProtoMessageBBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<ProtoMessageB> parser2 = parser;
                // Double-checked locking: the lock is entered only while no parser exists yet, and
                // the second read under the class lock stops two threads from each creating one.
                if (parser2 == null) {
                    synchronized (ProtoMessageB.class) {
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

    public static final class ProtoMessageBBuilder extends ar.b<ProtoMessageB, ProtoMessageBBuilder> implements ci {
        ProtoMessageBBuilder() {
            super(ProtoMessageB.defaultInstance);
        }
    }

    private ProtoMessageB() {
    }
}
