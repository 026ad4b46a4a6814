/*
 * Declares a message type with no fields, whose builder adds nothing to the base builder and whose
 * dispatch method supplies instances, a builder, the shared default instance and a lazily created
 * parser.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage extends ar<EmptyMessage, EmptyMessage.Builder> implements ci {
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
    private static volatile cq<EmptyMessage> PARSER;

    public static final class Builder extends ar.b<EmptyMessage, EmptyMessage.Builder> implements ci {
        Builder() {
            super(EmptyMessage.DEFAULT_INSTANCE);
        }
    }

    private EmptyMessage() {
    }

    // Generated message dispatch: initialization flag, message info, new instances, default instance and parser.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // With no fields the info array is empty, unlike the other message types in this
                // package, whose arrays hold one or more entries.
                Object[] objects = new Object[0];
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessage.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq parser = PARSER;
                if (parser == null) {
                    // The null check is repeated inside the lock so that a parser stored by
                    // another thread while this one waited is returned instead of being replaced.
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ar.a(EmptyMessage.class, DEFAULT_INSTANCE);
    }
}
