/*
 * Defines MarkerMessage, a message type with no fields. Its a(int, Object) switch returns a fixed
 * initialization byte, new instances or builders, or the shared default instance, and it creates
 * one ar.a_2 on first request. The static block prepares the default before the builder or case 5
 * use it.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class MarkerMessage extends ar<MarkerMessage, MarkerMessage.MarkerMessageBuilder> implements ci {
    private static volatile cq<MarkerMessage> parser;
    public static final MarkerMessage defaultInstance;

    @Override
    protected final java.lang.Object a(int methodToInvoke, java.lang.Object arg0) {
        Object[] newArray;
        switch (methodToInvoke - 1) {
            // Codes 1 and 2 need no state here: case 0 returns 1 and case 1 returns null without
            // reading arg0.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                newArray = new Object[0];
                // The call goes to the inherited static three-argument a with an empty array,
                // matching the absence of fields.
                return a(defaultInstance, "", newArray);
            case 3:
                return new MarkerMessage();
            case 4:
                return new MarkerMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<MarkerMessage> result = parser;
                if (result == null) {
                    // The check is repeated under the lock so that concurrent first calls do not
                    // each install a different ar.a_2.
                    synchronized (MarkerMessage.class) {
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

    private MarkerMessage() {
    }

    public static final class MarkerMessageBuilder extends ar.b<MarkerMessage, MarkerMessageBuilder> implements ci {
        MarkerMessageBuilder() {
            super(MarkerMessage.defaultInstance);
        }
    }

    static {
        MarkerMessage msg = new MarkerMessage();
        defaultInstance = msg;
        ar.a(MarkerMessage.class, msg);
    }
}
