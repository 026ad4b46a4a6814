/*
 * Defines PlaceholderMessage, a message type with no fields. Its a(int, Object) switch maps
 * request codes 1 to 7 to a fixed initialization byte, fresh instances or builders, the shared
 * default, or a single lazily created ar.a_2, and throws for any other code. The static block sets
 * up the default before the builder constructor reads it.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class PlaceholderMessage extends ar<PlaceholderMessage, PlaceholderMessage.PlaceholderMessageBuilder> implements ci {
    private static volatile cq<PlaceholderMessage> parser;
    public static final PlaceholderMessage defaultInstance;

    @Override
    protected final java.lang.Object a(int methodToInvoke, java.lang.Object arg0) {
        Object[] newArray;
        switch (methodToInvoke - 1) {
            case 0:
                // There is no memo field, so case 0 returns the constant 1 and case 1 discards
                // arg0.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                newArray = new Object[0];
                // The empty array reflects the fact that this type declares no fields.
                return a(defaultInstance, "", newArray);
            case 3:
                return new PlaceholderMessage();
            case 4:
                return new PlaceholderMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<PlaceholderMessage> result = parser;
                if (result == null) {
                    // The null test is repeated under the lock because another thread may have
                    // stored an ar.a_2 between the first read and acquiring the lock.
                    synchronized (PlaceholderMessage.class) {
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

    private PlaceholderMessage() {
    }

    public static final class PlaceholderMessageBuilder extends ar.b<PlaceholderMessage, PlaceholderMessageBuilder> implements ci {
        PlaceholderMessageBuilder() {
            super(PlaceholderMessage.defaultInstance);
        }
    }

    static {
        PlaceholderMessage msg = new PlaceholderMessage();
        defaultInstance = msg;
        ar.a(PlaceholderMessage.class, msg);
    }
}
