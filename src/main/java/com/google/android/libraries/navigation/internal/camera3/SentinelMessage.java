/*
 * Defines SentinelMessage, a message type with no fields. Its a(int, Object) switch returns a
 * constant initialization byte, new instances or builders, the default instance, or one lazily
 * built ar.a_2, and throws for unknown codes. The static block assigns the default before the
 * builder or case 5 use it.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SentinelMessage extends ar<SentinelMessage, SentinelMessage.SentinelMessageBuilder> implements ci {
    private static volatile cq<SentinelMessage> parser;
    public static final SentinelMessage defaultInstance;

    @Override
    protected final java.lang.Object a(int methodToInvoke, java.lang.Object arg0) {
        Object[] newArray;
        switch (methodToInvoke - 1) {
            case 0:
                // Case 0 reports 1 unconditionally, and case 1 keeps no state and returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                newArray = new Object[0];
                // The inherited static a receives the default instance and an empty array, as
                // there are no fields to list.
                return a(defaultInstance, "", newArray);
            case 3:
                return new SentinelMessage();
            case 4:
                return new SentinelMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<SentinelMessage> result = parser;
                if (result == null) {
                    // The second read inside the class lock keeps concurrent first requests from
                    // installing two different ar.a_2 objects.
                    synchronized (SentinelMessage.class) {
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

    private SentinelMessage() {
    }

    public static final class SentinelMessageBuilder extends ar.b<SentinelMessage, SentinelMessageBuilder> implements ci {
        SentinelMessageBuilder() {
            super(SentinelMessage.defaultInstance);
        }
    }

    static {
        SentinelMessage msg = new SentinelMessage();
        defaultInstance = msg;
        ar.a(SentinelMessage.class, msg);
    }
}
