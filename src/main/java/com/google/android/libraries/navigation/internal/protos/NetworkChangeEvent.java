/*
 * Carries an int kind and an EventPayload, dispatched through one method that turns a one-based
 * operation code into the init flag, schema info, a new instance or builder, the default instance,
 * or the shared parser. The per-instance flag is written by operation 2 and read by operation 1,
 * so a read before any write sees the starting value.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.common.EventPayload;
import com.google.android.libraries.navigation.internal.protoruntime.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;

public final class NetworkChangeEvent extends ProtoMessage<NetworkChangeEvent, NetworkChangeEvent.Builder> implements MessageOrBuilder {
    public static final NetworkChangeEvent DEFAULT_INSTANCE;
    private static volatile Parser<NetworkChangeEvent> PARSER = null;
    public int kind;
    public EventPayload payload;
    /**
     * Holds 2 until case 1 first runs, after which it is 0 or 1 until case 1 runs again.
     */
    private byte memoizedIsInitialized = 2;

    @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // The cast narrows an int of 0 or 1 to a byte, so no value is lost.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NetworkChangeEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NetworkChangeEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkChangeEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for any code outside 1 through 7, for example 0 gives switch value -1
                // and 9 gives 8.
                throw new UnsupportedOperationException();
        }
    }

    private NetworkChangeEvent() {
    }

    static {
        NetworkChangeEvent networkChangeEvent = new NetworkChangeEvent();
        DEFAULT_INSTANCE = networkChangeEvent;
        ProtoMessage.registerDefaultInstance(NetworkChangeEvent.class, networkChangeEvent);
    }

    public static final class Builder extends ProtoMessage.ProtoBuilder<NetworkChangeEvent, Builder> implements MessageOrBuilder {
        Builder() {
            super(NetworkChangeEvent.DEFAULT_INSTANCE);
        }
    }
}
