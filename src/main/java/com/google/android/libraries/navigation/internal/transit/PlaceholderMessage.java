/*
 * Defines a message type with no declared fields and a Builder seeded from one default instance
 * created during class loading. The runtime drives it through the numbered hook, which can return
 * a new message, a new builder, the default, or a parser made lazily and then shared by every
 * later caller.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class PlaceholderMessage extends ar<PlaceholderMessage, PlaceholderMessage.Builder> implements ci {
    public static final PlaceholderMessage DEFAULT_INSTANCE;
    private static volatile cq<PlaceholderMessage> PARSER;

    public static final class Builder extends ar.b<PlaceholderMessage, Builder> implements ci {
    Builder() {
        super(DEFAULT_INSTANCE);
    }

    }
    // Numbered hook used by the message runtime.
    @Override
    protected final Object a(int method, Object arg) {
        // The case index is method - 1, so method 5 reaches case 4 and returns a new Builder. arg
        // is ignored, and any number outside 1 to 7 throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PlaceholderMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<PlaceholderMessage> parser = PARSER;
                if (parser == null) {
                    // The re-check inside the lock keeps concurrent first callers from each
                    // storing a parser. Because PARSER is volatile, unlocked reads see the stored
                    // parser.
                    synchronized (PlaceholderMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private PlaceholderMessage() {
    }

    static {
        // DEFAULT_INSTANCE is set before ar.a is called, so Builder constructors and the parser
        // case find it already assigned.
        PlaceholderMessage placeholderMessage = new PlaceholderMessage();
        DEFAULT_INSTANCE = placeholderMessage;
        ar.a(PlaceholderMessage.class, placeholderMessage);
    }
}
