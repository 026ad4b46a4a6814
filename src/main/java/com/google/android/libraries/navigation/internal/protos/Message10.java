/*
 * Defines a message type with no instance fields whose base class drives it through the
 * index-switched method a, which reports a fixed initialization flag, creates a new instance or
 * Builder, returns the shared default instance, or returns a parser built once on first use. The
 * static initializer sets the default instance before Builder or parser use it.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Message10 extends ar<Message10, Message10.Builder> implements ci {
    public static final Message10 DEFAULT_INSTANCE;
    private static volatile cq<Message10> PARSER;

    public static final class Builder extends ar.b<Message10, Builder> implements ci {
        Builder() {
            super(Message10.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new Message10();
        ar.a(Message10.class, Message10.DEFAULT_INSTANCE);
    }

    private Message10() {}

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0: {
                // No flag field exists here, so every read through this case returns 1 whatever
                // was recorded earlier.
                return (byte) 1;
            }
            case 1: {
                // Ignores arg, because there is no field to store a flag in.
                return null;
            }
            case 2: {
                Object[] objects = {};
                return ar.a(Message10.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Message10();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return Message10.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<Message10> parser = Message10.PARSER;
                if (parser == null) {
                    // Rechecking under the class lock leaves one parser even when threads race;
                    // volatile lets the unlocked read see it complete.
                    synchronized (Message10.class) {
                        parser = Message10.PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(Message10.DEFAULT_INSTANCE);
                            Message10.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
