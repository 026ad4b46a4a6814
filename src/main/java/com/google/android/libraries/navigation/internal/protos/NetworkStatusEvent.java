/*
 * Carries an int kind and an EventPayload in a message driven entirely by dispatch, which answers
 * one-based operation codes with the init flag, schema info, a new instance, a builder, the
 * default instance or a lazily created parser. The default instance comes from the static block
 * and is registered with the runtime before any builder or parser can refer to it.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.common.EventPayload;
import com.google.android.libraries.navigation.internal.protoruntime.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;

public final class NetworkStatusEvent extends ProtoMessage<NetworkStatusEvent, NetworkStatusEvent.Builder> implements MessageOrBuilder {
    public static final NetworkStatusEvent DEFAULT_INSTANCE;
    private static volatile Parser<NetworkStatusEvent> PARSER = null;
    public int kind;
    public EventPayload payload;
    /**
     * Begins at 2; case 0 boxes and returns it unchanged, so callers see 2, 0 or 1 depending on
     * whether and how case 1 last ran.
     */
    private byte memoizedIsInitialized = 2;

    @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NetworkStatusEvent();
            case 4:
                // Each call returns a new Builder, but all of them start from the one shared
                // DEFAULT_INSTANCE.
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NetworkStatusEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkStatusEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Returns the same parser on every call after the first, since PARSER is assigned
                // only while it is still null.
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private NetworkStatusEvent() {
    }

    static {
        NetworkStatusEvent networkStatusEvent = new NetworkStatusEvent();
        DEFAULT_INSTANCE = networkStatusEvent;
        ProtoMessage.registerDefaultInstance(NetworkStatusEvent.class, networkStatusEvent);
    }

    public static final class Builder extends ProtoMessage.ProtoBuilder<NetworkStatusEvent, Builder> implements MessageOrBuilder {
        Builder() {
            super(NetworkStatusEvent.DEFAULT_INSTANCE);
        }
    }
}
