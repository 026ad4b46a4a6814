/*
 * Carries an int kind and an EventPayload, and funnels all lifecycle work through dispatch, which
 * maps a one-based operation code to a result. It keeps a per-instance byte that operation 2
 * writes and operation 1 reads back, so the answer depends on the order of calls on that instance.
 * A parser is created once per class on first request and then shared by every later caller.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.common.EventPayload;
import com.google.android.libraries.navigation.internal.protoruntime.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;

public final class ConnectionEvent extends ProtoMessage<ConnectionEvent, ConnectionEvent.Builder> implements MessageOrBuilder {
    public static final ConnectionEvent DEFAULT_INSTANCE;
    private static volatile Parser<ConnectionEvent> PARSER = null;
    public int kind;
    public EventPayload payload;
    /**
     * Starts at 2, a value case 1 never writes, since it stores only 0 or 1; a read before any
     * write returns 2.
     */
    private byte memoizedIsInitialized = 2;

    @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null argument records 1 and null records 0, so passing for example
                // Boolean.FALSE still records 1; the object itself is not inspected.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConnectionEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConnectionEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ConnectionEvent() {
    }

    static {
        ConnectionEvent connectionEvent = new ConnectionEvent();
        DEFAULT_INSTANCE = connectionEvent;
        ProtoMessage.registerDefaultInstance(ConnectionEvent.class, connectionEvent);
    }

    public static final class Builder extends ProtoMessage.ProtoBuilder<ConnectionEvent, Builder> implements MessageOrBuilder {
        Builder() {
            super(ConnectionEvent.DEFAULT_INSTANCE);
        }
    }
}
