/*
 * Defines NullMessage, a message type with no fields. Its a(int, Object) switch answers seven
 * request codes with a fixed initialization byte, new instances or builders, the default instance,
 * or one lazily built ar.a_2. The static block creates the default before any of these read it.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class NullMessage extends ar<NullMessage, NullMessage.NullMessageBuilder> implements ci {
    private static volatile cq<NullMessage> parser;
    public static final NullMessage defaultInstance;

    @Override
    protected final java.lang.Object a(int methodToInvoke, java.lang.Object arg0) {
        Object[] newArray;
        switch (methodToInvoke - 1) {
            case 0:
                // Because nothing can be missing, case 0 returns 1, and case 1 returns null
                // without storing anything.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                newArray = new Object[0];
                // An empty array is passed to the inherited static a, since no fields exist.
                return a(defaultInstance, "", newArray);
            case 3:
                return new NullMessage();
            case 4:
                return new NullMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<NullMessage> result = parser;
                if (result == null) {
                    // Checking again while holding the class lock means only the first of several
                    // racing callers creates the ar.a_2.
                    synchronized (NullMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new ar.a_2<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private NullMessage() {
    }

    public static final class NullMessageBuilder extends ar.b<NullMessage, NullMessageBuilder> implements ci {
        NullMessageBuilder() {
            super(NullMessage.defaultInstance);
        }
    }

    static {
        NullMessage msg = new NullMessage();
        defaultInstance = msg;
        ar.a(NullMessage.class, msg);
    }
}
