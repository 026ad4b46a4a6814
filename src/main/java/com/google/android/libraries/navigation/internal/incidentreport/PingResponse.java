/*
 * Holds a message type with no fields and a Builder that starts from its default instance, made
 * once at class initialization. The dispatch method a turns codes 1 to 7 into a byte, null, the
 * inherited a overload's result, a new message, a new Builder, the default instance, or a parser
 * cached in PARSER after its first creation.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class PingResponse extends ar<PingResponse, PingResponse.Builder> implements ci {
    public static final PingResponse DEFAULT_INSTANCE;
    private static volatile cq<PingResponse> PARSER;

    static {
        PingResponse pingResponse = new PingResponse();
        DEFAULT_INSTANCE = pingResponse;
        // DEFAULT_INSTANCE is already set when ar.a receives the same object.
        ar.a(PingResponse.class, pingResponse);
    }

    private PingResponse() {
    }

    // Generated-message operations, selected by methodId.
    @Override
    protected final Object a(int methodId, Object arg) {
        Object result;
        // Codes 1 to 7 land on op 0 to 6; for example code 0 gives op -1 and throws.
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
                                // The second null check under the class lock keeps concurrent
                                // first calls from storing two parsers.
                                cq<PingResponse> parser = PARSER;
                                if (parser == null) {
                                    synchronized (PingResponse.class) {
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
                    return new PingResponse();
                }
                // The array is empty, matching the absence of instance fields.
                result = a(DEFAULT_INSTANCE, "", new Object[0]);
            } else {
                result = null;
            }
            return result;
        }
        return (byte) 1;
    }

    public static final class Builder extends ar.b<PingResponse, Builder> implements ci {
        Builder() {
            super(PingResponse.DEFAULT_INSTANCE);
        }
    }
}
