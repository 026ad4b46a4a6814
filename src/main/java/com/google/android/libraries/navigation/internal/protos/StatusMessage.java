/*
 * Defines a message with a public count and an r value named data, set to r.a on creation. Unlike
 * the other messages here it keeps no cached initialization byte: a(int, Object) answers the read
 * request with a constant 1 and ignores writes. The remaining indexes build a field table, make an
 * instance or Builder, return the DEFAULT_INSTANCE registered through ar.a at class load, or
 * return one lazily created parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class StatusMessage extends ar<StatusMessage, StatusMessage.Builder>
        implements ci {
    public int count;
    public r data;

    private StatusMessage() {
        // Gives data a non-null starting value; count stays 0.
        this.data = r.a;
    }

    private static volatile cq<StatusMessage> parser;
    public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();

    static {
        ar.a(StatusMessage.class, DEFAULT_INSTANCE);
    }

    // Handles the generated message operations selected by the method index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Always returns 1, since this class has no field to cache a result in.
                return (byte) 1;
            case 1:
                // The arg is ignored and nothing is stored.
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StatusMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field ensures only one parser is ever
                // published.
                cq<StatusMessage> parser = StatusMessage.parser;
                if (parser == null) {
                    synchronized (StatusMessage.class) {
                        parser = StatusMessage.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            StatusMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<StatusMessage, Builder>
            implements ci {

        Builder() {
            super(StatusMessage.DEFAULT_INSTANCE);
        }
    }
}
