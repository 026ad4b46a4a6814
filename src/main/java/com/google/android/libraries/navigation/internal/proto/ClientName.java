/*
 * Message type holding a name string and a count int. Its dispatch is bucket-numbered like that of
 * the other messages here, handing the runtime a new instance or Builder, its message info,
 * DEFAULT_INSTANCE, or a single parser created on first request.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessageOrBuilder;

public final class ClientName extends ProtoMessage<ClientName, ClientName.Builder> implements ProtoMessageOrBuilder {
    private ClientName() {
        // Starting name at the empty string means a fresh or default instance never exposes a null
        // name; count is left at 0.
        this.name = "";
    }

    public String name;

    public int count;

    @Override
    protected final Object dispatch(
            int bucket,
            Object obj) {
        switch (bucket - 1) {
            case 0:
                // Bucket 1 answers 1 and bucket 2 ignores obj, so this type stores no per-instance
                // result for them.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ClientName();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ClientName> parser = ClientName.parser;
                // The volatile field plus the recheck under the class lock lets concurrent callers
                // share one parser.
                if (parser == null) {
                    synchronized (ClientName.class) {
                        parser = ClientName.parser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            ClientName.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends ProtoMessage.Builder<ClientName, Builder> implements ProtoMessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


    private static volatile Parser<ClientName> parser;
    public static final ClientName DEFAULT_INSTANCE = new ClientName();

    static {
        registerDefaultInstance(ClientName.class, DEFAULT_INSTANCE);
    }
}
