/*
 * Holds a flat message of two ints, two booleans and two strings, and routes its whole lifecycle
 * through the single dispatch method: the runtime passes an operation code and dispatch answers
 * with the init state, schema info, a fresh instance, a builder, the shared default or a lazily
 * built parser. The static block must finish before any of those answers that read
 * DEFAULT_INSTANCE, which Java class initialization ensures on first use of the class.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.protoruntime.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;

public final class ClientConfig extends ProtoMessage<ClientConfig, ClientConfig.Builder> implements MessageOrBuilder {
    public static final ClientConfig DEFAULT_INSTANCE;
    private static volatile Parser<ClientConfig> PARSER;
    public int flags;
    public boolean secure;
    public boolean strict;
    public String host = "";
    public String path = "";
    /**
     * Starts at 10 on every new instance, including DEFAULT_INSTANCE, rather than the int default
     * of 0.
     */
    public int timeoutSeconds = 10;

    @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
    protected final Object dispatch(int i, Object obj) {
        // Operation codes are one-based: code 1 lands in case 0 and code 7 in case 6, while code 0
        // or 8 falls to default and throws.
        switch (i - 1) {
            case 0:
                // Always reports 1; this class has no per-instance flag, so case 1 just returns
                // null without storing anything.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ClientConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ClientConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientConfig.class) {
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

    private ClientConfig() {
    }

    static {
        ClientConfig clientConfig = new ClientConfig();
        DEFAULT_INSTANCE = clientConfig;
        ProtoMessage.registerDefaultInstance(ClientConfig.class, clientConfig);
    }

    public static final class Builder extends ProtoMessage.ProtoBuilder<ClientConfig, Builder> implements MessageOrBuilder {
        Builder() {
            super(ClientConfig.DEFAULT_INSTANCE);
        }
    }
}
