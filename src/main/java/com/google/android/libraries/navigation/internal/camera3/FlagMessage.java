/*
 * Defines FlagMessage, a message type with a boolean enabled and an int value. Its a(int, Object)
 * switch returns a constant initialization byte, creates instances or builders, returns the
 * default instance, or lazily builds one shared ar.a_2 under a class lock. The static block sets
 * the default before the builder constructor reads it.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class FlagMessage extends ar<FlagMessage, FlagMessage.FlagMessageBuilder> implements ci {
    private static volatile cq<FlagMessage> parser;
    public static final FlagMessage defaultInstance;
    public boolean enabled;
    public int value;

    private FlagMessage() {
    }

    @Override
    protected final java.lang.Object a(int methodToInvoke, java.lang.Object arg0) {
        Object[] newArray;
        switch (methodToInvoke - 1) {
            // No memo byte is kept, so case 0 returns 1 whatever the field values are, and case 1
            // ignores arg0.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array has two entries, the same count as the declared fields enabled and
                // value.
                newArray = new Object[]{"", ""};
                return a(defaultInstance, "", newArray);
            case 3:
                return new FlagMessage();
            case 4:
                return new FlagMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<FlagMessage> result = parser;
                if (result == null) {
                    // The volatile read is repeated inside the lock, so racing callers end up
                    // sharing one ar.a_2.
                    synchronized (FlagMessage.class) {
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

    public static final class FlagMessageBuilder extends ar.b<FlagMessage, FlagMessageBuilder> implements ci {
        FlagMessageBuilder() {
            super(FlagMessage.defaultInstance);
        }
    }

    static {
        FlagMessage msg = new FlagMessage();
        defaultInstance = msg;
        ar.a(FlagMessage.class, msg);
    }
}
