/*
 * Holds a message type with no fields, plus a Builder that starts from its one default instance.
 * The dispatch method a answers codes 1 to 7 with a byte, null, the inherited a overload's result,
 * a new message, a new Builder, the default instance, or a parser made on first request and reused
 * afterwards.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Empty extends ar<Empty, Empty.Builder> implements ci {
    public static final Empty DEFAULT_INSTANCE;
    private static volatile cq<Empty> PARSER;

    static {
        Empty empty = new Empty();
        DEFAULT_INSTANCE = empty;
        // Runs after DEFAULT_INSTANCE is set, so ar.a gets the same object that the field already
        // exposes.
        ar.a(Empty.class, empty);
    }

    private Empty() {
    }

    // Generated-message operations, selected by methodId.
    @Override
    protected final Object a(int methodId, Object arg) {
        Object result;
        // A code outside 1 to 7 gives an op outside 0 to 6 and ends in the exception.
        int op = methodId - 1;
        if (op != 0) {
            if (op != 1) {
                if (op != 2) {
                    if (op != 3) {
                        if (op != 4) {
                            if (op != 5) {
                                if (op != 6) {
                                    throw new UnsupportedOperationException();
                                }
                                // The local copy avoids a second volatile read; rechecking under
                                // the lock means PARSER is stored once.
                                cq<Empty> parser = PARSER;
                                if (parser == null) {
                                    synchronized (Empty.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new Builder();
                    }
                    return new Empty();
                }
                // The array is empty, matching the lack of instance fields.
                result = a(DEFAULT_INSTANCE, "", new Object[0]);
            } else {
                result = null;
            }
            return result;
        }
        return (byte) 1;
    }

    public static final class Builder extends ar.b<Empty, Builder> implements ci {
        Builder() {
            super(Empty.DEFAULT_INSTANCE);
        }
    }
}
