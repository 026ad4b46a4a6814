package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * A message with no values.
 */
public final class EmptyMessage extends ar<EmptyMessage, EmptyMessage.Builder> implements
        ci {
    private EmptyMessage() {
    }

    // Runtime operations of the message, selected by index.
    @Override
    protected final Object a(int p, Object arg) {
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessage.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<EmptyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder for EmptyMessage
     */
    public static final class Builder
            extends ar.b<EmptyMessage, EmptyMessage.Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        ar.a(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<EmptyMessage> PARSER;
}
