/*
 * Defines a message with no fields. Its a(int, Object) maps selectors 1 to 7 to a constant init
 * flag, an empty-array description, a new instance, a Builder, the shared default, or one lazily
 * built a_2.
 */
package com.google.android.libraries.navigation.internal.segment;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ClientConfig extends ar<ClientConfig, ClientConfig.Builder> implements ci {
    public static final ClientConfig DEFAULT_INSTANCE;
    private static volatile cq<ClientConfig> parser;

    @Override
    protected final Object a(int MethodToInvoke, Object arg0) {
        switch (MethodToInvoke - 1) {
            case 0:
                // No flag is stored: selector 1 always gives 1, and selector 2 ignores its
                // argument.
                return (byte)1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ClientConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field plus a null recheck under the class lock mean concurrent
                // first calls still leave a single a_2.
                cq parser = ClientConfig.parser;
                if (parser == null) {
                    synchronized (ClientConfig.class) {
                        parser = ClientConfig.parser;
                        if (parser == null) {
                            a_2 newParser = new a_2(DEFAULT_INSTANCE);
                            ClientConfig.parser = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                // Selectors below 1 or above 7 land here; for example, 8 shifts to 7.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The local is assigned to DEFAULT_INSTANCE before ar.a runs, so the Builder's super call
        // and selector 7 find it set.
        ClientConfig clientConfig = new ClientConfig();
        DEFAULT_INSTANCE = clientConfig;
        ar.a(ClientConfig.class, clientConfig);
    }

    private ClientConfig() {
    }

    public static final class Builder extends b<ClientConfig, Builder> implements ci {
        Builder() {
            // Package-private; built by selector 5.
            super(DEFAULT_INSTANCE);
        }
    }
}
